/*
 * Declares the typed view fields of the red-packet receive list dialog and the static entry points
 * that inflate or bind its layout. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal, or the base bind, with the fixed layout resource, so every entry point yields a
 * binding for this one layout. The concrete subclass fills the final fields once through the
 * protected constructor. The class declares no bindable variables.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView;

public abstract class ZmChatDialogRedPacketReceiveListBinding extends ViewDataBinding {
    @NonNull
    public final CommonAvatarView avatar;
    @NonNull
    public final ConstraintLayout clTotal;
    @NonNull
    public final FrameAnimationImageView ivFrame;
    @NonNull
    public final ZImageView ivProp;
    @NonNull
    public final RecyclerView rvReceive;
    @NonNull
    public final ChatFontTextView tvConfirm;
    @NonNull
    public final ChatFontTextView tvGetNum;
    @NonNull
    public final ChatFontTextView tvName;
    @NonNull
    public final ChatFontTextView tvPropNum;
    @NonNull
    public final ChatFontTextView tvTitle;
    /**
     * Each field is final and set once here. The subclass passes views in this exact parameter
     * order, picked from its slot array.
     */
    protected ZmChatDialogRedPacketReceiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAvatarView avatar, ConstraintLayout clTotal, FrameAnimationImageView ivFrame
        , ZImageView ivProp, RecyclerView rvReceive, ChatFontTextView tvConfirm
        , ChatFontTextView tvGetNum, ChatFontTextView tvName, ChatFontTextView tvPropNum
        , ChatFontTextView tvTitle) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.clTotal = clTotal;
        this.ivFrame = ivFrame;
        this.ivProp = ivProp;
        this.rvReceive = rvReceive;
        this.tvConfirm = tvConfirm;
        this.tvGetNum = tvGetNum;
        this.tvName = tvName;
        this.tvPropNum = tvPropNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ZmChatDialogRedPacketReceiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogRedPacketReceiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal's result be returned without a cast.
        return ViewDataBinding.<ZmChatDialogRedPacketReceiveListBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_red_packet_receive_list, root, attachToRoot, component);
    }

    @NonNull
    public static ZmChatDialogRedPacketReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogRedPacketReceiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view, as in the overload above.
        return ViewDataBinding.<ZmChatDialogRedPacketReceiveListBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_red_packet_receive_list, null, false, component);
    }

    /**
     * The view must be the root of the receive list layout, since the layout id passed below
     * decides which binding is created.
     */
    public static ZmChatDialogRedPacketReceiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogRedPacketReceiveListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ZmChatDialogRedPacketReceiveListBinding)bind(component, view, R.layout.zm_chat_dialog_red_packet_receive_list);
    }
}
