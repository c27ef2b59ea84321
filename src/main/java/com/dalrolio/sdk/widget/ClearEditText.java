/*
 * Adds a clear button to a single edit field, which empties the field when tapped and shows only
 * while the field has focus and holds text. The view listens to itself for focus, text changes and
 * editor actions, and each listener calls setClearIconVisible. That method puts the stored icon
 * into the end compound-drawable slot or empties the slot. A tap is tested in onTouchEvent on
 * ACTION_UP, and the result is stored in touchable. performClick then clears the text, and
 * resetFocus cycles focus so the icon state is worked out again.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.utils.UIUtils;

/**
 * An editor view with a clear button when inputted
 * <p>Support the following attributes:</p>
 * <ul>
 * <li>focus</li>
 * <li>text changed listener</li>
 * <li>auto clear</li>
 * </ul>
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher, TextView.OnEditorActionListener {
    /**
     * clear button
     */
    private Drawable mClearDrawable;
    /**
     * whether has the focus or not
     */
    private boolean hasFocus;

    /**
     * whether the last touch hit the clear button
     */
    private boolean touchable = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passes the platform editTextStyle as the default style attribute, so the view takes the
        // same theme styling as a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // get the clear button, otherwise create one
        if (drawables[2] != null) {
            mClearDrawable = drawables[2];
        } else {
            // A drawable from the layout is kept as it is. The fallback icon is sized here because
            // setCompoundDrawablesRelative draws with the bounds already set on it.
            mClearDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ep_widget_clear, null);
            if (mClearDrawable != null) {
                mClearDrawable.setBounds(0, 0, UIUtils.dp2px(getContext(), 20), UIUtils.dp2px(getContext(), 20));
                // Draws the fallback icon at half opacity, 128 of 255.
                mClearDrawable.setAlpha(128);
            }
            setCompoundDrawablesRelative(drawables[0], drawables[1], mClearDrawable, drawables[3]);
        }
        // Starts hidden. The icon stays in mClearDrawable, and only the end slot is emptied until
        // focus and text call for it.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setLongClickable(false);
        setOnEditorActionListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only an ACTION_UP with the icon in the end slot is tested, so a hidden icon can
            // never clear text.
            if (getCompoundDrawablesRelative()[2] != null) {
                // A hit is an x inside the band between the total end padding, which includes
                // the drawable, and the plain end padding. That band is the icon column. The
                // result stays in touchable until the next ACTION_UP, and performClick reads it
                // there.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    touchable = event.getX() > getPaddingLeft() && event.getX() < getTotalPaddingLeft();
                } else {
                    // Example, left to right: width 300, plain right padding 16 and total right
                    // padding 76 give a hit for 224 < x < 284.
                    touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                }

                if (touchable) {
                    performClick();
                }
                // Runs on every such ACTION_UP, hit or not. Dropping focus and taking it again
                // fires onFocusChange with false and then true, so the icon is worked out again
                // from the current text.
                resetFocus();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Any click clears the field only if the most recent ACTION_UP hit the icon. setText then
        // fires onTextChanged, which hides the icon while the field has focus.
        if (touchable) {
            setText("");
        }
        return true;
    }

    private void resetFocus() {
        clearFocus();
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setLongClickable(false);
    }

    @Override
    public void onFocusChange(View v, boolean focus) {
        // Stored so onTextChanged can skip icon updates while the field has no focus, for example
        // when text is set from code.
        this.hasFocus = focus;
        if (focus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Replaces only the end slot and passes the other three through, so start, top and bottom
     * drawables survive each toggle.
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable clear = visible ? mClearDrawable : null;
        Drawable[] compoundDrawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(compoundDrawables[0], compoundDrawables[1], clear, compoundDrawables[3]);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_DONE:
                // Dropping focus here hides the clear icon through onFocusChange.
                clearFocus();
                break;
            default:
                break;
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
