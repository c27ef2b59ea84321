/*
 * Binds a chat message and a click listener to a reply-quote layout made of a root
 * ConstraintLayout, a quote frame, a picture view and a content text view. Each setter marks one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and resets the bits
 * under the lock and applies the view updates those bits select. The visibility flags come from
 * replyId > 0 for the root and from the quoted message's showType == 2 for the frame. Root clicks
 * reach _internalCallbackOnClick through a click proxy and are passed to
 * ChatItemListener.onReplyMessageClick.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageReplyBindingLandImpl extends ZmChatViewMessageReplyBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mboundView02;
    /**
     * -1L marks every bit dirty from the start. Bit 0x1 tracks callback, 0x2 tracks msg and 0x4
     * tracks the one-time setup.
     */
    private long mDirtyFlags = -1L;

    public ZmChatViewMessageReplyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four views, and the constructor below reads them by index 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageReplyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.flQuoteContent.setTag(null);
        this.ivQuotePic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mboundView02 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites earlier bits with the setup bit alone. Because 0x4 also falls
                // inside the 0x6 mask, one pass refreshes the message views and the one-time
                // listener and color.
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
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1. No branch in executeBindings tests that bit, so the listener is used only when a
     * click is handled.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Marks 0x2. The next pass recomputes root visibility, quote frame visibility, picture URL and
     * quote text from the new message.
     */
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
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
        // The snapshot and reset happen together under the lock, so no setter's bit can fall
        // between reading and clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean msgReplyIdLong0VMsgReplyIdLong0 = false;
        java.lang.String msgQuoteMessageContentForMessage = null;
        boolean msgQuoteMessageShowType21VMsgQuoteMessageShowType2 = false;
        int msgQuoteMessageShowType2 = 0;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.ChatMessage msgQuoteMessage = null;
        java.lang.String msgQuoteMessagePicUrl = null;
        long msgReplyId = 0;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;

        // Each derived value starts from a default. A null msg or a null quote message leaves
        // replyId 0 and showType 0, so both visibility flags are false and the URL and text are
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (msg != null) {
                    // read msg.quoteMessage
                    msgQuoteMessage = msg.getQuoteMessage();
                    // read msg.quoteMessagePicUrl
                    msgQuoteMessagePicUrl = msg.getQuoteMessagePicUrl();
                    // read msg.quoteMessageContentForMessage
                    msgQuoteMessageContentForMessage = msg.getQuoteMessageContentForMessage();
                    // read msg.replyId
                    msgReplyId = msg.getReplyId();
                }


                // The quoted message is dereferenced only when present. For example, a quote with
                // showType 2 makes the frame flag true, and any other value makes it false.
                if (msgQuoteMessage != null) {
                    // read msg.quoteMessage.showType
                    msgQuoteMessageShowType2 = msgQuoteMessage.getShowType();
                }


                // read msg.replyId > 0L
                msgReplyIdLong0VMsgReplyIdLong0 = (msgReplyId) > (0L);


                // read msg.quoteMessage.showType == 2
                msgQuoteMessageShowType21VMsgQuoteMessageShowType2 = (msgQuoteMessageShowType2) == (2);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.flQuoteContent, msgQuoteMessageShowType21VMsgQuoteMessageShowType2);
            this.ivQuotePic.loadUrl(msgQuoteMessagePicUrl);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.mboundView0, msgReplyIdLong0VMsgReplyIdLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgQuoteMessageContentForMessage);
        }
        // This runs only after invalidateAll. The landscape color key
        // "h_message_reply_content_color" is looked up through the ChatColorManager singleton.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mboundView02);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "h_message_reply_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // msg
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A click with no callback set does nothing. With a callback set, it receives the clicked
        // view and whatever message is bound at that moment, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onReplyMessageClick(callbackArg_0, msg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
