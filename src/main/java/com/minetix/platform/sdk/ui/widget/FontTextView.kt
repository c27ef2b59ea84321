/*
 * Shows text in a font and size chosen by TextFontManager, which is keyed by sizeKey,
 * fontModuleKey and zmFontName, and can also draw an outline under the text and shrink the text to
 * fit. init reads the XML attributes once. The outline is enabled only if
 * CommonConfigManager.showStroke() allows it, and auto-size only if
 * SwitchManager.textAutoSizeEnable() does. The outline uses a stroke Paint that is created on
 * first use. The setTypeface overrides copy each new typeface into it, and onDraw copies the
 * layout's text size into it before drawing the outline and then letting the normal text draw on
 * top. Auto-size runs on each size or text change and sets a pixel size found by stepping down
 * from the maximum.
 */
package com.minetix.platform.sdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.skin.support.widget.SkinCompatTextView
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable
import com.minetix.platform.foudation.config.CommonConfigManager
import com.minetix.platform.foudation.config.CommonSwitchManager
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.dynamic.text.TextFontManager
import com.minetix.platform.foudation.dynamic.text.TextSizeInterface
import com.minetix.platform.sdk.ui.R

import kotlin.math.ceil

/**
 * 定制字体TextView，支持描边和自动调整字号
 */
open class FontTextView : SkinCompatTextView, TextSizeInterface, TextFontSupportable {

    val TAG = "FontTextView"

    /**
     * An empty key means the XML gave none. setTextFontSizeKey ignores null or empty input, so
     * once a key is set that method cannot clear it.
     */
    var sizeKey: String = ""
    var fontModuleKey: String = "chat"
    /**
     * True only when textStyle is exactly BOLD, so BOLD_ITALIC leaves it false.
     */
    var isBold: Boolean = false
    /**
     * Passed to TextFontManager on every typeface refresh. It is null when the attribute is
     * absent.
     */
    private var zmFontName: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The shorter constructors delegate here with null attrs and style 0, so init runs once for
     * each instance whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0)
        try {
            val style = ta.getInt(R.styleable.FontTextView_android_textStyle, Typeface.NORMAL)
            sizeKey = ta.getString(R.styleable.FontTextView_fontSizeKey) ?: ""
            // When the attribute is absent, the value falls back to getDefaultFontModuleKey(). In
            // this class that returns the field's own initial value, "chat", and subclasses may
            // override it.
            fontModuleKey = ta.getString(R.styleable.FontTextView_fontModuleKey) ?: getDefaultFontModuleKey()
            zmFontName = ta.getString(R.styleable.FontTextView_zm_fontName)
            isBold = style == Typeface.BOLD

            // This runs before outlineEnable is read, so a typeface set here reaches the stroke
            // paint only through the copy taken when that paint is first created.
            TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey, zmFontName)
            setIncludeFontPadding(false)

            outlineEnable = ta.getBoolean(R.styleable.FontTextView_outlineEnable, false)
            if (outlineEnable) {
                // An outline requested in XML is still dropped when the global stroke config is
                // off.
                outlineEnable = CommonConfigManager.showStroke()
            }
            if (outlineEnable) {
                val outlineColor = ta.getColor(R.styleable.FontTextView_outlineColor, Color.TRANSPARENT)
                strokeWidth = ta.getDimensionPixelSize(R.styleable.FontTextView_outlineWidth, 0)
                // The colour and width are applied only when the colour is visible and the width
                // is positive. Otherwise the stroke paint keeps its defaults.
                if (outlineColor != Color.TRANSPARENT && strokeWidth > 0) {
                    getStrokePaint()?.color = outlineColor
                    getStrokePaint()?.strokeWidth = strokeWidth.toFloat()
                }
            }

            // 是否开启自动调整字号功能
            zmAutoSizeEnabled = ta.getBoolean(R.styleable.FontTextView_zm_autoSizeEnabled, false)
            if (zmAutoSizeEnabled) {
                // The XML flag is also gated by a global switch.
                zmAutoSizeEnabled = SwitchManager.textAutoSizeEnable()
            }
            // 自动化调整字号相关参数
            if (zmAutoSizeEnabled) {
                // The default of 10 is returned as raw pixels. Min and max share that default, so
                // if neither is set, only 10px is tried.
                zmAutoSizeMinTextSize = ta.getDimensionPixelSize(R.styleable.FontTextView_zm_autoSizeMinTextSize,
                                                                    10)
                zmAutoSizeMaxTextSize = ta.getDimensionPixelSize(R.styleable.FontTextView_zm_autoSizeMaxTextSize,
                                                                    10)
                // The step is in pixels and defaults to 1px.
                zmAutoSizeStep = ta.getDimensionPixelSize(R.styleable.FontTextView_zm_autoSizeStep, 1)
            }

            //为描边预留足够的padding
            if (outlineEnable) {
                val wrapSize = strokeWidth
                // If either side is narrower than the stroke, both start and end padding are reset
                // to strokeWidth. For example, start 20 and end 2 with a width of 4 both become 4.
                if (paddingStart < wrapSize || paddingEnd < wrapSize) {
                    this.setPaddingRelative(wrapSize, paddingTop, wrapSize, paddingBottom)
                }
            }
        } catch (e: Exception) {
            // The error is only logged. Attributes applied before the exception stay in effect,
            // and the finally block still recycles the array.
            BLog.e(TAG, "init error:${e.message}")
        } finally {
            ta.recycle()
        }
    }

    /**
     * A hook for subclasses. It is called during init, when fontModuleKey still holds "chat".
     */
    open fun getDefaultFontModuleKey(): String {
        return fontModuleKey
    }

    override fun setTextTypeFaceAndSize(tf: Typeface?, newTextSize: Float) {
        setTypeface(tf, isBold)
        // setTextSize(float) takes sp, so a non-positive size re-applies the current pixel size
        // converted back to sp. For example, 42px with a scaledDensity of 3 becomes 14sp.
        setTextSize(if (newTextSize <= 0f) textSize / resources.displayMetrics.scaledDensity else newTextSize)
    }

    override fun setTextTypeFace(tf: Typeface?) {
        setTypeface(tf, isBold)
    }

    /**
     * This private overload takes a Boolean, unlike the Int-style override below. A null typeface
     * falls back to the system default or default bold. Assigning typeface goes through the
     * setTypeface(tf) override, so the stroke paint follows it.
     */
    private fun setTypeface(tf: Typeface?, isBold: Boolean) {
        if (tf != null) {
            typeface = tf
        } else {
            typeface = if(isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun isBoldStyle(): Boolean = isBold

    /**
     * Both parameters are ignored. The font is re-applied from the view's current key, module and
     * font name.
     */
    override fun applyTextFont(type: String?, updateAll: Boolean) {
        TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey, zmFontName)
    }

    fun resetTextFont(fontName: String, isBold: Boolean) {
        this.zmFontName = fontName
        this.isBold = isBold
        // The font name and bold flag are stored before the attempt, so later refreshes reuse them
        // even when this call fails and the system default is used instead.
        val setSuccess = TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey, fontName)
        if (!setSuccess) {
            this.typeface = if(isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun moduleType(): String {
        return fontModuleKey
    }

    fun setTextFontSizeKey(sizeKey: String?) {
        if (sizeKey.isNullOrEmpty()) {
            return
        }
        this.sizeKey = sizeKey
        TextFontManager.setTypeface(this, isBold, sizeKey, fontModuleKey, zmFontName)
    }

    /**
     * 设置对齐方式。开关titleAlignment开启时为上下居中，否则为中心居中。
     */
    fun setTextAlignmentForTitleBar(default: String) {
        // Gravity is replaced as a whole. With the switch on, only vertical centring remains and
        // any horizontal centring is dropped.
        val aligned = CommonSwitchManager.isEnable("titleAlignment")
        gravity = if (aligned) Gravity.CENTER_VERTICAL else Gravity.CENTER
    }

    fun setFontTextColor(color: String?) {
        try {
            color?.let {
                // A null colour is ignored. An unparseable string makes Color.parseColor throw,
                // and the exception is logged while the colour stays unchanged.
                setTextColor(Color.parseColor(it))
            }
        } catch (ex: Exception) {
            BLog.printErrStackTrace(TAG, ex, "setFontTextColor err:")
        }
    }

    /*********************
     * Start: 开启自动调整字号功能 *
     *********************/

    /**
     * 相关属性：是否自动调整字号、最小字号、最大字号、调整步长
     */
    var zmAutoSizeEnabled: Boolean = false
    /**
     * Both sizes are pixel values, applied with COMPLEX_UNIT_PX.
     */
    var zmAutoSizeMinTextSize: Int = 0
    var zmAutoSizeMaxTextSize: Int = 0
    var zmAutoSizeStep = 1

    /**
     * 控件尺寸改变时触发
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Auto-size needs the new width and height, which this callback delivers after layout.
        autoAdjustTextSize()
    }

    /**
     * 文本内容改变时触发
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Each text change re-runs the fit, so a longer string can shrink the size again.
        autoAdjustTextSize()
    }

    /**
     * 控件尺寸及文本内容改变时，自动调整字号
     */
    private fun autoAdjustTextSize() {
        // 判断是否开启自动调整字号大小功能
        if (!zmAutoSizeEnabled) {
            return
        }

        // 判断控件的宽高有效性
        if (this.width <= 0 || this.height <= 0) {
            return
        }

        // 文本内容有效性
        if (text == null || text.isEmpty()) {
            return
        }

        // 控件内容大小区域
        val availableTextWidth: Int = width - paddingLeft - paddingRight
        val availableTextHeight: Int = height - paddingTop - paddingBottom

        // 文本内容
        val text = text.toString()

        // 没有合适字号时使用最小字号
        var targetTextSize: Int = zmAutoSizeMinTextSize

        // 复制当前画笔用于测量
        val textPaint = Paint(paint)

        // Step 1. 从大到小按步长尝试查找合适的字号（最大为zmAutoSizeMaxTextSize、最小为zmAutoSizeMinTextSize）
        var textSizeTemp = zmAutoSizeMaxTextSize
        // Sizes are tried from the maximum downward and the first fit is kept. With max 20, min 10
        // and step 4, the sizes tried are 20, 16 and 12. If none fits, 8 is below the minimum, so
        // the minimum of 10 is used.
        while (textSizeTemp >= zmAutoSizeMinTextSize) {
            textPaint.textSize = textSizeTemp.toFloat()

            // Step 2. 获取指定文本内容宽度
            val textWidth: Float = textPaint.measureText(text)

            // Step 3. 获取指定行高和文本内容行数
            val fm: Paint.FontMetrics = textPaint.fontMetrics
            // The ascent is negative, so this difference is the full height of one line.
            val lineHeight = fm.descent - fm.ascent

            // Step 4. 判定当前字号是否能完整显示
            val match: Boolean = if (maxLines != 1 && ellipsize == null) {
                (ceil(textWidth / availableTextWidth).toInt() * lineHeight
                        <= availableTextHeight)
            } else {
                // A multi-line view without ellipsizing estimates its line count as ceil(width ÷
                // available width). For example, 250px over 100px gives 3 lines, and at a line
                // height of 20 it needs 60px of height. A single-line or ellipsized view only
                // needs to fit the width.
                textWidth <= availableTextWidth
            }

            if (match) {
                targetTextSize = textSizeTemp
                break
            }
            textSizeTemp -= zmAutoSizeStep
        }

        // Step 5. 调整字号为最佳匹配字号
        setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize.toFloat())
    }

    /*********************
     * End: 开启自动调整字号功能 *
     *********************/

    /*****************
     * Start: 支持描边 *
     *****************/

    override fun setTypeface(tf: Typeface?) {
        // The stroke paint follows the typeface only while the outline is on. A typeface set while
        // it is off is copied only when the paint is first created.
        if (outlineEnable) {
            getStrokePaint()?.typeface = tf
        }
        super.setTypeface(tf)
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        if (outlineEnable) {
            getStrokePaint()?.typeface = tf
        }
        super.setTypeface(tf, style)
    }

    private var mStrokePaint: Paint? = null

    /**
     * The default size of 0 leaves the paint's text size unchanged.
     */
    private fun getStrokePaint(currentTextSize: Float = 0f): Paint? {
        initStrokePaint(currentTextSize)
        return mStrokePaint
    }

    private fun initStrokePaint(currentTextSize: Float = 0f) {
        if (mStrokePaint == null) {
            mStrokePaint = Paint()
            // Values are copied once at creation; later text paint changes are mirrored only
            // through the setTypeface overrides and the size branch below.
            mStrokePaint?.textSize = paint.textSize
            mStrokePaint?.typeface = paint.typeface
            mStrokePaint?.flags = paint.flags
            mStrokePaint?.alpha = paint.alpha
            // A new Paint is black with a hairline width until a colour and width are set on it.
            mStrokePaint?.style = Paint.Style.STROKE
        }
        // A positive size keeps the stroke in step with the current text size.
        if (currentTextSize > 0) {
            mStrokePaint?.textSize = currentTextSize
        }
    }

    /**
     * 改文字的描边颜色
     */
    fun setOutlineColor(color: Int) {
        // This creates the paint if needed. It takes effect even while the outline is off, but the
        // outline is only drawn when enabled.
        getStrokePaint()?.color = color
        invalidate()
    }

    /**
     * 改文字的的描边宽度
     */
    fun setOutlineWidth(width: Float) {
        getStrokePaint()?.strokeWidth = width
        invalidate()
    }

    /**
     * 是否描边
     */
    private var outlineEnable: Boolean = false

    /**
     * 描边宽度
     */
    private var strokeWidth = 0

    /**
     * The default colour 0 equals Color.TRANSPARENT, so calling with only enable toggles the
     * outline without restyling or invalidating the view.
     */
    fun setOutlineEnable(enable: Boolean,
                         color: Int = 0,
                         width: Float = 0f) {
        outlineEnable = enable
        if (outlineEnable) {
            outlineEnable = CommonConfigManager.showStroke()
        }
        if (outlineEnable && color != Color.TRANSPARENT && width > 0) {
            getStrokePaint()?.color = color
            getStrokePaint()?.strokeWidth = width
            invalidate()
        }
    }

    private val rect: Rect = Rect()
    private var mLeft: Int = 0
    override fun onDraw(canvas: Canvas) {
        // With no outline or no text, the view draws as a plain TextView.
        if (!outlineEnable || text.isNullOrEmpty()) {
            super.onDraw(canvas)
            return
        }

        try {
            // 先绘制描边，再由super.onDraw()在上面绘制文字
            val textWidth: Float
            // Before the first layout pass there is no layout, so only the normal text is drawn.
            val layout = layout ?: run {
                super.onDraw(canvas)
                return
            }
            // 获取描绘字体所用的paint
            val paint: Paint? = getStrokePaint(layout.paint.textSize)

            val left = getPaddingStart()
            // If the view is 100px tall with top and bottom padding of 10 and the layout is 40px
            // high, the vertical offset below is (100 − 10 − 10 − 40) ÷ 2 = 20.
            val paddingTop: Int = getPaddingTop()

            //是否要在垂直居中
            val needAlignInCenterVertical = (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL

            // Height of the text layout, so both layers share one vertical offset.
            val paintTextSize = layout.height.toFloat()
            //垂直居中时文字居中但baseline没有居中，需要计算垂直偏移
            val vertAlignOffset = if (needAlignInCenterVertical) {
                //文字测量的高度为paintTextSize，偏移剩余高度的一半
                (getMeasuredHeight() - paddingTop - getPaddingBottom() - paintTextSize) / 2
            } else {
                0f
            }

            val textDraw: String = getText().toString()
            // The single-line outline is ellipsized to the same width with the text paint, so it
            // matches the truncated visible text. getLineLeft(0) accounts for horizontal
            // alignment.
            if ((maxLines == 1) || (lineCount == 1)) { //最大行数为1或只有1行
                textWidth = measuredWidth - paddingLeft - paddingRight.toFloat()

                //保存当前画布的状态
                val layerId = canvas.save()
                //平移画布
                canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

                //按行的baseline加垂直偏移绘制
                if (paint != null) {
                    canvas.drawText(TextUtils.ellipsize(textDraw, getPaint(),
                            textWidth, TextUtils.TruncateAt.END).toString(),
                            layout.getLineLeft(0), layout.getLineBaseline(0) + vertAlignOffset, paint)
                }
                // The canvas is restored so super.onDraw draws the text without the padding
                // translation.
                canvas.restoreToCount(layerId)
            } else { //多行时逐行绘制
                val lineCount = layout.lineCount
                // Here the padding is added to each line's coordinates instead of translating the
                // canvas.
                for (i in 0 until lineCount) {
                    //取该行完整内容（包含行尾字符）
                    val line = textDraw.substring(layout.getLineStart(i), layout.getLineEnd(i))

                    //按行的baseline加垂直偏移绘制
                    if (paint != null) {
                        canvas.drawText(line,
                                left + layout.getLineLeft(i),
                                paddingTop + layout.getLineBaseline(i) + vertAlignOffset, paint)
                    }
                }
            }

            // The text is drawn last, on top of the outline.
            super.onDraw(canvas)
        } catch (e: Exception) {
            // On any error, the plain text is still drawn, over whatever outline was already
            // drawn.
            e.printStackTrace()
            super.onDraw(canvas)
        }

    }

    /*****************
     * End: 支持描边 *
     *****************/
}
