/*
 * Declares the binding surface for a comment input bar. Static factories inflate or bind the
 * zm_community_view_input layout. The constructor receives the send and emoji icons, the input
 * frame, a nested back-bottom binding, the edit text, the quote row and its close icon. Two
 * bindable variables, a reply text and a send callback, go through abstract setters so that a
 * concrete binding can rebind, and they are read back through getters.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;

public abstract class ZmCommunityViewInputBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static ZmCommunityViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZmCommunityViewInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and casts the binding it creates to this type.
        return ViewDataBinding.<ZmCommunityViewInputBinding>inflateInternal(inflater, R.layout.zm_community_view_input, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ZmCommunityViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmCommunityViewInputBinding>inflateInternal(inflater, R.layout.zm_community_view_input, null, false, component);
    }
    /**
     * Binds an existing view of this layout using the default component.
     */
    public static ZmCommunityViewInputBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmCommunityViewInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmCommunityViewInputBinding)bind(component, view, R.layout.zm_community_view_input);
    }
    /**
     * The views arrive already looked up by the subclass. They are stored in final fields, so the
     * references stay fixed for the binding's lifetime.
     */
    protected ZmCommunityViewInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.sdk.ui.widget.SdkImageView chatInputIvSend
        , com.minetix.platform.sdk.ui.widget.SdkImageView communityInputIvEmoji
        , android.widget.FrameLayout flInput
        , ZmCommunityBackBottomBinding icBack
        , com.minetix.platform.sdk.ui.widget.SdkInputEditText inputEditText
        , android.widget.LinearLayout lQuote
        , com.minetix.platform.sdk.ui.widget.SdkImageView vCloseQuote
    ) {
        // The super constructor runs first with the observed-field count, and only then are the
        // view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatInputIvSend = chatInputIvSend;
        this.communityInputIvEmoji = communityInputIvEmoji;
        this.flInput = flInput;
        this.icBack = icBack;
        this.inputEditText = inputEditText;
        this.lQuote = lQuote;
        this.vCloseQuote = vCloseQuote;
    }
    /**
     * The concrete setter records a dirty bit and requests a rebind; the getter returns the last
     * stored value, or null before any set.
     */
    public abstract void setReplyContent(@Nullable java.lang.String ReplyContent);
    @Nullable
    public java.lang.String getReplyContent() {
        return mReplyContent;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback Callback);
    @Nullable
    public com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback getCallback() {
        return mCallback;
    }

    // Bindable Objects
    @Bindable
    @Nullable
    protected java.lang.String mReplyContent;
    @Bindable
    protected com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback mCallback;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.SdkImageView chatInputIvSend;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.SdkImageView communityInputIvEmoji;
    @NonNull
    public final android.widget.FrameLayout flInput;
    /**
     * A nested binding for the included back-bottom layout rather than a plain view; its own
     * variables are set through it.
     */
    @NonNull
    public final ZmCommunityBackBottomBinding icBack;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.SdkInputEditText inputEditText;
    /**
     * The quote row whose visibility the concrete binding drives from the reply text.
     */
    @NonNull
    public final android.widget.LinearLayout lQuote;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.SdkImageView vCloseQuote;
}
