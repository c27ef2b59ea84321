/*
 * Declares the view references and bindable state for the gather-style community list row, while
 * leaving every setter abstract for a concrete subclass. Seven variables are held: canSendPost,
 * relocated and isLeader as observable booleans, responseCount and totalMember as observable ints,
 * plus the post bean and the item callback. Each getter just returns its protected field. The
 * static inflate and bind methods create or attach an instance for the
 * zm_community_list_item_gather layout; the overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityItemCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityListItemGatherBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView btn;
    @NonNull
    public final ZmCommunityItemTitleBinding iTitle;
    @NonNull
    public final ZmCommunityItemTimeOnlyBinding icTime;
    @NonNull
    public final SdkImageView ivTrash;
    @NonNull
    public final FontTextView tvContent;
    @NonNull
    public final FontTextView tvResponse;
    @NonNull
    public final FontTextView tvResponseCount;
    @NonNull
    public final FontTextView tvResponseTotalCount;
    @NonNull
    public final View vDivider;
    @Bindable
    protected ObservableBoolean mCanSendPost;
    @Bindable
    protected ObservableBoolean mRelocated;
    @Bindable
    protected ObservableInt mResponseCount;
    @Bindable
    protected ObservableInt mTotalMember;
    @Bindable
    protected ObservableBoolean mIsLeader;
    @Bindable
    protected CommunityPostBean mItem;
    @Bindable
    protected CommunityItemCallback mCallback;

    /**
     * Stores the views supplied by the subclass; _localFieldCount tells the base class how many
     * observed fields it must track.
     */
    protected ZmCommunityListItemGatherBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView btn, ZmCommunityItemTitleBinding iTitle, ZmCommunityItemTimeOnlyBinding icTime, SdkImageView ivTrash, FontTextView tvContent, FontTextView tvResponse, FontTextView tvResponseCount, FontTextView tvResponseTotalCount, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.iTitle = iTitle;
        this.icTime = icTime;
        this.ivTrash = ivTrash;
        this.tvContent = tvContent;
        this.tvResponse = tvResponse;
        this.tvResponseCount = tvResponseCount;
        this.tvResponseTotalCount = tvResponseTotalCount;
        this.vDivider = vDivider;
    }

    /**
     * Abstract, so the subclass decides how a new observable is registered and which views it
     * refreshes.
     */
    public abstract void setCanSendPost(@Nullable ObservableBoolean canSendPost);

    @Nullable
    public ObservableBoolean getCanSendPost() {
        return mCanSendPost;
    }

    public abstract void setRelocated(@Nullable ObservableBoolean relocated);

    @Nullable
    public ObservableBoolean getRelocated() {
        return mRelocated;
    }

    public abstract void setResponseCount(@Nullable ObservableInt responseCount);

    @Nullable
    public ObservableInt getResponseCount() {
        return mResponseCount;
    }

    public abstract void setTotalMember(@Nullable ObservableInt totalMember);

    @Nullable
    public ObservableInt getTotalMember() {
        return mTotalMember;
    }

    public abstract void setIsLeader(@Nullable ObservableBoolean isLeader);

    @Nullable
    public ObservableBoolean getIsLeader() {
        return mIsLeader;
    }

    public abstract void setItem(@Nullable CommunityPostBean item);

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable CommunityItemCallback callback);

    @Nullable
    public CommunityItemCallback getCallback() {
        return mCallback;
    }

    /**
     * Uses the default component; when attachToRoot is true the row is added to root, following
     * LayoutInflater rules.
     */
    @NonNull
    public static ZmCommunityListItemGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityListItemGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZmCommunityListItemGatherBinding>inflateInternal(inflater, R.layout.zm_community_list_item_gather, root, attachToRoot, component);
    }

    @NonNull
    public static ZmCommunityListItemGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityListItemGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row is returned unattached.
        return ViewDataBinding.<ZmCommunityListItemGatherBinding>inflateInternal(inflater, R.layout.zm_community_list_item_gather, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast in the overload below expects that view to come
     * from zm_community_list_item_gather.
     */
    public static ZmCommunityListItemGatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityListItemGatherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmCommunityListItemGatherBinding)bind(component, view, R.layout.zm_community_list_item_gather);
    }
}
