/*
 * Defines the typed binding for the float-vote post item. It exposes four included sub-bindings
 * (title, vote content, other info, time/translate) and a trash icon, and declares the post item
 * and urgent callback as bindable inputs. Every inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with the zm_community_item_float_vote layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so the concrete subclass can record dirty state and schedule a rebind, while the
 * getters only read the stored fields.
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
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityItemFloatVoteBinding extends ViewDataBinding {
    @NonNull
    public final ZmCommunityItemTitleVoteBinding iTitle;

    @NonNull
    public final ZmCommunityItemVoteContentBinding icContent;

    @NonNull
    public final ZmCommunityItemVoteOtherInfoBinding icOther;

    @NonNull
    public final ZmCommunityItemTimeTranslateBinding icTimeTranslate;

    @NonNull
    public final SdkImageView ivTrash;

    /**
     * Set through setItem, which also flags the change for the next rebind; assigning the field
     * directly would skip that flag.
     */
    @Bindable
    protected CommunityPostBean mItem;

    @Bindable
    protected CommunityUrgentCallback mCallback;

    /**
     * The views and includes arrive already resolved; _localFieldCount is the number of observable
     * slots the subclass watches, four in ZmCommunityItemFloatVoteBindingImpl.
     */
    protected ZmCommunityItemFloatVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ZmCommunityItemTitleVoteBinding iTitle, ZmCommunityItemVoteContentBinding icContent, ZmCommunityItemVoteOtherInfoBinding icOther, ZmCommunityItemTimeTranslateBinding icTimeTranslate, SdkImageView ivTrash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iTitle = iTitle;
        this.icContent = icContent;
        this.icOther = icOther;
        this.icTimeTranslate = icTimeTranslate;
        this.ivTrash = ivTrash;
    }

    /**
     * The subclass stores the value, marks its item bit dirty and schedules a rebind that pushes
     * the item into every include.
     */
    public abstract void setItem(@Nullable CommunityPostBean item);

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable CommunityUrgentCallback callback);

    @Nullable
    public CommunityUrgentCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmCommunityItemFloatVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemFloatVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, and a null root gives neither.
        return ViewDataBinding.<ZmCommunityItemFloatVoteBinding>inflateInternal(inflater, R.layout.zm_community_item_float_vote, root, attachToRoot, component);
    }

    @NonNull
    public static ZmCommunityItemFloatVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemFloatVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ZmCommunityItemFloatVoteBinding>inflateInternal(inflater, R.layout.zm_community_item_float_vote, null, false, component);
    }

    public static ZmCommunityItemFloatVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemFloatVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a zm_community_item_float_vote layout; the result is cast
        // to this type.
        return (ZmCommunityItemFloatVoteBinding)bind(component, view, R.layout.zm_community_item_float_vote);
    }
}
