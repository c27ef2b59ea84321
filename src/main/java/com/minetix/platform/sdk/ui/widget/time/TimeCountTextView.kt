/*
 * Shows a live countdown to an end time as text, ticking once per second through one
 * HiTextClockRunnable posted on the view. refreshTimeCount stores the end time and can size the
 * width, then startCountTime turns the end time into remainingCount and posts the first tick. Each
 * tick renders remainingCount and lowers it until it reaches zero; the view then shows the end
 * text or hides, and the listener is told. Visibility changes pause and restart ticking, and each
 * restart recomputes remainingCount from endTime; detaching cancels the pending tick.
 */
package com.minetix.platform.sdk.ui.widget.time

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper
import com.minetix.platform.base.util.DateUtils
import com.minetix.platform.sdk.ui.R
import com.minetix.platform.sdk.ui.widget.FontTextView

/**
倒计时
 */
class TimeCountTextView : FontTextView {

    /**
     * Chooses seconds2DHMS for COUNT_SHOW_DAY and seconds2HMS otherwise; it is read from the
     * timeStyle attribute as an enum ordinal.
     */
    private var timeStyle: TimeStyle = TimeStyle.COUNT_NORMAL

    private var timeCountFinishListener: TimeCountFinishListener? = null
    private var endTime: Long = 0
    var endS = "" //倒计时结束后  文案
    var timePreDes: CharSequence? = ""//倒计时开头文字
    var isShouldRunTicker: Boolean = false
        private set
    /**
     * Seconds still to display; startCountTime sets it from endTime, and each rendered tick lowers
     * it by one.
     */
    var remainingCount: Int = 0
        private set
    /**
     * One shared instance, so removeCallbacks(mTicker) cancels whatever tick is pending before
     * startCountTime posts again.
     */
    private val mTicker: Runnable = HiTextClockRunnable(this)
    var hasTimePreDes: Boolean = false//时间前面是否需要显示 时间描述 比如 aaa :0:12:13
    var hasCountEndDes: Boolean = false//倒计时结束后是否显示 后面的 文案
    private var overTime: Boolean = false//倒计时是否已结束
    /**
     * Last aggregated visibility, kept so repeated notifications with the same value are ignored.
     */
    private var isVisible: Boolean = false //是否显示在屏幕上

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeCountTextView, defStyle, 0)
        try {
            hasTimePreDes = ta.getBoolean(R.styleable.TimeCountTextView_hasTimePreDes, false)
            hasCountEndDes = ta.getBoolean(R.styleable.TimeCountTextView_hasCountEndDes, false)
            val style: Int = ta.getInt(R.styleable.TimeCountTextView_timeStyle, 0)
            timeStyle = TimeStyle.entries[style]
        } finally {
            // Placed in finally so the TypedArray is recycled even if reading an attribute throws.
            ta.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(mTicker)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 重置倒计时数据   endTime 为0 就是不设置倒计时
     *
     * @param endTime
     * @param overTime 是否已经结束
     */
    @JvmOverloads
    fun refreshTimeCount(endTime: Long, overTime: Boolean, resetWidth: Boolean = false) {
        this.endTime = endTime
        this.overTime = overTime
        if (overTime) {
            removeCallbacks(mTicker)
            setEndDesOrGone()
            isShouldRunTicker = false
        } else {
            removeCallbacks(mTicker)

            // An endTime of zero or less leaves visibility and width alone, and startCountTime
            // then returns without ticking.
            if (this.endTime > 0) {
                val remainingSeconds: Int = DateUtils.remainingSeconds(this.endTime)
                if (remainingSeconds > 0) {
                    if (this.getVisibility() != VISIBLE) {
                        this.setVisibility(VISIBLE)
                    }
                }
                // The width estimate uses one "4" per formatted character except the first and
                // last, then two colons: a formatted length of 8 gives the prefix plus "444444::",
                // which is measured and widened by 2.5dp.
                if (resetWidth) {
                    val maxLength: String
                    maxLength = if (this.timeStyle == TimeStyle.COUNT_SHOW_DAY) {
                        DateUtils.seconds2DHMS(remainingSeconds)
                    } else {
                        DateUtils.seconds2HMS(remainingSeconds)
                    }

                    val sb = StringBuilder()
                    if (hasTimePreDes && timePreDes != null) {
                        sb.append(timePreDes)
                    }
                    for (index in maxLength.length - 2 downTo 1) {
                        sb.append("4")
                    }
                    sb.append(":").append(":")
                    val len: Float = (paint.measureText(sb.toString()) + QMUIDisplayHelper.dpToPx(2.5f))
                    // Writes straight into layoutParams, so the view needs layout params by this
                    // time.
                    layoutParams.width = len.toInt()
                }
            }
            startCountTime()
        }
    }

    private fun startCountTime() {
        removeCallbacks(mTicker)
        if (this.endTime <= 0) return
        val remainingSeconds: Int = DateUtils.remainingSeconds(this.endTime)
        // Already expired: go to the end state and notify once, without posting any tick.
        if (remainingSeconds <= 0) {
            overTime = true
            setEndDesOrGone()
            isShouldRunTicker = false
            timeCountFinishListener?.onTimeCountFinish(this)
            return
        }
        remainingCount = remainingSeconds
        isShouldRunTicker = true
        post(mTicker)
    }

    private fun setEndDesOrGone() {
        if (hasCountEndDes) {
            setText(endS)
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE)
            }
        } else {
            if (getVisibility() != GONE) {
                setVisibility(GONE)
            }
        }
    }

    fun pauseCountTime() {
        isShouldRunTicker = false
        removeCallbacks(mTicker)
    }

    /**
     * Finished countdowns are never restarted here; becoming visible without a ticker starts one,
     * and being hidden while ticking pauses it.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (this.isVisible != isVisible) { // 绕过一些不必要的通知
            this.isVisible = isVisible
            if (!overTime) {
                if (!isShouldRunTicker && isVisible) {
                    startCountTime()
                } else if (isShouldRunTicker && !isVisible) {
                    pauseCountTime()
                }
            }
        }
    }

    fun minusRemainingCount(minusCount: Int) {
        this.remainingCount -= minusCount
    }

    fun setTimeCountFinishListener(timeCountFinishListener: TimeCountFinishListener?) {
        this.timeCountFinishListener = timeCountFinishListener
    }

    /**
     * Renders remainingCount, then lowers it and reposts in 1000 ms: starting from 3, the text
     * shows 3, 2 and 1 seconds, and the next tick finds 0 and calls endTimeCountText.
     */
    fun resetTimeCountText() {
        val tString: String
        if (timeStyle == TimeStyle.COUNT_SHOW_DAY) {
            tString = DateUtils.seconds2DHMS(remainingCount)
        } else {
            tString = DateUtils.seconds2HMS(remainingCount)
        }
        var str: CharSequence
        if (hasTimePreDes && timePreDes != null) {
            str = StringBuilder().append(timePreDes).append(tString).toString()
        } else {
            str = tString
        }
        setText(str)
        minusRemainingCount(1)
        postDelayed(mTicker, 1000)
    }

    fun endTimeCountText() {
        setText(endS)

        overTime = true
        setEndDesOrGone()
        removeCallbacks(mTicker)
        // The listener runs after the view has switched to the end text or gone.
        timeCountFinishListener?.onTimeCountFinish(this)
    }

    interface TimeCountFinishListener {
        fun onTimeCountFinish(timeCountTextView: TimeCountTextView)
    }
}
