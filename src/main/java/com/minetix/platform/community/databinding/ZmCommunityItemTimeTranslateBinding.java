/*
 * Declares the view references and bindable state for a post header layout that shows a name, a
 * time and a translate image, plus the static factories that create it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the
 * zm_community_item_time_translate layout id, and the result is cast to this type. Callers supply
 * the post through setItem and the translate click handler through setCallback. The subclass
 * implements both setters and uses them to schedule a rebind.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.foudation.sdk.community.callback.CommunityTranslateClick;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

/**
 * 社区帖子显示发帖人、时间和翻译按钮
 */
public abstract class ZmCommunityItemTimeTranslateBinding extends ViewDataBinding {

    /**
     * The translate button. The subclass sets its click listener, its selected state and its
     * visibility from mItem and mCallback.
     */
    @NonNull
    public final SdkImageView ivTranslate;
    @NonNull
    public final FontTextView tvName;
    @NonNull
    public final FontTextView tvTime;

    /**
     * The subclass reads the bindable fields while rebinding. The getters below return whatever
     * was last set, including null.
     */
    @Bindable
    protected CommunityPostBean mItem;

    @Bindable
    protected CommunityTranslateClick mCallback;

    protected ZmCommunityItemTimeTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  SdkImageView ivTranslate, FontTextView tvName, FontTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTranslate = ivTranslate;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    @Nullable
    public CommunityTranslateClick getCallback() {
        return mCallback;
    }

    public abstract void setItem(@Nullable CommunityPostBean item);

    public abstract void setCallback(@Nullable CommunityTranslateClick callback);

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ZmCommunityItemTimeTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemTimeTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZmCommunityItemTimeTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_item_time_translate, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the view is not attached to anything.
     */
    @NonNull
    public static ZmCommunityItemTimeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemTimeTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZmCommunityItemTimeTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_item_time_translate, null, false, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated instead of creating new views. The view is
     * expected to be the root of zm_community_item_time_translate.
     */
    public static ZmCommunityItemTimeTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemTimeTranslateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZmCommunityItemTimeTranslateBinding) bind(bindingComponent, view, R.layout.zm_community_item_time_translate);
    }
}
