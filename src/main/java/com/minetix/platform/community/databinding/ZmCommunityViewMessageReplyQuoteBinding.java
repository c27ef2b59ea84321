/*
 * Declares the binding surface for a quoted reply message view. Static factories inflate or bind
 * the zm_community_view_message_reply_quote layout. The only view reference is a content text view
 * of type EmotionTextView. Two bindable variables, a comment bean and an item listener, go through
 * abstract setters that a concrete binding implements, and they come back out through getters.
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

public abstract class ZmCommunityViewMessageReplyQuoteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static ZmCommunityViewMessageReplyQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZmCommunityViewMessageReplyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmCommunityViewMessageReplyQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and casts the created binding to this type.
        return ViewDataBinding.<ZmCommunityViewMessageReplyQuoteBinding>inflateInternal(inflater, R.layout.zm_community_view_message_reply_quote, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ZmCommunityViewMessageReplyQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmCommunityViewMessageReplyQuoteBinding>inflateInternal(inflater, R.layout.zm_community_view_message_reply_quote, null, false, component);
    }
    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    public static ZmCommunityViewMessageReplyQuoteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmCommunityViewMessageReplyQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the view is matched against this layout's binding.
        return (ZmCommunityViewMessageReplyQuoteBinding)bind(component, view, R.layout.zm_community_view_message_reply_quote);
    }
    /**
     * tvContent is the only view the constructor receives, and it is stored in a final field after
     * the super call.
     */
    protected ZmCommunityViewMessageReplyQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.sdk.ui.widget.EmotionTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
    /**
     * The concrete class supplies the setter; getMsg returns whatever it last stored, or null
     * until it is set.
     */
    public abstract void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg);
    @Nullable
    public com.minetix.platform.community.model.CommunityCommentBean getMsg() {
        return mMsg;
    }
    /**
     * Same pattern for the item listener: the setter is abstract and the getter reads mCallback.
     */
    public abstract void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback);
    @Nullable
    public com.minetix.platform.community.callback.CommunityCommentItemListener getCallback() {
        return mCallback;
    }

    // Bindable Objects
    @Bindable
    @Nullable
    protected com.minetix.platform.community.model.CommunityCommentBean mMsg;
    @Bindable
    @Nullable
    protected com.minetix.platform.community.callback.CommunityCommentItemListener mCallback;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.EmotionTextView tvContent;
}
