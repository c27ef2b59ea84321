/*
 * Binds a reply-tip row: it puts the reply text into the emotion text view, colors that text by a
 * chat color key, and sends clicks on the close image to the callback's clickCloseReply. Each
 * setter marks a dirty bit (0x1 text, 0x2 callback) and asks for a rebind. executeBindings reads
 * and clears the bits under the object lock, then applies only the parts those bits cover. Bit
 * 0x4, set by invalidateAll, means a full bind.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatViewReplyTipsBindingImpl extends ZmChatViewReplyTipsBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatEmotionTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ZmChatViewReplyTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the close image passed
        // to the superclass, and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewReplyTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Setting bit 0x4 here makes the first bind apply the color and the click listener, and
        // set the text (still null), before any variable is set.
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
        // Unknown variable ids leave the binding untouched and return false.
        if (BR.replyContent == variableId) {
            setReplyContent((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyContent(@Nullable String ReplyContent) {
        this.mReplyContent = ReplyContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.replyContent);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are a plain String and a callback, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter called during this bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyContent = mReplyContent;
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;

        // Mask 0x5 sets the text on a content change or a full bind. After only setReplyContent,
        // dirtyFlags is 0x1: 0x1 & 0x5 is non-zero, so the text is set, while 0x1 & 0x4 is zero,
        // so the color and listener are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                SdkBindingAdapters.setTextColorWithColorKey(this.mboundView2, "h_chat_reply_tips_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            // The listener is attached once, because the click handler reads mCallback when the
            // click happens. A callback change (0x2) therefore needs no rebinding of the listener.
            this.viewClose.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no callback is set does nothing.
        com.minetix.platform.chat.ui.callback.ChatListCallback mCallback = this.mCallback;
        // null != callback
        boolean mCallbackAndroidDatabindingAdaptersObjectNullableNull = false;
        if (mCallback != null) {
            mCallbackAndroidDatabindingAdaptersObjectNullableNull = true;
        }
        if (mCallbackAndroidDatabindingAdaptersObjectNullableNull) {
            mCallback.clickCloseReply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContent
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
