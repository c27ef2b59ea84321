/*
 * Draws a vertical wheel of adapter items and turns touch into a pixel scroll offset. The selected
 * item is the start position plus that offset counted in whole item heights. Drags change
 * mTotalScrollY directly. A fling starts an inertia task on a single background scheduler every 5
 * ms, and lifting the finger with no task running posts a settle. Redraws, settling and listener
 * calls run on the main thread through mHandler. Settling snaps the offset to a whole item and
 * posts the selection, while setCurrentItem resets the offset and cancels any running task.
 */
package com.dalrolio.sdk.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalrolio.sdk.pickerview.adapter.WheelAdapter;
import com.dalrolio.sdk.pickerview.listener.OnItemSelectedListener;
import com.dalrolio.sdk.pickerview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scrolling wheel of items: drag or fling it, and it settles on the item nearest the centre line,
 * which is the selected item. Messages: 1000 redraw, 2000 settle, 3000 report the selection.
 */
public class WheelView extends View {
    private static final int INVALIDATE = 1000, SETTLE = 2000, SELECTED = 3000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created on the first fling and shut down on detach. With one thread, inertia tasks never run
     * at the same time.
     */
    private ScheduledExecutorService mExecutor;
    /**
     * The running inertia task, or null. onTouchEvent checks it before posting a settle.
     */
    private ScheduledFuture<?> mFuture;
    private final GestureDetector mGestureDetector;
    /**
     * Bound to the main looper, so redraws and listener calls happen on the UI thread whichever
     * thread sends the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INVALIDATE) {
                invalidate();
            } else if (msg.what == SETTLE) {
                settle();
            } else if (msg.what == SELECTED && mListener != null) {
                mListener.onItemSelected(getCurrentItem());
            }
        }
    };
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    /**
     * When true, indexes wrap around the item count instead of stopping at the ends.
     */
    private boolean mLoop;
    private boolean mAlphaGradient;
    private int mVisibleCount = 7;
    private float mLineSpacing = 1.6f;
    /**
     * Index of the item at the centre when the scroll offset is zero.
     */
    private int mInitPosition;
    /**
     * Offset in pixels from mInitPosition; a positive offset moves toward higher indexes. Drags
     * and settling change it, and setCurrentItem resets it to 0.
     */
    private float mTotalScrollY;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 18sp converted to pixels. The item height is derived from this text size.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Cancelling first keeps a single inertia task alive. velocityY is passed on
                // unchanged.
                if (mExecutor == null) mExecutor = Executors.newSingleThreadScheduledExecutor();
                mFuture = mExecutor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        // The adapter is stored first so getCurrentItem clamps, or wraps when cyclic, against the
        // new count. For example, index 30 on a 28-item non-cyclic adapter becomes 27. That index
        // becomes the start position with zero offset, and an empty adapter gives 0.
        setCurrentItem(Math.min(getCurrentItem(), Math.max(0, getItemsCount() - 1)));
    }

    public WheelAdapter<?> getAdapter() { return mAdapter; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { mListener = listener; }

    public void setCyclic(boolean cyclic) { mLoop = cyclic; }

    public void setAlphaGradient(boolean alphaGradient) { mAlphaGradient = alphaGradient; }

    /** An odd count keeps the selected item in the middle. */
    public void setItemsVisibleCount(int count) {
        // For example, 6 becomes 7. The count sets the measured height, hence the new layout
        // request.
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacing = multiplier;
        requestLayout();
    }

    /**
     * Drops any inertia task and any scroll offset so the given index is exact.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        mInitPosition = index;
        mTotalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Rounds the offset to whole items. With a start of 5, an offset of 130 px and 50 px
        // items, 2.6 rounds to 3 and gives 8. Non-cyclic wheels clamp to 0 through count-1; cyclic
        // wheels wrap with floorMod, so -1 on 12 items becomes 11.
        int index = mInitPosition + Math.round(mTotalScrollY / getItemHeight());
        return mLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            // cancel(true) also interrupts the task if it is mid-run. Clearing the field lets a
            // later touch-up post a settle.
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /**
     * Returns the main-looper handler instead of the view's own, so it is non-null even before the
     * view is attached to a window.
     */
    @Override
    public Handler getHandler() { return mHandler; }

    public float getTotalScrollY() { return mTotalScrollY; }

    public void setTotalScrollY(float totalScrollY) { mTotalScrollY = totalScrollY; }

    public boolean isLoop() { return mLoop; }

    public float getItemHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Text height times the line spacing; 1.6 on a 24 px font gives 38.4 px. The 1 px floor
        // keeps divisions by this value away from zero.
        return Math.max(1f, (fm.descent - fm.ascent) * mLineSpacing);
    }

    public int getInitPosition() { return mInitPosition; }

    public int getItemsCount() { return mAdapter == null ? 0 : mAdapter.getItemsCount(); }

    /** Snaps to the nearest item (within the ends unless cyclic) and reports it. */
    private void settle() {
        int count = getItemsCount();
        if (count == 0) return;
        // The nearest whole step from the start position. Non-cyclic wheels are capped so the
        // index stays within 0 to count-1; a start of 2 on 5 items allows steps -2 to 2.
        float steps = Math.round(mTotalScrollY / getItemHeight());
        if (!mLoop) steps = Math.max(-mInitPosition, Math.min(count - 1 - mInitPosition, steps));
        mTotalScrollY = steps * getItemHeight();
        invalidate();
        // The selection goes out as a separate message, so the listener runs only after this
        // settle has finished.
        mHandler.sendEmptyMessage(SELECTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the inertia task and its thread when the view leaves the window. A later fling
        // creates a new scheduler.
        cancelFuture();
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits mVisibleCount items, for example 7 items of 38.4 px give 268 px,
        // resolved against the parent's constraint.
        int height = (int) (getItemHeight() * mVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An up event that the detector handles as a fling returns here, so it posts no settle and
        // the inertia task takes over.
        if (mGestureDetector.onTouchEvent(event)) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases the offset, which scrolls toward higher indexes.
                mTotalScrollY += mLastY - event.getRawY();
                mLastY = event.getRawY();
                invalidate();
                break;
            default:
                // Up, cancel and any other action settle the wheel unless an inertia task is
                // running.
                if (mFuture == null) mHandler.sendEmptyMessage(SETTLE);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // first is the item whose remaining offset lies in [0, itemHeight). An offset of 130 with
        // 50 px items gives first = start + 2 and offset 30.
        int first = mInitPosition + (int) Math.floor(mTotalScrollY / itemHeight);
        float offset = mTotalScrollY - (first - mInitPosition) * itemHeight;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        // One extra row on each side, so partly visible rows at the edges are drawn while
        // scrolling.
        int half = mVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = first + i;
            if (mLoop) index = Math.floorMod(index, count);
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * itemHeight - offset;
            // Goes from 0 at the centre to 1 at the outermost drawn rows. With the alpha gradient
            // on, alpha falls from 255 to a floor of 25, which is 0.1 of 255.
            float distance = Math.abs(y - centerY) / (half * itemHeight);
            // Only the row within half an item of the centre is drawn black.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mPaint.setColor(center ? Color.BLACK : Color.GRAY);
            if (mAlphaGradient) mPaint.setAlpha((int) (255 * Math.max(0.1f, 1 - distance)));
            Object item = mAdapter.getItem(index);
            // Shifting the baseline by half the text height centres the text vertically on y.
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }
}
