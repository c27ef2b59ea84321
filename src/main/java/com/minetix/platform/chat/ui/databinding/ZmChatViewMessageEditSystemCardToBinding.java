/*
 * Declares the typed view holder for the zm_chat_view_message_edit_system_card_to layout. It keeps
 * public references to nine views and the bindable mMsg, and it leaves setMsg to a subclass. The
 * static inflate and bind helpers route through ViewDataBinding with
 * R.layout.zm_chat_view_message_edit_system_card_to and cast the result to this type. Callers
 * inflate or bind first, then call setMsg to fill the views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout;

public abstract class ZmChatViewMessageEditSystemCardToBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;

    public final ZConstraintLayout clTitle;

    public final ConstraintLayout clTitleContainer;

    public final ZImageView ivShareRight;

    public final ZImageView ivTitleLeft;

    public final ChatFontTextView tvBottomTitle;

    public final ChatFontTextView tvMidTitle;

    public final ChatFontTextView tvShareContent;

    public final ChatFontTextView tvTopTitle;

    @Bindable
    protected MessageForEditSystemCard mMsg;

    /**
     * The views arrive already resolved by the subclass from its binding array, and
     * localFieldCount tells the base class how many observable fields to track.
     */
    protected ZmChatViewMessageEditSystemCardToBinding(Object bindingComponent, View rootView,
                                                      int localFieldCount, ConstraintLayout clContent, ZConstraintLayout clTitle, ConstraintLayout clTitleContainer, ZImageView ivShareRight, ZImageView ivTitleLeft, ChatFontTextView tvBottomTitle, ChatFontTextView tvMidTitle, ChatFontTextView tvShareContent, ChatFontTextView tvTopTitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.clTitleContainer = clTitleContainer;
        this.ivShareRight = ivShareRight;
        this.ivTitleLeft = ivTitleLeft;
        this.tvBottomTitle = tvBottomTitle;
        this.tvMidTitle = tvMidTitle;
        this.tvShareContent = tvShareContent;
        this.tvTopTitle = tvTopTitle;
    }

    public MessageForEditSystemCard getMsg() {
        return this.mMsg;
    }

    /**
     * Uses the default DataBindingComponent. Passing a parent lets the layout params come from it
     * even when attachToRoot is false.
     */
    public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmChatViewMessageEditSystemCardToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_edit_system_card_to, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ZmChatViewMessageEditSystemCardToBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_edit_system_card_to, null, false, component);
    }

    /**
     * The view must be the root of a zm_chat_view_message_edit_system_card_to layout, or the cast
     * to this type cannot succeed.
     */
    public static ZmChatViewMessageEditSystemCardToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageEditSystemCardToBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmChatViewMessageEditSystemCardToBinding) bind(component, view, R.layout.zm_chat_view_message_edit_system_card_to);
    }

    /**
     * Implementations store the message, mark it dirty and request a rebind.
     */
    public abstract void setMsg(@Nullable MessageForEditSystemCard msg);
}
