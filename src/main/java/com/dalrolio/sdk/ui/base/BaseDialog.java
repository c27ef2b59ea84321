/*
 * Base for the SDK's dialogs: the constructor switches the context's resources to the SDK
 * language, makes the dialog non-cancelable, sets the subclass binding as content and gives the
 * window a transparent background and an animation. show sets the window to UIHelper's dialog
 * width once shown. Between onStart and onStop or detachment, a ComponentCallbacks on the context
 * forwards configuration changes through a main-thread handler to the overridable
 * onConfigurationChanged, unless the dialog is detached or its activity is finishing.
 */
package com.dalrolio.sdk.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.ui.UIHelper;
import com.dalrolio.sdk.utils.Convert;

import java.util.Locale;

/**
 * @Desc dialog的适配处理
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    protected final Context mContext;
    protected final Bundle mBundle;
    private final Window mWindow;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    protected T mBinding;

    public BaseDialog(@NonNull Context context, Bundle bundle) {
        super(context);
        mContext = context;
        mBundle = bundle;
        // The locale is applied before the binding is built so inflated text uses the SDK
        // language; a null locale leaves the resources as they are.
        Locale locale = Convert.languageToLocale(EPConfig.language);
        if (null != locale) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            context.getResources().updateConfiguration(configuration,
                    context.getResources().getDisplayMetrics());
        }
        // Back presses and outside touches won't dismiss the dialog.
        setCancelable(false);
        mBinding = getViewBinding();
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());
        mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    /**
     * Called from the constructor, before the subclass's own field initializers have run, so an
     * implementation must not rely on them.
     */
    protected abstract T getViewBinding();

    protected abstract void initView(Context context);

    @Override
    protected void onStart() {
        super.onStart();
        mContext.registerComponentCallbacks(mConfigurationChangedListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also covers a window removed with its activity while still showing, where onStop is skipped.
        mContext.unregisterComponentCallbacks(mConfigurationChangedListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops configuration posts still queued so none runs against a stopped dialog.
        mHandler.removeCallbacksAndMessages(null);
        mContext.unregisterComponentCallbacks(mConfigurationChangedListener);
    }


    @Override
    public void show() {
        super.show();
        if (mWindow != null) {
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            attributes.width = UIHelper.getDialogWidthPixels(mContext);
            mWindow.setAttributes(attributes);
        }
    }

    /**
     * True once the decor view is detached, or when the context is an Activity that is finishing
     * or destroyed; a non-Activity context with an attached window gives false.
     */
    protected boolean isDialogDestroy() {
        if (getWindow() != null) {
            if (!getWindow().getDecorView().isAttachedToWindow()) {
                return true;
            }
        }
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    private final ComponentCallbacks mConfigurationChangedListener = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(@NonNull Configuration newConfig) {
            if (isDialogDestroy()) {
                return;
            }
            // Checked again inside the post because the dialog can be dismissed between the
            // callback and the run.
            mHandler.post(() -> {
                if (isDialogDestroy()) {
                    return;
                }
                BaseDialog.this.onConfigurationChanged(newConfig);
            });
        }

        @Override
        public void onLowMemory() {

        }
    };

    /**
     * 横竖屏切换
     * @param newConfig .
     */
    protected void onConfigurationChanged(@NonNull Configuration newConfig) {

    }
}
