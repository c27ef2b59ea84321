package com.dalrolio.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.dalrolio.sdk.core.R;
import com.dalrolio.sdk.utils.UIUtils;

/**
 * The loading dialog of the SDK, it cannot be cancelled by the user.
 * <ul>
 * <li>Small dialog: a compact horizontal layout with the progress bar beside the text</li>
 * <li>Large dialog: a vertical layout with a fixed width</li>
 * </ul>
 */
public class ProgressDialog extends Dialog {
    /**
     * For large dialog, you need to set its width
     */
    private final int DIALOG_STANDARD_WIDTH = 110;
    private final boolean isSmall;
    /**
     * context
     */
    private final Activity mActivity;

    /**
     * Constructor
     *
     * @param activity activity
     * @param small    if small, show the small dialog; otherwise, show the large one
     * @param msg      message
     */
    public ProgressDialog(Activity activity, boolean small, String msg) {
        super(activity, R.style.ProgressDialogTheme);
        mActivity = activity;
        isSmall = small;
        initView(activity, msg);
    }

    private void initView(Activity activity, String text) {
        // Neither the back key nor an outside touch closes it; it goes away only through
        // dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);

        // small dialog is horizontal, large dialog is vertical
        if (isSmall) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = UIUtils.dp2px(activity, 10);
            layout.setPadding(padding, padding, padding, padding);
        } else {
            layout.setOrientation(LinearLayout.VERTICAL);
        }

        // RoundRectShape takes eight px values, an x and y radius for each of the four corners: 10
        // for small, 20 for large.
        float r = isSmall ? 10 : 20;
        float[] radii = {r, r, r, r, r, r, r, r};
        RoundRectShape rr = new RoundRectShape(radii, null, null);
        ShapeDrawable bg = new ShapeDrawable(rr);
        // ShapeDrawable applies this alpha on top of the paint's own alpha of 0xDF (223). That
        // gives 223 × 231 >> 8 = 201, about 79% opacity. The later setColor does not undo it,
        // because this alpha is held by the drawable.
        bg.setAlpha(230);
        Paint paint = bg.getPaint();
        paint.setColor(0xDF000000);
        paint.setStyle(Paint.Style.FILL);
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(activity);

        LinearLayout.LayoutParams layoutParams;
        // progress bar size
        if (isSmall) {
            layoutParams = new LinearLayout.LayoutParams(
                    UIUtils.dp2px(activity, 18),
                    UIUtils.dp2px(activity, 18));
            layoutParams.rightMargin = 20;
        } else {
            layoutParams = new LinearLayout.LayoutParams(
                    UIUtils.dp2px(activity, 50),
                    UIUtils.dp2px(activity, 50));
            layoutParams.gravity = Gravity.CENTER;
            // set padding
            int padding = UIUtils.dp2px(activity, 12);
            // Padding inside the 50dp bar shrinks the drawn spinner to 26dp.
            progressBar.setPadding(padding, padding, padding, padding);
        }
        progressBar.setLayoutParams(layoutParams);

        // The rotating drawable replaces the theme's default indeterminate spinner.
        Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ep_widget_rotate_loading);
        progressBar.setIndeterminateDrawable(drawable);
        layout.addView(progressBar);

        // text
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!isSmall) {
            // Only the large layout centers the text and puts 8dp below it.
            params1.gravity = Gravity.CENTER;
            params1.setMargins(0, 0, 0, UIUtils.dp2px(activity, 8));
        }
        textView.setLayoutParams(params1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        layout.addView(textView);
        setContentView(layout);
    }

    @Override
    public void show() {
        super.show();
        // Only the large dialog gets the fixed DIALOG_STANDARD_WIDTH, passed through dp2px; the
        // small one keeps the size it was shown with. The width is set after super.show() so it
        // overrides that size.
        if (!isSmall && getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = UIUtils.dp2px(getContext(), DIALOG_STANDARD_WIDTH);
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        // Skipped when the dialog is not showing, so the window is removed even while the activity
        // is finishing. A second dismiss, or one after teardown, does nothing.
        if (null != mActivity && isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already removed along with the activity
            }
        }
    }
}
