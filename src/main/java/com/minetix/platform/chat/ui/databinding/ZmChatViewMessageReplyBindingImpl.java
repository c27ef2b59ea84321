/*
 * Shows the quote area of a reply message from a bound chat message and routes clicks on it to a
 * chat listener. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and updates only the
 * views those bits affect. The root view's visibility follows replyId > 0, and the quote frame's
 * visibility follows the quoted message's showType == 2. A click on the root goes through a click
 * proxy into _internalCallbackOnClick, which hands the view and the current message to the
 * listener.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageReplyBindingImpl extends ZmChatViewMessageReplyBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table or view-id table and
     * finds the four views from the layout alone.
     */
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
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs. The bits are 0x1 for callback, 0x2 for msg and 0x4 for the one-time
     * setup.
     */
    private long mDirtyFlags = -1L;

    public ZmChatViewMessageReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled as the casts below read them: 0 is the root ConstraintLayout, 1 is
        // tvContent, 2 is flQuoteContent and 3 is ivQuotePic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // This assigns rather than ORs, leaving only the setup bit. Since 0x4 & 0x6 is
                // nonzero, the next pass runs both the message block and the setup block.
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
     * Bit 0x1 is outside both masks tested in executeBindings (0x1 & 0x6 == 0), so a new callback
     * alone changes no view. The click handler reads mCallback at click time instead.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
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
        // The bits are taken and zeroed inside the lock. A setter running on another thread then
        // sets bits for the next pass, and they are not lost.
        long dirtyFlags = 0;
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

        // 0x6 covers a msg change and a full invalidation. With msg null, the defaults stay in
        // place: replyId 0 gives false for the root, showType 0 gives false for the frame, and the
        // URL and text stay null.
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


                // A missing quote leaves showType at 0, so the frame's flag is false.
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
        // Only invalidateAll sets 0x4, so the click listener and the text color key are applied
        // once per invalidation, not on every message change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mboundView02);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "v_message_reply_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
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



        // Both fields are read when the click happens. A null callback drops the click, while a
        // null msg is passed on unchanged.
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
