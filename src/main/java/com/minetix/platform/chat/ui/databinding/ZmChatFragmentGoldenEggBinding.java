/*
 * Declares the typed view references and the bindable callback for the golden egg fragment layout,
 * along with static factories that create or attach the binding. The inflate overloads inflate
 * zm_chat_fragment_golden_egg and return its binding, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component. setCallback is abstract, so the subclass decides how a new callback reaches the
 * views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.callback.BaseActionBarCallback;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatFragmentGoldenEggBinding extends ViewDataBinding {
    /**
     * Bindings of included layouts, not plain views. Their own variables are set through them.
     */
    @NonNull
    public final ZmChatActionBarBinding actionBar;
    @NonNull
    public final ZmChatBackBottomBinding actionBarBottom;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ChatFontTextView tvNoData;
    /**
     * Written by the subclass's setCallback and returned unchanged by getCallback.
     */
    @Bindable
    protected BaseActionBarCallback mCallback;

    protected ZmChatFragmentGoldenEggBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZmChatActionBarBinding actionBar, ZmChatBackBottomBinding actionBarBottom,
        FrameLayout flBottom, RecyclerView recyclerView, ChatFontTextView tvNoData) {
        // _localFieldCount is the number of observed slots the concrete subclass uses for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarBottom = actionBarBottom;
        this.flBottom = flBottom;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }
    public abstract void setCallback(@Nullable BaseActionBarCallback Callback);
    @Nullable
    public BaseActionBarCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmChatFragmentGoldenEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */

    @NonNull
    @Deprecated
    public static ZmChatFragmentGoldenEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<ZmChatFragmentGoldenEggBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_golden_egg, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatFragmentGoldenEggBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */

    @NonNull
    @Deprecated
    public static ZmChatFragmentGoldenEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout parameters from the XML have no parent to resolve
        // against.
        return ViewDataBinding.<ZmChatFragmentGoldenEggBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_golden_egg, null, false, component);
    }
    public static ZmChatFragmentGoldenEggBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static ZmChatFragmentGoldenEggBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout. Otherwise the cast or the lookup by layout id
        // cannot yield this type.
        return (ZmChatFragmentGoldenEggBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_golden_egg);
    }
}
