/*
 * Skinnable search container whose setters for text colour, hint colour and font-size key do
 * nothing here, so a subclass must override them for those calls to have any effect.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout

/**
 * 基础搜索视图
 */
open class BaseSearchView : SkinCompatFrameLayout {
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    open fun setTextColor(color:Int){

    }
    open fun setTextHintColor(color:Int){
    }
    open fun setTextFontSizeKey(fontSizeKey:String?){

    }
}
