/*
 * Declares the view reference and bindable state for the post title layout, a single
 * CommunityFontTextView, plus static factories that inflate or bind zm_community_item_title. The
 * caller supplies a post through setItem and a ColorInterface through setColorInterface. The
 * concrete subclass implements both setters, marking changed state and requesting a rebind. Every
 * inflate and bind overload routes to ViewDataBinding with the same layout id, using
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
import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;

public abstract class ZmCommunityItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final CommunityFontTextView tvTitle;

    /**
     * The source of the title text color. It is supplied by the caller rather than fixed, and a
     * null value is passed on unchanged to the color adapter.
     */
    @Bindable
    protected ColorInterface mColorInterface;

    /**
     * The post whose title and urgent status drive the view. The getters return the last value
     * set, including null.
     */
    @Bindable
    protected CommunityPostBean mItem;

    protected ZmCommunityItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CommunityFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @Nullable
    public ColorInterface getColorInterface() {
        return mColorInterface;
    }

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    public abstract void setColorInterface(@Nullable ColorInterface colorInterface);

    public abstract void setItem(@Nullable CommunityPostBean item);

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ZmCommunityItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return (ZmCommunityItemTitleBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.zm_community_item_title, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the view is left unattached.
     */
    @NonNull
    public static ZmCommunityItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return (ZmCommunityItemTitleBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.zm_community_item_title, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated root of zm_community_item_title instead of creating new views.
     */
    public static ZmCommunityItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZmCommunityItemTitleBinding) bind(bindingComponent, view, R.layout.zm_community_item_title);
    }
}
