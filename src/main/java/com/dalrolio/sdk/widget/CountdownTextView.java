package com.dalrolio.sdk.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrolio.sdk.base.ui.R;

import java.util.Locale;

/**
 * Countdown TextView, automatically updates time
 * <p>The main functions of this countdown component are as follows:</p>
 * <ul>
 *     <li>count down automatically from a set time and enable the button</li>
 *     <li>you can specify the text when time runs out</li>
 * </ul>
 */
public class CountdownTextView extends AppCompatTextView implements Runnable {
    private boolean isRun = false;
    private int mTime;
    private boolean mUnderline = true;
    private CharSequence mText;
    private String mCountdownText;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * set the countdown time
     *
     * @param time seconds
     */
    public void setTime(int time) {
        this.mTime = time;
    }

    /**
     * set the text when countdown time runs out
     *
     * @param text text
     */
    public void setStopText(CharSequence text) {
        this.mText = text;
    }

    /**
     * whether the countdown component runs
     *
     * @return true if runs
     */
    public boolean isRun() {
        return isRun;
    }

    /**
     * start countdown
     */
    public void beginRun() {
        // Time and texts must be set before this. run() executes at once rather than after a first
        // delay.
        isRun = true;
        removeCallbacks(this);
        run();
    }

    /**
     * end countdown
     */
    public void stopRun() {
        // Does not remove the queued tick; the stop text appears when that tick runs.
        isRun = false;
    }

    /**
     * set whether to underline the stop text
     *
     * @param underline underline
     */
    public void setUnderline(boolean underline) {
        this.mUnderline = underline;
    }

    /**
     * set countdown text
     *
     * @param countdownText countdownText
     */
    public void setCountdownText(String countdownText) {
        this.mCountdownText = countdownText;
    }

    /**
     * Each tick decrements before showing. setTime(60) shows 59 at once, then counts down to 0.
     * The tick that reaches 0 ends the run, and the tick one second later shows the stop text and
     * re-enables the view.
     */
    @Override
    public void run() {
        if (isRun) {
            computeTime();
            this.setEnabled(false);
            if (TextUtils.isEmpty(mCountdownText)) {
                // Locale.ENGLISH keeps the number in ASCII digits. Both format strings must take
                // exactly one integer argument.
                this.setText(String.format(Locale.ENGLISH, getContext().getString(R.string.widget_regain_code_after), mTime));
            } else {
                this.setText(String.format(Locale.ENGLISH, mCountdownText, mTime));
            }
            postDelayed(this, 1000);
        } else {
            if (mUnderline) {
                this.setText(Html.fromHtml("<u>" + mText + "</u>"));
            } else {
                this.setText(mText);
            }
            this.setEnabled(true);
            // Drops any tick still queued, so the view stays in its stopped state.
            this.removeCallbacks(this);
        }
    }

    private void computeTime() {
        mTime--;
        if (mTime == 0) {
            stopRun();
        }
    }
}
