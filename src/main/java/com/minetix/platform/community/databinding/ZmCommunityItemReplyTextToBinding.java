/*
 * Declares the view handles and bindable variables of a comment-reply row layout, along with the
 * static factories that inflate or bind it. The fields hold an avatar, a message-content include,
 * a reply-quote include, a sender-name view and a divider, each assigned once in the constructor.
 * The subclass implements setMsg and setCallback and turns them into view updates; the getters
 * here only return the stored values.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZmCommunityItemReplyTextToBinding extends ViewDataBinding {

    @NonNull
    public final com.minetix.platform.sdk.ui.widget.CommonAvatarView icAvatar;
    @NonNull
    public final com.minetix.platform.community.databinding.ZmCommunityViewReplyTextToBinding icMessageContent;
    @NonNull
    public final com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding lReplyQuote;
    @NonNull
    public final com.minetix.platform.community.widget.CommunityNameLinearlayout tvName;
    @NonNull
    public final android.view.View vDivider;
    // variables
    @Bindable
    protected com.minetix.platform.community.model.CommunityCommentBean mMsg;
    /**
     * Like mMsg, this is written by the subclass's setter and read during its binding pass.
     */
    @Bindable
    protected com.minetix.platform.community.callback.CommunityCommentItemListener mCallback;

    protected ZmCommunityItemReplyTextToBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.minetix.platform.sdk.ui.widget.CommonAvatarView icAvatar
        , com.minetix.platform.community.databinding.ZmCommunityViewReplyTextToBinding icMessageContent
        , com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding lReplyQuote
        , com.minetix.platform.community.widget.CommunityNameLinearlayout tvName
        , android.view.View vDivider
    ) {
        // _localFieldCount sizes the slots the base class uses to watch observable children; the
        // subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.lReplyQuote = lReplyQuote;
        this.tvName = tvName;
        this.vDivider = vDivider;
    }
    /**
     * Implementations store the message, mark it dirty and request a rebind, so the views update
     * later rather than inside this call.
     */
    public abstract void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg);
    @Nullable
    public com.minetix.platform.community.model.CommunityCommentBean getMsg() {
        // Returns the last value passed to setMsg, or null if none was set.
        return mMsg;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback);
    @Nullable
    public com.minetix.platform.community.callback.CommunityCommentItemListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmCommunityItemReplyTextToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. As with LayoutInflater, root supplies layout params,
        // and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyTextToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates zm_community_item_reply_text_to and returns its binding; the
        // cast relies on that layout's binding being this type.
        return (ZmCommunityItemReplyTextToBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_item_reply_text_to, root, attachToRoot, component);
    }
    @NonNull
    public static ZmCommunityItemReplyTextToBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyTextToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (ZmCommunityItemReplyTextToBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_item_reply_text_to, null, false, component);
    }
    @NonNull
    public static ZmCommunityItemReplyTextToBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyTextToBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; it must be the root of
        // zm_community_item_reply_text_to for the cast to hold.
        return (ZmCommunityItemReplyTextToBinding)bind(component, view, com.minetix.platform.community.R.layout.zm_community_item_reply_text_to);
    }
}
