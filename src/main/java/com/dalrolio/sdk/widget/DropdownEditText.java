/*
 * Adds a drop-down arrow to an edit field. Each tap on the arrow flips an expanded state, turns
 * the icon 180 degrees and reports the new state to a listener. A touch listener on the view
 * itself tests each ACTION_UP against the end compound drawable. handleDrawableEndClick does the
 * flip, the redraw and the callback, and expandEndIcon and collapseEndIcon call it only when the
 * state must change. setVisibilityEndIcon reruns initView, which installs the icon and touch
 * listener or removes both.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dalrolio.sdk.base.ui.R;

/**
 * account edittext
 * <p>Support the following attributes:</p>
 * <ul>
 * <li>auto collapse drop icon</li>
 * <li>button click listener</li>
 * </ul>
 */
public class DropdownEditText extends AppCompatEditText implements View.OnTouchListener {

    // drop-down open status(if true, the icon is expand, otherwise, it is collapse)
    private boolean mExpandStatus;
    private OnIconClickListener mIconClickListener;
    /**
     * Field initializers run before the constructor body, so this is already true when initView
     * first runs and the icon is installed by default.
     */
    private boolean mVisible = true;

    public DropdownEditText(Context context) {
        this(context, null);
    }

    public DropdownEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DropdownEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (mVisible) {
            if (drawables[2] == null) {
                drawables[2] = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_dropdown, null);
                // A freshly loaded icon gets its intrinsic size as bounds. An existing end
                // drawable, such as a rotated one, is kept as it is.
                drawables[2].setBounds(0, 0, drawables[2].getIntrinsicWidth(), drawables[2].getIntrinsicHeight());
                setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
            setLongClickable(false);
            // Taps are handled through this listener. Hiding the icon removes the listener, so the
            // end area stops reacting.
            setOnTouchListener(this);
        } else {
            setCompoundDrawablesRelative(drawables[0], drawables[1], null, drawables[3]);
            setOnTouchListener(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Left to right, with width 300, end padding 16 and icon width 48, any x >= 236
            // counts, including the padding at the edge. Right to left, x <= 64 counts.
            Rect bounds = getCompoundDrawablesRelative()[2].getBounds();
            // whether or not the drop-down clicks
            boolean isInner = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? event.getX() <= (getPaddingEnd() + bounds.width())
                    : event.getX() >= (getWidth() - getPaddingEnd() - bounds.width());
            if (isInner) {
                handleDrawableEndClick();
                // Consuming the ACTION_UP keeps the field's own touch handling from also running
                // for an arrow tap.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * handle drawable end clicked event
     */
    private void handleDrawableEndClick() {
        mExpandStatus = !mExpandStatus;
        Drawable[] drawables = getCompoundDrawablesRelative();

        // Draws whatever is in the end slot at its intrinsic size and turns it 180 degrees. Since
        // the input is the previous result, two toggles bring the icon back upright.
        Bitmap bitmap = Bitmap.createBitmap(drawables[2].getIntrinsicWidth(),
                drawables[2].getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawables[2].setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawables[2].draw(canvas);
        Matrix matrix = new Matrix();
        matrix.postRotate(180);

        Bitmap reversal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), reversal);
        // The new bitmap drawable takes its bounds from its own size.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
        if (mIconClickListener != null) {
            // The listener receives the state after the flip, true meaning expanded.
            mIconClickListener.onIconClick(mExpandStatus);
        }
    }

    public void expandEndIcon() {
        // Toggles only when the state differs, so repeated calls neither rotate the icon nor
        // notify again.
        if (!mExpandStatus) {
            handleDrawableEndClick();
        }
    }

    public void collapseEndIcon() {
        if (mExpandStatus) {
            handleDrawableEndClick();
        }
    }

    /**
     * this method is used to set whether to display the drop-down
     *
     * @param isShow is show or not
     */
    public void setVisibilityEndIcon(boolean isShow) {
        // mExpandStatus is left as it is. When the icon is shown again and the end slot is empty,
        // initView loads the resource icon afresh.
        mVisible = isShow;
        initView();
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        mIconClickListener = listener;
    }

    public interface OnIconClickListener {
        void onIconClick(boolean isExpand);
    }
}
