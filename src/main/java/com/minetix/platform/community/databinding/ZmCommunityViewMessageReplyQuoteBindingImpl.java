/*
 * Binds a quoted reply view: a single EmotionTextView shows the message's quote content and
 * forwards taps to a listener. Setters store msg or callback, set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under the object lock and updates only
 * the parts those bits affect. Bit 0x1 marks the callback, 0x2 the message and 0x4 a full
 * invalidation, which the constructor also sets. The click path does not use these bits: the
 * listener made in the constructor calls back into this object, which reads the current callback
 * and message at tap time.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

/**
 * Implements the click Listener so the OnClickListener created in the constructor can route taps
 * back to _internalCallbackOnClick.
 */
public class ZmCommunityViewMessageReplyQuoteBindingImpl extends ZmCommunityViewMessageReplyQuoteBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the bound view
        // by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mReplyClickCallback;

    public ZmCommunityViewMessageReplyQuoteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; slot 0 is the root, which is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewMessageReplyQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mReplyClickCallback = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, replacing the all-ones start value, so the first pass sets the click
        // listener and color and hands setVisibleContent a null quote until setMsg runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityCommentItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new callback triggers a pass that
            // changes no view; the click handler picks it up by reading mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgQuoteContent = null;
        com.minetix.platform.community.callback.CommunityCommentItemListener callback = mCallback;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;

        // Example: after setMsg alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the quote is
        // refreshed, while 0x2 & 0x4 is zero and the listener and color stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            if (msg != null) {
                // read msg.quoteContent
                msgQuoteContent = msg.getQuoteContent();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            tvContent.setOnClickListener(mReplyClickCallback);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(tvContent, "community_comment_reply_quote_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContent(this.tvContent, msgQuoteContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.minetix.platform.community.callback.CommunityCommentItemListener callback = mCallback;
        // msg
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;
        // callback != null
        boolean callbackJavaLangObjectNull_1 = false;

        // A tap with no callback set is ignored; msg may still be null and is passed on unchanged.
        callbackJavaLangObjectNull_1 = (callback) != (null);
        if (callbackJavaLangObjectNull_1) {

            callback.onReplyMessageClick(callbackArg_0, msg);
        }
    }
}
