/*
 * Declares the state for the newer SDK error layout: two FontTextViews and seven bindable
 * properties, namely four string keys, a ColorInterface, a LanguageInterface and an ErrorCallback.
 * Each property has an abstract setter left to a concrete binding and a getter that returns the
 * stored field as is, so the getters see only what the setters wrote. Inflation and binding follow
 * the same overload pattern, with the component-less forms supplying DataBindingUtil's default
 * component and all forms using the new error layout id.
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

import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.foudation.dynamic.language.LanguageInterface;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.callback.ErrorCallback;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmSdkErrorNewLayoutBinding extends ViewDataBinding {
    /**
     * The four key fields are plain strings with no checks here; whatever a setter stores,
     * including null, is what the getter returns.
     */
    @Bindable
    protected String mErrLKey;
    @Bindable
    protected String mRefreshLKey;
    @Bindable
    protected String mErrCKey;
    @Bindable
    protected String mRefreshCKey;
    /**
     * Both interfaces are held as fields only; this class calls no method on them and just stores
     * and returns them.
     */
    @Bindable
    protected ColorInterface mColorInterface;
    @Bindable
    protected LanguageInterface mLanguageInterface;
    @Bindable
    protected ErrorCallback mCallback;
    /**
     * Final and set once in the constructor, so a binding instance always refers to the same two
     * text views.
     */
    @NonNull
    public final FontTextView tvError;
    @NonNull
    public final FontTextView tvReload;
    protected ZmSdkErrorNewLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FontTextView tvError, FontTextView tvReload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
        this.tvReload = tvReload;
    }
    /**
     * getErrLKey returns mErrLKey, so an implementation stores the key there for the getter to see
     * it.
     */
    public abstract void setErrLKey(@Nullable String ErrLKey);
    @Nullable
    public String getErrLKey() {
        return mErrLKey;
    }
    public abstract void setRefreshLKey(@Nullable String RefreshLKey);
    @Nullable
    public String getRefreshLKey() {
        return mRefreshLKey;
    }
    public abstract void setErrCKey(@Nullable String ErrCKey);
    @Nullable
    public String getErrCKey() {
        return mErrCKey;
    }
    public abstract void setRefreshCKey(@Nullable String RefreshCKey);
    @Nullable
    public String getRefreshCKey() {
        return mRefreshCKey;
    }
    public abstract void setColorInterface(@Nullable ColorInterface ColorInterface);
    @Nullable
    public ColorInterface getColorInterface() {
        return mColorInterface;
    }
    public abstract void setLanguageInterface(
        @Nullable LanguageInterface LanguageInterface);
    @Nullable
    public LanguageInterface getLanguageInterface() {
        return mLanguageInterface;
    }
    /**
     * Uses the fully qualified callback type, the same ErrorCallback imported above.
     */
    public abstract void setCallback(@Nullable
    com.minetix.platform.sdk.ui.callback.ErrorCallback Callback);
    @Nullable
    public com.minetix.platform.sdk.ui.callback.ErrorCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmSdkErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmSdkErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmSdkErrorNewLayoutBinding)ViewDataBinding.<ZmSdkErrorNewLayoutBinding>inflateInternal(inflater, R.layout.zm_sdk_error_new_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ZmSdkErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmSdkErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent; the caller attaches the returned root view.
        return (ZmSdkErrorNewLayoutBinding)ViewDataBinding.<ZmSdkErrorNewLayoutBinding>inflateInternal(inflater, R.layout.zm_sdk_error_new_layout, null, false, component);
    }
    public static ZmSdkErrorNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmSdkErrorNewLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base class result for the given view and this layout id.
        return (ZmSdkErrorNewLayoutBinding)bind(component, view, R.layout.zm_sdk_error_new_layout);
    }
}
