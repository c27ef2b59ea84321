package com.minetix.platform.sdk.ui.widget.time

/**
 * The order must match the timeStyle attribute integers: 0 is normal, 1 shows days.
 */
enum class TimeStyle {
    COUNT_NORMAL,//普通的倒计时 时:分:秒
    COUNT_SHOW_DAY;//天 时：分：秒
}
