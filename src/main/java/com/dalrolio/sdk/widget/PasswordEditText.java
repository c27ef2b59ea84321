/*
 * An edit field with an end icon that switches the text between masked and shown. initView uses a
 * drawable from the layout or loads the hidden-state icon, and registers the view as its own touch
 * listener. onTouch tests each ACTION_UP against the end slot. On a hit, handleDrawableEndClick
 * swaps the transformation method and the icon together and keeps the cursor at the end.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.utils.UIUtils;

/**
 * password edit view with a password visibility icon, which can change the password visibility
 * <p>Support the following attributes:</p>
 * <ul>
 * <li>toggle</li>
 * </ul>
 */
public class PasswordEditText extends AppCompatEditText implements View.OnTouchListener {

    private Drawable mToggleDrawable;
    /**
     * Captured once in initView. Each toggle rebuilds the row from this array, so start, top and
     * bottom drawables changed later are put back to the captured ones.
     */
    private Drawable[] drawables;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        drawables = getCompoundDrawablesRelative();
        // use the end drawable as the visibility icon, otherwise create one
        if (drawables[2] != null) {
            mToggleDrawable = drawables[2];
        } else {
            mToggleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_hide, null);
            if (mToggleDrawable != null) {
                // The fallback icon is 24dp square, the same size the toggle uses for both icons.
                mToggleDrawable.setBounds(0, 0, UIUtils.dp2px(getContext(), 24), UIUtils.dp2px(getContext(), 24));
            }
            setCompoundDrawablesRelative(drawables[0], drawables[1], mToggleDrawable, drawables[3]);
        }
        setLongClickable(false);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Left to right, with width 300, end padding 16 and icon width 72, any x >= 212 counts
            // up to the edge. Right to left, x <= 88 counts. Consuming the hit keeps the field's
            // own touch handling from running.
            Rect bounds = getCompoundDrawablesRelative()[2].getBounds();
            // whether or not the visibility icon is clicked
            boolean isInner = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? event.getX() <= (getPaddingEnd() + bounds.width())
                    : event.getX() >= (getWidth() - getPaddingEnd() - bounds.width());
            if (isInner) {
                handleDrawableEndClick();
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
     * change the password visibility icon, and close or open the password visibility
     */
    private void handleDrawableEndClick() {
        // Only HideReturnsTransformationMethod counts as shown. Any other method, including the
        // one from a password input type, counts as masked, so the first tap reveals the text.
        if (getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mToggleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_hide, null);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mToggleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_show, null);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Both icons get the same 24dp bounds. An end drawable from the layout is replaced on the
        // first tap.
        mToggleDrawable.setBounds(0, 0, UIUtils.dp2px(getContext(), 24), UIUtils.dp2px(getContext(), 24));
        // Puts the cursor at the end of the text, for example position 8 for 8 characters, or 0
        // when the text is null or empty.
        setSelection(getText() != null ? getText().length() : 0);
        setCompoundDrawablesRelative(drawables[0], drawables[1], mToggleDrawable, drawables[3]);
    }
}
