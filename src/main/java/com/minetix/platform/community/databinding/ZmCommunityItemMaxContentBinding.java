/*
 * Declares the binding for the long-content post item: a MaxHeightScrollView wrapping a
 * FontTextView, with a color interface, the post item and a base item callback as bindable inputs.
 * Inflate and bind helpers all resolve to the zm_community_item_max_content layout, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The abstract setters
 * let the subclass flag each change and schedule a rebind, while the getters only read the stored
 * fields.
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
import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.MaxHeightScrollView;

public abstract class ZmCommunityItemMaxContentBinding extends ViewDataBinding {
    @NonNull
    public final MaxHeightScrollView svContent;

    @NonNull
    public final FontTextView tvContent;

    /**
     * The subclass passes this to the key-based text-color adapter on each rebind that includes a
     * color change; null is passed on as is.
     */
    @Bindable
    protected ColorInterface mColorInterface;

    @Bindable
    protected CommunityPostBean mItem;

    @Bindable
    protected CommunityItemBaseCallback mCallback;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, one in
     * ZmCommunityItemMaxContentBindingImpl, for the item's translate flag.
     */
    protected ZmCommunityItemMaxContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxHeightScrollView svContent, FontTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svContent = svContent;
        this.tvContent = tvContent;
    }

    public abstract void setColorInterface(@Nullable ColorInterface colorInterface);

    @Nullable
    public ColorInterface getColorInterface() {
        return mColorInterface;
    }

    /**
     * The subclass stores the item and flags it, so the next rebind rereads the translate flag and
     * the shown text.
     */
    public abstract void setItem(@Nullable CommunityPostBean item);

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable CommunityItemBaseCallback callback);

    @Nullable
    public CommunityItemBaseCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmCommunityItemMaxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemMaxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; a null root gives none.
        return ViewDataBinding.<ZmCommunityItemMaxContentBinding>inflateInternal(inflater, R.layout.zm_community_item_max_content, root, attachToRoot, component);
    }

    @NonNull
    public static ZmCommunityItemMaxContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemMaxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmCommunityItemMaxContentBinding>inflateInternal(inflater, R.layout.zm_community_item_max_content, null, false, component);
    }

    public static ZmCommunityItemMaxContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemMaxContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a zm_community_item_max_content layout; the result is cast
        // to this type.
        return (ZmCommunityItemMaxContentBinding)bind(component, view, R.layout.zm_community_item_max_content);
    }
}
