/*
 * Exposes the image fragment layout as typed fields: a cover container, a loading container and a
 * MojitoView. The inflate overloads without a component argument delegate to the deprecated ones
 * with DataBindingUtil's default component, and all of them inflate the same layout id through
 * inflateInternal; bind wraps a view that was already inflated.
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

import com.minetix.mojito.MojitoView;
import com.minetix.platform.sdk.ui.R;

public abstract class ZmMojitoFragmentImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout imageCoverLayout;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final MojitoView mojitoView;
    /**
     * Keeps the views the subclass located; the local field count is passed straight to the base
     * class.
     */
    protected ZmMojitoFragmentImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout imageCoverLayout, FrameLayout loadingLayout,
        MojitoView mojitoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCoverLayout = imageCoverLayout;
        this.loadingLayout = loadingLayout;
        this.mojitoView = mojitoView;
    }
    @NonNull
    public static ZmMojitoFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the result is added
        // to root or only takes its layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmMojitoFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmMojitoFragmentImageBinding)ViewDataBinding.<ZmMojitoFragmentImageBinding>inflateInternal(inflater, R.layout.zm_mojito_fragment_image, root, attachToRoot, component);
    }
    @NonNull
    public static ZmMojitoFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmMojitoFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is not added to any
        // hierarchy.
        return (ZmMojitoFragmentImageBinding)ViewDataBinding.<ZmMojitoFragmentImageBinding>inflateInternal(inflater, R.layout.zm_mojito_fragment_image, null, false, component);
    }
    public static ZmMojitoFragmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmMojitoFragmentImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout id.
        return (ZmMojitoFragmentImageBinding)bind(component, view, R.layout.zm_mojito_fragment_image);
    }
}
