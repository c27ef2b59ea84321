/*
 * Abstract binding for the order-song dialog layout, exposing its tab strip and ViewPager2 as
 * public fields for callers to wire up. Every static inflate and bind helper ends in
 * ViewDataBinding with R.layout.zm_chat_dialog_order_song and returns the result typed as this
 * class.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.minetix.platform.chat.ui.R;

public abstract class ZmChatDialogOrderSongBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observed fields the subclass watches; the two views are
     * stored once as final references.
     */
    protected ZmChatDialogOrderSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ZmChatDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component parameter delegate with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false the inflated tree is not added to root, though root may still
        // supply layout parameters.
        return ViewDataBinding.<ZmChatDialogOrderSongBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_order_song, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogOrderSongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false attach give a detached tree that the caller must add somewhere
        // itself.
        return ViewDataBinding.<ZmChatDialogOrderSongBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_order_song, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ZmChatDialogOrderSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogOrderSongBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmChatDialogOrderSongBinding)bind(component, view, R.layout.zm_chat_dialog_order_song);
    }
}
