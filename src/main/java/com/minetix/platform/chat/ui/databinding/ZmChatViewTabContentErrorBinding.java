/*
 * Declares the typed handle for the tab content error layout. It holds six view references that a
 * subclass constructor fills in, five bindable variables, and static factories that inflate or
 * bind that layout. The setters are abstract, so each concrete subclass decides which views a new
 * value updates; the getters just return the protected fields those setters write. Which view
 * fields are non-null depends on the subclass: one passes null for searchRoot and searchView, the
 * other for actionBarBottom and flBottom. Callers get an instance through inflate or bind and then
 * assign variables; the views change on the next binding pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.TabContentErrorCallback;
import com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatViewTabContentErrorBinding extends ViewDataBinding {
    @NonNull
    public final ZmChatBackBottomBinding actionBarBottom;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ConstraintLayout searchRoot;
    @NonNull
    public final ImageView searchView;
    @NonNull
    public final FontTextView tvTabErrorBtn;
    @NonNull
    public final FontTextView tvTabErrorTips;
    /**
     * The variable fields are protected so that subclass setters can write them before flagging
     * the change; the getters below read them with no locking.
     */
    @Bindable
    protected String mTipsContent;
    @Bindable
    protected String mBtnContent;
    @Bindable
    protected String mBtnBgType;
    @Bindable
    protected SpecialChatListViewModel mViewModel;
    @Bindable
    protected TabContentErrorCallback mCallback;

    /**
     * The local field count goes to the superclass, which sizes its observer slots by it; the
     * views are whatever the subclass found in the inflated tree, including nulls.
     */
    protected ZmChatViewTabContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ZmChatBackBottomBinding actionBarBottom, FrameLayout flBottom, ConstraintLayout searchRoot, ImageView searchView, FontTextView tvTabErrorBtn, FontTextView tvTabErrorTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarBottom = actionBarBottom;
        this.flBottom = flBottom;
        this.searchRoot = searchRoot;
        this.searchView = searchView;
        this.tvTabErrorBtn = tvTabErrorBtn;
        this.tvTabErrorTips = tvTabErrorTips;
    }

    public String getTipsContent() {
        return mTipsContent;
    }

    public abstract void setTipsContent(@Nullable String tipsContent);

    public String getBtnContent() {
        return mBtnContent;
    }

    public abstract void setBtnContent(@Nullable String btnContent);

    public String getBtnBgType() {
        return mBtnBgType;
    }

    public abstract void setBtnBgType(@Nullable String btnBgType);

    public SpecialChatListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SpecialChatListViewModel viewModel);

    public TabContentErrorCallback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable TabContentErrorCallback callback);

    @NonNull
    public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and returns the binding class the library maps to it,
        // typed as this abstract class.
        return ViewDataBinding.<ZmChatViewTabContentErrorBinding>inflateInternal(inflater, R.layout.zm_chat_view_tab_content_error, root, attachToRoot, component);
    }

    @NonNull
    public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root gets no layout params from a
        // container.
        return ViewDataBinding.<ZmChatViewTabContentErrorBinding>inflateInternal(inflater, R.layout.zm_chat_view_tab_content_error, null, false, component);
    }

    public static ZmChatViewTabContentErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewTabContentErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // zm_chat_view_tab_content_error.
        return (ZmChatViewTabContentErrorBinding)bind(component, view, R.layout.zm_chat_view_tab_content_error);
    }
}
