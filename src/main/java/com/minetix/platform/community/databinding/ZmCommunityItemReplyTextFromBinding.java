/*
 * Declares the bound views of the zm_community_item_reply_text_from layout together with its msg
 * and callback variables, and provides static inflate and bind helpers. Three fields hold nested
 * bindings of types ZmCommunityViewReplyTextFromBinding, ZmCommunityViewCommentTranslateBinding
 * and ZmCommunityViewMessageReplyQuoteBinding, so the views inside them are reached through those
 * bindings. The getters return the values last stored by the subclass setters.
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
import com.minetix.platform.community.callback.CommunityCommentItemListener;
import com.minetix.platform.community.model.CommunityCommentBean;
import com.minetix.platform.community.widget.CommunityNameLinearlayout;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public abstract class ZmCommunityItemReplyTextFromBinding extends ViewDataBinding {
    @NonNull
    public final CommonAvatarView icAvatar;
    /**
     * A binding for an included layout rather than a plain view; its inner views are accessed
     * through its own fields.
     */
    @NonNull
    public final ZmCommunityViewReplyTextFromBinding icMessageContent;
    @NonNull
    public final ZmCommunityViewCommentTranslateBinding icTranslateSend;
    @NonNull
    public final ZmCommunityViewMessageReplyQuoteBinding lReplyQuote;
    @NonNull
    public final CommunityNameLinearlayout tvName;
    @NonNull
    public final View vDivider;
    @Bindable
    protected CommunityCommentBean mMsg;
    @Bindable
    protected CommunityCommentItemListener mCallback;

    /**
     * Stores each view and nested binding as given; _localFieldCount sets how many observable
     * fields ViewDataBinding tracks.
     */
    protected ZmCommunityItemReplyTextFromBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonAvatarView icAvatar,
        ZmCommunityViewReplyTextFromBinding icMessageContent,
        ZmCommunityViewCommentTranslateBinding icTranslateSend,
        ZmCommunityViewMessageReplyQuoteBinding lReplyQuote, CommunityNameLinearlayout tvName,
        View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icTranslateSend = icTranslateSend;
        this.lReplyQuote = lReplyQuote;
        this.tvName = tvName;
        this.vDivider = vDivider;
    }

    public abstract void setMsg(@Nullable CommunityCommentBean Msg);

    @Nullable
    public CommunityCommentBean getMsg() {
        return mMsg;
    }

    public abstract void setCallback(@Nullable CommunityCommentItemListener Callback);

    @Nullable
    public CommunityCommentItemListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmCommunityItemReplyTextFromBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyTextFromBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // its binding as this type.
        return ViewDataBinding.<ZmCommunityItemReplyTextFromBinding>inflateInternal(inflater, R.layout.zm_community_item_reply_text_from, root, attachToRoot, component);
    }

    @NonNull
    public static ZmCommunityItemReplyTextFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyTextFromBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so no parent layout params are applied and the view is not attached.
        return ViewDataBinding.<ZmCommunityItemReplyTextFromBinding>inflateInternal(inflater, R.layout.zm_community_item_reply_text_from, null, false, component);
    }

    public static ZmCommunityItemReplyTextFromBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemReplyTextFromBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ZmCommunityItemReplyTextFromBinding)bind(component, view, R.layout.zm_community_item_reply_text_from);
    }
}
