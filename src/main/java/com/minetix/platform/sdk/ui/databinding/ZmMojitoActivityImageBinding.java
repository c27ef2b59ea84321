/*
 * Exposes the image viewer activity layout as typed view fields: an indicator container, a user
 * custom container and a NoScrollViewPager. Every inflate overload ends in inflateInternal with
 * the same layout id, and bind casts the binding the base class finds for an existing view.
 * Overloads without a component argument pass DataBindingUtil's default component, while the
 * deprecated ones let the caller supply it.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.mojito.tools.NoScrollViewPager;
import com.minetix.platform.sdk.ui.R;

public abstract class ZmMojitoActivityImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout indicatorLayout;
    @NonNull
    public final FrameLayout userCustomLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Stores the three views located by the subclass; they are final, so each binding keeps the
     * views it was built with.
     */
    protected ZmMojitoActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout indicatorLayout, FrameLayout userCustomLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.userCustomLayout = userCustomLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ZmMojitoActivityImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; when attachToRoot is
        // true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmMojitoActivityImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmMojitoActivityImageBinding)ViewDataBinding.<ZmMojitoActivityImageBinding>inflateInternal(inflater, R.layout.zm_mojito_activity_image, root, attachToRoot, component);
    }
    @NonNull
    public static ZmMojitoActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmMojitoActivityImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and without attaching, so no parent layout params apply and
        // the caller must add the returned root view itself.
        return (ZmMojitoActivityImageBinding)ViewDataBinding.<ZmMojitoActivityImageBinding>inflateInternal(inflater, R.layout.zm_mojito_activity_image, null, false, component);
    }
    public static ZmMojitoActivityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmMojitoActivityImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts whatever binding the base class returns for this view and layout id.
        return (ZmMojitoActivityImageBinding)bind(component, view, R.layout.zm_mojito_activity_image);
    }
}
