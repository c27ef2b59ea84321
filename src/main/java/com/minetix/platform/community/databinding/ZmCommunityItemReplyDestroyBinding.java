/*
 * Declares the bound views of the zm_community_item_reply_destroy layout along with its msg and
 * callback variables. Static inflate and bind helpers obtain the binding object for that layout
 * through ViewDataBinding. Subclasses implement the setters and the binding pass, and the getters
 * return whatever value was last stored.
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
import com.minetix.platform.sdk.ui.widget.EmotionTextView;

public abstract class ZmCommunityItemReplyDestroyBinding extends ViewDataBinding {
    @NonNull
    public final CommonAvatarView icAvatar;
    @NonNull
    public final EmotionTextView tvContent;
    @NonNull
    public final CommunityNameLinearlayout tvName;
    @NonNull
    public final View vDivider;
    @Bindable
    protected CommunityCommentBean mMsg;
    @Bindable
    protected CommunityCommentItemListener mCallback;

    /**
     * Keeps the views the subclass pulled from the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ZmCommunityItemReplyDestroyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonAvatarView icAvatar, EmotionTextView tvContent,
        CommunityNameLinearlayout tvName, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.tvContent = tvContent;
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
    public static ZmCommunityItemReplyDestroyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyDestroyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding as this type.
        return ViewDataBinding.<ZmCommunityItemReplyDestroyBinding>inflateInternal(inflater, R.layout.zm_community_item_reply_destroy, root, attachToRoot, component);
    }

    @NonNull
    public static ZmCommunityItemReplyDestroyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemReplyDestroyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ZmCommunityItemReplyDestroyBinding>inflateInternal(inflater, R.layout.zm_community_item_reply_destroy, null, false, component);
    }

    public static ZmCommunityItemReplyDestroyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemReplyDestroyBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ZmCommunityItemReplyDestroyBinding)bind(component, view, R.layout.zm_community_item_reply_destroy);
    }
}
