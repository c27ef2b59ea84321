/*
 * Declares the binding surface for a comment-translate view. Static factories inflate or bind the
 * zm_community_view_comment_translate layout. A comment bean and a translate-click callback are
 * set through abstract setters that a concrete binding implements. The getters read back the
 * protected fields those setters fill, and the class itself holds no view references.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;

public abstract class ZmCommunityViewCommentTranslateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static ZmCommunityViewCommentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZmCommunityViewCommentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityViewCommentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and casts the binding it creates to this type.
        return ViewDataBinding.<ZmCommunityViewCommentTranslateBinding>inflateInternal(inflater, R.layout.zm_community_view_comment_translate, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ZmCommunityViewCommentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmCommunityViewCommentTranslateBinding>inflateInternal(inflater, R.layout.zm_community_view_comment_translate, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ZmCommunityViewCommentTranslateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmCommunityViewCommentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the view is matched against this layout's binding.
        return (ZmCommunityViewCommentTranslateBinding)bind(component, view, R.layout.zm_community_view_comment_translate);
    }
    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes straight
     * to ViewDataBinding.
     */
    protected ZmCommunityViewCommentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so that the concrete binding can store the bean and schedule a rebind; getMsg
     * returns null until it has been set.
     */
    public abstract void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg);
    @Nullable
    public com.minetix.platform.community.model.CommunityCommentBean getMsg() {
        return mMsg;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentTranslateClick Callback);
    @Nullable
    public com.minetix.platform.community.callback.CommunityCommentTranslateClick getCallback() {
        return mCallback;
    }
    @Bindable
    protected com.minetix.platform.community.model.CommunityCommentBean mMsg;
    @Bindable
    protected com.minetix.platform.community.callback.CommunityCommentTranslateClick mCallback;
}
