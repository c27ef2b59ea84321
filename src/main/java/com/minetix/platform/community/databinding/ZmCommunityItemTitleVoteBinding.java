/*
 * Declares the view reference and bindable post for the vote title layout. Its only bound view is
 * a CommunityFontTextView, which is also the layout root. Callers set the post through setItem,
 * which the subclass implements to request a rebind, and read it back with getItem. The static
 * inflate and bind overloads pass zm_community_item_title_vote to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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
import com.minetix.platform.community.widget.CommunityFontTextView;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;

public abstract class ZmCommunityItemTitleVoteBinding extends ViewDataBinding {

    /**
     * The title view; the subclass sets both its text and its color.
     */
    @NonNull
    public final CommunityFontTextView tvTitle;

    /**
     * The only bindable variable here. No color interface is taken, because the subclass reads the
     * title color from a fixed source.
     */
    @Bindable
    protected CommunityPostBean mItem;

    protected ZmCommunityItemTitleVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CommunityFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable CommunityPostBean item);

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ZmCommunityItemTitleVoteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemTitleVoteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        return (ZmCommunityItemTitleVoteBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.zm_community_item_title_vote, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the view is left unattached.
     */
    @NonNull
    public static ZmCommunityItemTitleVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemTitleVoteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (ZmCommunityItemTitleVoteBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.zm_community_item_title_vote, null, false, bindingComponent);
    }

    /**
     * Wraps an existing root of zm_community_item_title_vote instead of inflating a new one.
     */
    public static ZmCommunityItemTitleVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemTitleVoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZmCommunityItemTitleVoteBinding) bind(bindingComponent, view, R.layout.zm_community_item_title_vote);
    }
}
