/*
 * Declares the state for the SDK error layout: two FontTextViews plus three bindable properties,
 * an error text, a reload text and an ErrorCallback. The setters are abstract so the concrete
 * binding can record which property changed and schedule a rebind, while the getters here just
 * return the stored fields. Inflate and bind overloads mirror each other, with the component-less
 * forms using DataBindingUtil's default component.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.callback.ErrorCallback;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmSdkErrorLayoutBinding extends ViewDataBinding {
    /**
     * Bindable so that a property id exists for it; the concrete setter announces each change with
     * that id.
     */
    @Bindable
    protected String mErrContent;
    @Bindable
    protected String mRefreshContent;
    /**
     * Held rather than wired to a view directly; the reload click reads this field at the moment
     * it fires.
     */
    @Bindable
    protected ErrorCallback mCallback;
    @NonNull
    public final FontTextView tvError;
    @NonNull
    public final FontTextView tvReload;
    protected ZmSdkErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView tvError, FontTextView tvReload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
        this.tvReload = tvReload;
    }
    /**
     * getErrContent reads mErrContent, so an implementation stores the value there for the getter
     * to see it.
     */
    public abstract void setErrContent(@Nullable String ErrContent);
    @Nullable
    public String getErrContent() {
        return mErrContent;
    }
    public abstract void setRefreshContent(@Nullable String RefreshContent);
    @Nullable
    public String getRefreshContent() {
        return mRefreshContent;
    }
    public abstract void setCallback(@Nullable ErrorCallback Callback);
    @Nullable
    public ErrorCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmSdkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmSdkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form below, each with the error
        // layout id.
        return (ZmSdkErrorLayoutBinding)ViewDataBinding.<ZmSdkErrorLayoutBinding>inflateInternal(inflater, R.layout.zm_sdk_error_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ZmSdkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmSdkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ZmSdkErrorLayoutBinding)ViewDataBinding.<ZmSdkErrorLayoutBinding>inflateInternal(inflater, R.layout.zm_sdk_error_layout, null, false, component);
    }
    public static ZmSdkErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmSdkErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmSdkErrorLayoutBinding)bind(component, view, R.layout.zm_sdk_error_layout);
    }
}
