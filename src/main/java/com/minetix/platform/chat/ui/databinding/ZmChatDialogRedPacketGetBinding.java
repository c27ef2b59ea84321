/*
 * Abstract binding for the red-packet claim dialog layout. It holds final references to an avatar
 * view and its ZImageView background, the content ConstraintLayout, a frame-animation image, three
 * ChatFontTextView fields and a countdown text view. It declares no bindable variables, so callers
 * fill these views directly through the public fields. Every static inflate and bind helper goes
 * through ViewDataBinding with R.layout.zm_chat_dialog_red_packet_get and returns the result typed
 * as this class.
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

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView;
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView;

public abstract class ZmChatDialogRedPacketGetBinding extends ViewDataBinding {
    @NonNull
    public final CommonAvatarView avatar;
    @NonNull
    public final ZImageView avatarBg;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final FrameAnimationImageView ivFrame;
    @NonNull
    public final ChatFontTextView tvClaim;
    @NonNull
    public final ChatFontTextView tvContent;
    @NonNull
    public final ChatFontTextView tvName;
    @NonNull
    public final TimeCountTextView tvTimeCount;

    /**
     * The subclass supplies the views in this parameter order; each is stored after the base
     * constructor runs and never reassigned.
     */
    protected ZmChatDialogRedPacketGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonAvatarView avatar, ZImageView avatarBg, ConstraintLayout clContent,
        FrameAnimationImageView ivFrame, ChatFontTextView tvClaim, ChatFontTextView tvContent,
        ChatFontTextView tvName, TimeCountTextView tvTimeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.clContent = clContent;
        this.ivFrame = ivFrame;
        this.tvClaim = tvClaim;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTimeCount = tvTimeCount;
    }
    @NonNull
    public static ZmChatDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(); the deprecated overload exists for
        // passing an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false the tree is not added to root, which may still supply layout
        // parameters.
        return ViewDataBinding.<ZmChatDialogRedPacketGetBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_red_packet_get, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and no attachment, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false attach give a detached tree the caller must add to a window or
        // parent.
        return ViewDataBinding.<ZmChatDialogRedPacketGetBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_red_packet_get, null, false, component);
    }
    public static ZmChatDialogRedPacketGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogRedPacketGetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since the base bind looks up
        // the binding by that layout id.
        return (ZmChatDialogRedPacketGetBinding)bind(component, view, R.layout.zm_chat_dialog_red_packet_get);
    }
}
