/*
 * Declares the two text views and the bindable CommunityPostBean of a compact row layout that
 * shows a name and a time, plus static factories that inflate or bind that layout. The subclass
 * implements setItem and fills both views from the item; getItem returns the stored value.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZmCommunityItemTimeOnlyBinding extends ViewDataBinding {

    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvName;
    /**
     * tvTime receives the item's created time after formatting, not the raw number.
     */
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvTime;
    // variables
    @Bindable
    protected com.minetix.platform.foudation.sdk.community.model.CommunityPostBean mItem;

    protected ZmCommunityItemTimeOnlyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.minetix.platform.sdk.ui.widget.FontTextView tvName
        , com.minetix.platform.sdk.ui.widget.FontTextView tvTime
    ) {
        // The subclass passes 0 here, since it observes no child objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store the item and schedule a rebind instead of writing the views
     * immediately.
     */
    public abstract void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item);
    @Nullable
    public com.minetix.platform.foudation.sdk.community.model.CommunityPostBean getItem() {
        return mItem;
    }
    @NonNull
    public static ZmCommunityItemTimeOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false still lets root supply layout params without adding the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityItemTimeOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmCommunityItemTimeOnlyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_item_time_only, root, attachToRoot, component);
    }
    @NonNull
    public static ZmCommunityItemTimeOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityItemTimeOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller adds the root view itself.
        return (ZmCommunityItemTimeOnlyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_item_time_only, null, false, component);
    }
    @NonNull
    public static ZmCommunityItemTimeOnlyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityItemTimeOnlyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of zm_community_item_time_only, or the cast fails.
        return (ZmCommunityItemTimeOnlyBinding)bind(component, view, com.minetix.platform.community.R.layout.zm_community_item_time_only);
    }
}
