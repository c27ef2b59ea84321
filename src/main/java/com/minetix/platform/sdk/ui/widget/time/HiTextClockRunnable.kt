/*
 * Runs one countdown tick on the view: while its ticker flag is set, it renders the next value if
 * seconds remain, and otherwise ends the countdown.
 */
package com.minetix.platform.sdk.ui.widget.time

/**
倒计时 Runnable
 */
class HiTextClockRunnable(private val timeCountTextView: TimeCountTextView?) : Runnable {

    override fun run() {

        if (timeCountTextView != null && timeCountTextView.isShouldRunTicker) {
            try {
                if (timeCountTextView.remainingCount > 0) {
                    timeCountTextView.resetTimeCountText()
                } else {
                    timeCountTextView.endTimeCountText()
                }
            } catch (e: Exception) {
            }
        }
    }
}
