/*
 * Wraps an AppCompat SearchView with chat styling and connects it to the dynamic font system. The
 * constructor reads the bold flag, size key and module key from style attributes before any child
 * exists. onFinishInflate then finds the inner SearchView and restyles its plate, magnifier icon
 * and edit field. It also sets a localized hint, forwards each query change to
 * onQueryTextChangeCallBack, and asks TextFontManager to apply the typeface and size. The font
 * interface overrides act on editText and do nothing until initSearchView has assigned it.
 * mSearchView is lateinit, so setTextColor and setTextHintColor throw if they are called before
 * inflation finishes.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable
import com.minetix.platform.chat.ui.R
import com.minetix.platform.foudation.dynamic.text.TextFontManager
import com.minetix.platform.foudation.dynamic.text.TextSizeInterface
import com.minetix.platform.sdk.ui.widget.BaseSearchView

class SearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSearchView(context, attrs, defStyleAttr), TextSizeInterface, TextFontSupportable {
    private lateinit var mSearchView: androidx.appcompat.widget.SearchView
    /**
     * The inner query field, found in initSearchView; it stays null until then, so font callbacks
     * made earlier change nothing.
     */
    var editText: EditText? = null
    var isBold: Boolean = false
    /**
     * Empty by default; filled from the fontSizeKey attribute or by setTextFontSizeKey.
     */
    var sizeKey: String = ""
    var fontModuleKey: String = "chat"

    /**
     * Receives the full query text on every change; when it is null, changes are ignored.
     */
    var onQueryTextChangeCallBack: ((newText: String) -> Unit)? = null

    init {
        // Runs during construction, before onFinishInflate, so the bold flag and keys are ready
        // before the first typeface is applied.
        this.init(context, attrs, defStyleAttr)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must contain search_view; the !! throws otherwise.
        mSearchView = findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)!!
        // Keeps the query field expanded instead of collapsing it to an icon.
        mSearchView.setIconifiedByDefault(false)
        initSearchView()
        // The typeface is applied only once editText exists, because TextFontManager writes back
        // through setTextTypeFaceAndSize, which targets editText.
        if (editText != null) {
            TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey)
        }
    }

    private fun initSearchView() {
        // search_plate, search_mag_icon and search_src_text are AppCompat's internal SearchView
        // ids; the casts below assume their parent is a LinearLayout.
        mSearchView.findViewById<View>(androidx.appcompat.R.id.search_plate)!!.setBackgroundColor(Color.TRANSPARENT)
        val imageView = mSearchView.findViewById<View>(androidx.appcompat.R.id.search_mag_icon)!!
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.height = QMUIDisplayHelper.dp2px(context, 23)
        params.leftMargin = QMUIDisplayHelper.dp2px(context, 0)
        imageView.layoutParams = params

        editText = mSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        var layoutParams = editText!!.layoutParams as LinearLayout.LayoutParams
        // A negative margin pulls the text field 8dp toward the magnifier icon.
        layoutParams.leftMargin = QMUIDisplayHelper.dp2px(context, -8)
        editText!!.includeFontPadding = false
        editText!!.setHintTextColor(
            ContextCompat.getColor(
                context, com.minetix.platform.sdk.ui.R.color.zm_chat_color_search_hint_color
            )
        )
        editText!!.setTextColor(
            ContextCompat.getColor(
                context, com.minetix.platform.sdk.ui.R.color.zm_chat_color_search_content_color
            )
        )
        // 14sp is only the starting size; TextFontManager can replace it later through
        // setTextTypeFaceAndSize.
        editText!!.setTextSize(14.0f)

        mSearchView.setQueryHint(
            ChatLanguageManager.getInstance().getLangKey(
                "zmxt_chat_1"
            )
        )
        // Returning false leaves the close handling to SearchView's default behaviour.
        mSearchView.setOnCloseListener(androidx.appcompat.widget.SearchView.OnCloseListener { false })
        // Clears focus so the field does not take focus on its own when first shown.
        mSearchView.clearFocus()
        mSearchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false lets SearchView carry out its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                onQueryTextChangeCallBack?.let { it(newText) }
                // Returning true marks the change as handled after the callback has run.
                return true
            }
        })
    }

    /**
     * Writes to the inner query field directly and needs mSearchView, which is set in
     * onFinishInflate.
     */
    override fun setTextColor(@ColorInt color: Int) {
        (mSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText).setTextColor(color)
    }

    override fun setTextHintColor(@ColorInt hintColor: Int) {
        (mSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText).setHintTextColor(
            hintColor
        )
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ZSearchView, defStyleAttr, 0
        )
        try {
            // textStyle is a flag value in which bold is 1, so bold|italic (3) leaves isBold
            // false.
            val textStyle: Int =
                typedArray.getInt(R.styleable.ZSearchView_android_textStyle, 0)
            sizeKey = typedArray.getString(R.styleable.ZSearchView_fontSizeKey) ?: ""
            // A missing attribute falls back to "chat", the same as the field's default.
            fontModuleKey = typedArray.getString(R.styleable.ZSearchView_fontModuleKey) ?: "chat"
            // textStyle 1 为粗体
            isBold = textStyle == 1
        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    override fun setTextTypeFaceAndSize(tf: Typeface?, newTextSize: Float) {
        editText?.let {
            it.setTypeface(tf)
            // textSize is in pixels and setTextSize(Float) takes sp, so the value is divided by
            // scaledDensity; for example, 42px at density 3 gives 14sp, which is kept when
            // newTextSize is 0 or less.
            val oldTextSize = it.textSize / getResources().getDisplayMetrics().scaledDensity
            it.setTextSize(if (newTextSize <= 0) oldTextSize else newTextSize)
        }
    }

    override fun setTextTypeFace(tf: Typeface?) {
        editText?.let {
            it.setTypeface(tf)
        }
    }

    override fun isBoldStyle(): Boolean {
        return isBold
    }

    override fun setTextFontSizeKey(fontSizeKey: String?) {
        // A null or empty key keeps the current sizeKey and does not apply the typeface again.
        if (fontSizeKey.isNullOrEmpty()) {
            return
        }
        this.sizeKey = fontSizeKey
        TextFontManager.setTypeface(this, isBold, fontSizeKey, fontModuleKey)
    }

    /**
     * 应用字体的字库
     */
    override fun applyTextFont(typefaceKey: String?, needLoadFontAsset: Boolean) {
        // Applies the typeface again using the stored bold flag, size key and module key.
        TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey)
    }

    override fun moduleType(): String {
        return fontModuleKey
    }
}
