/*
 * Declares the views and bindable state for the vote-detail layout: three included sub-bindings,
 * scroll and option containers, and several text views, plus three variables (an ObservableBoolean
 * IsR4OrR5, a post item and a vote-detail callback). Setting the variables is left to a subclass,
 * and the getters return whatever that subclass last stored. The static inflate and bind factories
 * resolve layout R.layout.zm_community_detail_info_vote and cast the result to this type. The
 * overloads that take no component use DataBindingUtil's default component.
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

/**
 * Subclasses get the view references through this constructor and must implement the three
 * setters.
 */
public abstract class ZmCommunityDetailInfoVoteBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding iTitle;
    @NonNull
    public final com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding icOther;
    @NonNull
    public final com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding icTimeTranslate;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.SdkImageView ivTranslate;
    @NonNull
    public final android.widget.LinearLayout llVoteOption;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.MaxHeightScrollView svContent;
    @NonNull
    public final android.widget.ScrollView svVoteOption;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvHasVote;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvVoteBt;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvVoteCount;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.time.TimeCountTextView tvVoteDuration;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvVoteParticipants;
    // variables
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsR4OrR5;
    @Bindable
    protected com.minetix.platform.foudation.sdk.community.model.CommunityPostBean mItem;
    @Bindable
    protected com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback mCallback;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
     * can register. The views are stored exactly as received.
     */
    protected ZmCommunityDetailInfoVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding iTitle
        , com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding icOther
        , com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding icTimeTranslate
        , com.minetix.platform.sdk.ui.widget.SdkImageView ivTranslate
        , android.widget.LinearLayout llVoteOption
        , com.minetix.platform.sdk.ui.widget.MaxHeightScrollView svContent
        , android.widget.ScrollView svVoteOption
        , com.minetix.platform.sdk.ui.widget.FontTextView tvHasVote
        , com.minetix.platform.sdk.ui.widget.FontTextView tvVoteBt
        , com.minetix.platform.sdk.ui.widget.FontTextView tvVoteCount
        , com.minetix.platform.sdk.ui.widget.time.TimeCountTextView tvVoteDuration
        , com.minetix.platform.sdk.ui.widget.FontTextView tvVoteParticipants
    ) {
        // Must run first: ViewDataBinding needs the root and the field count before any field is
        // used.
        super(_bindingComponent, _root, _localFieldCount);
        this.iTitle = iTitle;
        this.icOther = icOther;
        this.icTimeTranslate = icTimeTranslate;
        this.ivTranslate = ivTranslate;
        this.llVoteOption = llVoteOption;
        this.svContent = svContent;
        this.svVoteOption = svVoteOption;
        this.tvHasVote = tvHasVote;
        this.tvVoteBt = tvVoteBt;
        this.tvVoteCount = tvVoteCount;
        this.tvVoteDuration = tvVoteDuration;
        this.tvVoteParticipants = tvVoteParticipants;
    }
    /**
     * Concrete setters are expected to store into mIsR4OrR5 and schedule a rebind. Until one is
     * called, getIsR4OrR5 returns null.
     */
    public abstract void setIsR4OrR5(@Nullable androidx.databinding.ObservableBoolean IsR4OrR5);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsR4OrR5() {
        return mIsR4OrR5;
    }
    /**
     * Like the other setters, null is accepted by contract.
     */
    public abstract void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item);
    @Nullable
    public com.minetix.platform.foudation.sdk.community.model.CommunityPostBean getItem() {
        return mItem;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback Callback);
    @Nullable
    public com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmCommunityDetailInfoVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Parent and attach flag keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityDetailInfoVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step, attaching to root only when
        // attachToRoot is true.
        return (ZmCommunityDetailInfoVoteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_detail_info_vote, root, attachToRoot, component);
    }
    @NonNull
    public static ZmCommunityDetailInfoVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent, delegating to the overload that passes a null parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityDetailInfoVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attach is false, the view comes back detached, and no
        // parent layout params are generated for it.
        return (ZmCommunityDetailInfoVoteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_detail_info_vote, null, false, component);
    }
    public static ZmCommunityDetailInfoVoteBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmCommunityDetailInfoVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, since the lookup is keyed to
        // R.layout.zm_community_detail_info_vote.
        return (ZmCommunityDetailInfoVoteBinding)bind(component, view, R.layout.zm_community_detail_info_vote);
    }
}
