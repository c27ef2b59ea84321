/*
 * Lays out a sender's display name as a row of child views, one per user property, each styled
 * from a map the subclass supplies for that property. setSenderShowName drives the work: it asks
 * the subclass which property keys to show for the channel and whether the sender is the current
 * account, and collects a style map for each key. On the first build it creates, styles, adds and
 * caches one child view per key, of the kind the map's show type picks. It then looks up the
 * contact and hides the row, shows only a destroyed-user name, or fills each cached view through
 * setShowNameForKeys. The four cache maps hold the state shared by building and filling, and a
 * view is found again by its show type and key, so both steps must read the same style map.
 */
package com.minetix.platform.sdk.ui.widget.name

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.skin.support.widget.SkinCompatLinearLayout
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.dynamic.language.LanguageInterface
import com.minetix.platform.foudation.logic.service.CommonServiceManager
import com.minetix.platform.sdk.ui.imageloader.IImageLoaderClient
import com.minetix.platform.sdk.ui.imageloader.ImageLoader
import com.minetix.platform.sdk.ui.widget.BgFontTextView
import com.minetix.platform.sdk.ui.widget.FontTextView
import com.minetix.platform.sdk.ui.widget.SdkImageView
import com.minetix.platform.sdk.ui.widget.image.NinePatchImageLoader

abstract class BaseNameLinearlayout : SkinCompatLinearLayout {
    /**
     * Each cache maps a user property key to its child view, with one map per kind of view.
     * initChildView puts a key into exactly one of these maps, chosen by the show type of its
     * style.
     */
    val itemTextViewCacheMap = HashMap<String, FontTextView>()
    val itemImageTextViewCacheMap = HashMap<String, FontTextView>()
    val itemBgTextViewCacheMap = HashMap<String, BgFontTextView>()
    val itemImageViewCacheMap = HashMap<String, SdkImageView>()

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a default
     * style attribute of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr)

    /**
     * @param senderUserId  发送者用户id
     */
    fun setSenderShowName(
        senderUserId: String?,
        channelType: Int,
        styleKey: String) {
        // Any exception is swallowed without logging, which leaves visibility as it was before the
        // call.
        try {
            //1. 初始化发送者信息各属性所对应的样式
            //1.1 获取需要展示发送者属性key模版
            val contact =
                CommonServiceManager.getInstance().contactService.getContactById(senderUserId)
            // The second argument is true only when the sender id equals the logged-in account's
            // id, so the subclass can return a different key list for the user's own messages.
            val keys: List<String> =
                getUserNameShowKeys(channelType, TextUtils.equals(senderUserId,
                    AccountHelper.getInstance().userId))
            //1.2 获取需要展示的用户属性和其所对应的显示样式, 存储到map里面
            val userPropertyAndShowStyleMap = initShowStyleMapAndAddChildView(styleKey, keys)
            if (contact == null) {
                visibility = INVISIBLE
                return
            }
            if (contact.userDestroyed()) {
                visibility = VISIBLE
                // A destroyed user shows the configured destroyed name in place of all properties,
                // even when the style map is empty.
                onlyShowUserName(CommonConfigManager.getDestroyedName())
                return
            }
            if (userPropertyAndShowStyleMap.isEmpty()) {
                visibility = INVISIBLE
                return
            }
            visibility = VISIBLE
            setShowNameForKeys(contact, userPropertyAndShowStyleMap)
        } catch (e: Exception) {
        }
    }

    /**
     * Hides every image view and every text view whose key is not "userName", and puts the given
     * text into the views keyed "userName". A layout with no "userName" key therefore ends up with
     * every view hidden.
     */
    fun onlyShowUserName(showUserNameText: String) {
        for ((_, value) in itemImageViewCacheMap.entries) {
            if (value == null) continue
            value.visibility = GONE
        }
        for ((key, value) in itemTextViewCacheMap.entries) {
            if ("userName" == key) {
                value?.visibility = VISIBLE
                if (value == null) continue
                value.text = showUserNameText
            } else {
                if (value == null) continue
                value.visibility = GONE
            }
        }
        for ((key, value) in itemImageTextViewCacheMap.entries) {
            if ("userName" == key) {
                value?.visibility = VISIBLE
                if (value == null) continue
                value.text = showUserNameText
            } else {
                if (value == null) continue
                value.visibility = GONE
            }
        }
        for ((key, value) in itemBgTextViewCacheMap.entries) {
            if ("userName" == key) {
                value?.visibility = VISIBLE
                if (value == null) continue
                value.text = showUserNameText
            } else {
                if (value == null) continue
                value.visibility = GONE
            }
        }
    }

    /**
     * 初始化显示样式, 并将发送者各属性所需要展示的view add到view中
     */
    fun initShowStyleMapAndAddChildView(
        styleKey: String,
        showUserPropertyKey: List<String>): LinkedHashMap<String, Map<*, *>> {
        // The LinkedHashMap keeps the order of the subclass's key list. setShowNameForKeys walks
        // the map in this order, and addView appends the children in the same order.
        val userPropertyStyleMap = LinkedHashMap<String, Map<*, *>>()
        try {
            // Views are created only when all four caches are empty, which happens on the first
            // call. Later calls rebuild the style map but reuse the cached views, so a key that
            // had no view on the first call gets none later.
            val isFirstShow = hasNotCachedView()
            if (!showUserPropertyKey.isNullOrEmpty()) {
                for (key in showUserPropertyKey) {
                    val propertyStyleMap = getShowSenderStyle(key, styleKey)
                    // A key whose style lookup returns null is left out of the map, so it gets no
                    // view and is never filled.
                    if (propertyStyleMap != null) {
                        userPropertyStyleMap.put(key, propertyStyleMap)
                        initChildView(propertyStyleMap, key, isFirstShow)
                    }
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getUserPropertyAndShowStyleMap error : ")
        }
        return userPropertyStyleMap
    }

    /**
     * 初始化子view
     */
    private fun initChildView(
        showStyle: Map<*, *>,
        userProperty: String,
        makeView: Boolean) {
        if (makeView) {
            // Show type 1 makes an image view, 2 a text view with a rounded background, and 3 a
            // text view with a nine-patch image behind it. Any other value makes a plain text
            // view.
            when (NameUtils.getShowType(showStyle)) {
                1 -> {
                    val imageView = makeImageView()
                    setImageStyle(showStyle, imageView)
                    addView(imageView)
                    itemImageViewCacheMap.put(userProperty, imageView)
                }
                2 -> {
                    val bgTextView = makeBgTextView()
                    setBgTextShowStyle(showStyle, bgTextView)
                    addView(bgTextView)
                    itemBgTextViewCacheMap[userProperty] = bgTextView
                }
                3 -> {
                    val imageTextView = makeImageTextView()
                    setImageTextStyle(showStyle, imageTextView)
                    addView(imageTextView)
                    itemImageTextViewCacheMap[userProperty] = imageTextView
                }
                else -> {
                    val textView = makeNormalTextView()
                    setNormalTextShowStyle(showStyle, textView)
                    addView(textView)
                    itemTextViewCacheMap[userProperty] = textView
                }
            }
        }
    }

    /**
     * 给子view设置数据,如果用户属性显示为空或者被用户隐藏则取消其view的显示
     */
    protected fun setShowNameForKeys(
        userInfo: UserInfo,
        userPropertyAndShowStyleMap: LinkedHashMap<String, Map<*, *>>) {
        try {
            for ((key, value) in userPropertyAndShowStyleMap) {
                val showType = NameUtils.getShowType(value)
                // 与当前用户同一原始服务器时不显示该属性
                if ("originalServerId" == key) {
                    val contact =
                        CommonServiceManager.getInstance().contactService.getContactById(
                            AccountHelper.getInstance().userId)
                    if (contact != null && contact.originalServerId ==
                        userInfo.originalServerId) {
                        val view = findViewByShowTypeAndUserProperty(showType, key)
                        if (view == null) continue
                        view.visibility = GONE
                        continue
                    }
                }
                val propertyValue: String = userInfo.getValueForKey(key)
                val showProperty = !userInfo.dosePropertyHide(key)
                // A property is hidden when its value is empty, when the user has hidden it, or
                // when NameUtils rejects the value under the style's "isShowZeroValue" entry.
                if (propertyValue.isEmpty() || !showProperty ||
                    !NameUtils.showPropertyValue(propertyValue,
                        value["isShowZeroValue"])) {
                    val view = findViewByShowTypeAndUserProperty(showType, key)
                    if (view == null) continue
                    view.visibility = GONE
                    continue
                }

                // The branch must match the show type used in initChildView so that each setter
                // finds its view in the right cache. A setter that finds no view does nothing.
                when (showType) {
                    2 -> {
                        setBgSpanText(value, key, propertyValue)
                    }
                    3 -> {
                        setImageSpanText(value, key, propertyValue)
                    }
                    1 -> {
                        loadImage(value, key, propertyValue)
                    }
                    else -> {
                        setNormalText(value, key, propertyValue)
                    }
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "setShowNameForKeys error : ")
        }
    }

    /**
     * Returns null when the key has no cached view of that show type, and callers then skip the
     * key.
     */
    fun findViewByShowTypeAndUserProperty(
        showType: Int,
        userProperty: String): View? {
        return when (showType) {
            1 -> {
                itemImageViewCacheMap[userProperty]
            }

            2 -> {
                itemBgTextViewCacheMap[userProperty]
            }

            3 -> {
                itemImageTextViewCacheMap[userProperty]
            }

            else -> {
                itemTextViewCacheMap[userProperty]
            }

        }
    }

    /**
     * A null result makes initShowStyleMapAndAddChildView skip the key, so the property gets no
     * view.
     */
    abstract fun getShowSenderStyle(userProperty: String?, styleKey: String?): Map<*, *>?

    /**
     * 需要显示的用户属性key模版
     */
    abstract fun getUserNameShowKeys(channelType: Int, isSelf: Boolean): List<String>

    /**
     * When this is null, the text setters return early and leave their view unchanged.
     */
    abstract val languageInterface: LanguageInterface?

    private fun loadImage(
        showStyle: Map<*, *>,
        userProperty: String?,
        value: String?) {
        val imageView = itemImageViewCacheMap[userProperty]
        if (imageView != null) {
            // When NameUtils yields no URL, the image view is hidden instead of being loaded.
            val imagePath = NameUtils.getImageUrl(showStyle, value)
            if (imagePath.isNullOrEmpty()) {
                imageView.visibility = GONE
                return
            }
            imageView.visibility = VISIBLE
            (ImageLoader.getInstance() as IImageLoaderClient).loadImage(context,
                imagePath,
                imageView as ImageView)
        }
    }

    private fun setImageStyle(
        messageShowSenderStyle: Map<*, *>?,
        view: SdkImageView?) {
        if (view != null && messageShowSenderStyle != null) {
            try {
                // Width and height are read in dp. A value that is not a Number falls back to 16
                // dp, and a fractional one such as 20.7 is truncated to 20 before conversion.
                val width = messageShowSenderStyle!!["imageWidth"]
                val height = messageShowSenderStyle["imageHeight"]
                val w = QMUIDisplayHelper.dpToPx(if (width is Number) width.toInt() else 16)
                val h = QMUIDisplayHelper.dpToPx(if (height is Number) height.toInt() else 16)
                val lp = generateDefaultLayoutParams()
                lp.width = w
                lp.height = h
                view.layoutParams = lp
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "setImageStyle error : ")
            }
        }
    }

    private fun setBgSpanText(
        showStyle: Map<*, *>,
        userProperty: String?,
        value: String?) {
        val textView = itemBgTextViewCacheMap[userProperty]
        if (textView != null) {
            // If languageInterface is null, the elvis return leaves this view's text and
            // visibility unchanged.
            var propertyValue = NameUtils.getTextContentByShowStyle(showStyle,
                value,
                languageInterface ?: return)
            // Empty content clears the text as well as hiding the view, so old text cannot show
            // again when the view is made visible later.
            if (propertyValue.isEmpty()) {
                textView.text = ""
                textView.visibility = View.GONE
                return
            }
            textView.visibility = VISIBLE
            textView.text = propertyValue
        }
    }

    private fun setBgTextShowStyle(
        messageShowSenderStyle: Map<*, *>?,
        view: BgFontTextView?) {
        if (view != null && messageShowSenderStyle != null) {
            try {
                // Applies the plain text font and color first, then the horizontal padding and the
                // rounded background on top.
                setNormalTextShowStyle(messageShowSenderStyle, view)
                NameUtils.setViewHPadding(messageShowSenderStyle, view)

                val color = NameUtils.getColor(messageShowSenderStyle, "spanColor")
                val radius = QMUIDisplayHelper.dpToPx(NameUtils.getInt(messageShowSenderStyle,
                    "spanRadius"))
                // A missing "spanColor" gives a white background. The corner radius is read in dp
                // and converted to pixels, so a radius of 4 becomes dpToPx(4).
                view.setRadiusBackgroundColor(color ?: Color.WHITE, radius.toFloat())
                val lp = generateDefaultLayoutParams()
                // The horizontal margin is applied only when the default layout params support
                // margins. The params are assigned in either case.
                if (lp is MarginLayoutParams) {
                    NameUtils.setViewHMargin(lp, messageShowSenderStyle)
                }
                view.layoutParams = lp
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "setBgTextShowStyle error : ")
            }
        }
    }

    private fun setImageSpanText(
        showStyle: Map<*, *>,
        userProperty: String?,
        value: String?) {
        val textView = itemImageTextViewCacheMap[userProperty]
        if (textView != null) {
            val propertyValue = NameUtils.getTextContentByShowStyle(showStyle,
                value,
                languageInterface ?: return)
            // Here the view is hidden before its text is cleared. The end state is the same as in
            // setBgSpanText.
            if (propertyValue.isEmpty()) {
                textView.visibility = GONE
                textView.text = ""
                return
            }
            textView.visibility = VISIBLE
            textView.text = propertyValue
            // The background image URL comes from the same style and value as the text, and
            // loadNinePatch draws it behind the text.
            val url = NameUtils.getImageUrl(showStyle, value)
            NinePatchImageLoader.loadNinePatch(context, url, textView)
        }
    }

    private fun setImageTextStyle(
        messageShowSenderStyle: Map<*, *>?,
        view: FontTextView?) {
        if (view != null && messageShowSenderStyle != null) {
            try {
                setNormalTextShowStyle(messageShowSenderStyle, view)
                NameUtils.setViewPadding(messageShowSenderStyle, view)
                val minWidth = QMUIDisplayHelper.dpToPx(NameUtils.getInt(messageShowSenderStyle,
                    "bgImageMinWidth"))
                // The minimum width is set only when the converted value is positive, so a value
                // of 0 keeps the view's existing minimum width.
                if (minWidth > 0) {
                    view.minWidth = minWidth
                }
                val lp = generateDefaultLayoutParams()
                // This cast has no type check, unlike in setBgTextShowStyle. A failed cast is
                // caught below and logged, and the layout params are then left unset.
                NameUtils.setViewHMargin(lp as MarginLayoutParams, messageShowSenderStyle)
                val spanHeight = NameUtils.getInt(messageShowSenderStyle, "spanHeight")
                // spanHeight is in dp and converted to pixels with dpToPx.
                lp.height = QMUIDisplayHelper.dpToPx(spanHeight)
                view.layoutParams = lp
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "setImageTextStyle error : ")
            }
        }
    }

    private fun setNormalText(showStyle: Map<*, *>, userProperty: String?, value: String?) {
        val textView = itemTextViewCacheMap[userProperty]
        if (textView != null) {
            val propertyValue = NameUtils.getTextContentByShowStyle(showStyle,
                value,
                languageInterface ?: return)
            // Empty content clears the text but does not change the view's visibility.
            if (propertyValue.isEmpty()) {
                textView.text = ""
                return
            }
            textView.visibility = VISIBLE
            textView.text = propertyValue
        }
    }

    private fun setNormalTextShowStyle(
        messageShowSenderStyle: Map<*, *>?,
        view: FontTextView?) {
        if (view != null && messageShowSenderStyle != null) {
            try {
                NameUtils.setTextColorAndSize(messageShowSenderStyle, view)
                // A missing "fontName" is passed on as an empty string.
                var propertyFile = messageShowSenderStyle!!["fontName"]
                if (propertyFile == null) {
                    propertyFile = ""
                }
                // The text is bold only when "isBold" reads exactly 1.
                val isBold = NameUtils.getInt(messageShowSenderStyle, "isBold") == 1
                view.resetTextFont(propertyFile.toString(), isBold)
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "setNormalTextShowStyle error : ")
            }
        }
    }

    /**
     * The four factory methods below are called only while the caches are empty, that is, during
     * the first build.
     */
    abstract fun makeImageView(): SdkImageView

    abstract fun makeNormalTextView(): FontTextView

    abstract fun makeImageTextView(): FontTextView

    abstract fun makeBgTextView(): BgFontTextView

    /**
     * Returns true only when all four caches are empty. initShowStyleMapAndAddChildView uses this
     * to decide whether to create views.
     */
    private fun hasNotCachedView(): Boolean {
        return itemTextViewCacheMap.isEmpty() && itemImageTextViewCacheMap.isEmpty() &&
                itemImageViewCacheMap.isEmpty() && itemBgTextViewCacheMap.isEmpty()
    }

    companion object {
        /**
         * This tag is used by every error log in the class.
         */
        const val TAG = "BaseNameLinearlayout"
    }
}
