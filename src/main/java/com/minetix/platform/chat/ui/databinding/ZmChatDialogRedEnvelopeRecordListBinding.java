/*
 * Abstract binding for the red-envelope record list dialog. It exposes a title and an empty-state
 * text, three image views, and two included sub-layout bindings: one for a refresh list and one
 * for an error view. It also declares two bindable variables, a RedEnvelopeRecordDialog used as
 * the callback and a RedEnvelopeRecordViewModel. The setters are abstract so the concrete subclass
 * decides which dirty bits a new value marks, while the getters read the protected fields
 * directly. Every static inflate and bind helper resolves to
 * R.layout.zm_chat_dialog_red_envelope_record_list.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.dialog.RedEnvelopeRecordDialog;
import com.minetix.platform.chat.ui.viewmodel.RedEnvelopeRecordViewModel;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding;
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmChatDialogRedEnvelopeRecordListBinding extends ViewDataBinding {
    /**
     * A binding of an included layout, not a view; its own setters are the way to pass it values.
     */
    @NonNull
    public final ZmSdkErrorNewLayoutBinding errorLayout;
    @NonNull
    public final SdkImageView ivBottom;
    @NonNull
    public final SdkImageView ivContent;
    @NonNull
    public final SdkImageView ivTop;
    /**
     * Also an included layout's binding, so calls on it reach that layout's own views.
     */
    @NonNull
    public final ZmSdkRvRefreshLayoutBinding layoutRefresh;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvEmpty;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvTitle;
    /**
     * Protected so the subclass setter can assign it; getCallback returns it as stored and may be
     * null.
     */
    @Bindable
    protected RedEnvelopeRecordDialog mCallback;
    @Bindable
    protected RedEnvelopeRecordViewModel mViewModel;

    /**
     * The subclass passes these in this order after unpacking its bindings array, and each is
     * assigned once to its final field.
     */
    protected ZmChatDialogRedEnvelopeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZmSdkErrorNewLayoutBinding errorLayout, SdkImageView ivBottom, SdkImageView ivContent,
        SdkImageView ivTop, ZmSdkRvRefreshLayoutBinding layoutRefresh, FontTextView tvEmpty,
        FontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.ivBottom = ivBottom;
        this.ivContent = ivContent;
        this.ivTop = ivTop;
        this.layoutRefresh = layoutRefresh;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
    /**
     * Null is allowed; the implementation decides how and when a new callback reaches the views.
     */
    public abstract void setCallback(@Nullable RedEnvelopeRecordDialog callback);
    @Nullable
    public RedEnvelopeRecordDialog getCallback() {
        return mCallback;
    }

    /**
     * Same contract as setCallback: the implementation decides whether a new view model triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RedEnvelopeRecordViewModel viewModel);
    @Nullable
    public RedEnvelopeRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZmChatDialogRedEnvelopeRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload exists for passing an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogRedEnvelopeRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ZmChatDialogRedEnvelopeRecordListBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_red_envelope_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatDialogRedEnvelopeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogRedEnvelopeRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ZmChatDialogRedEnvelopeRecordListBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_red_envelope_record_list, null, false, component);
    }
    /**
     * Expects a view inflated from this same layout; it does not inflate anything new.
     */
    public static ZmChatDialogRedEnvelopeRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogRedEnvelopeRecordListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ZmChatDialogRedEnvelopeRecordListBinding)bind(component, view, R.layout.zm_chat_dialog_red_envelope_record_list);
    }
}
