/*
 * Binds a text message and an item listener onto a LinearLayout root that holds a
 * ChatEmotionTextView and an included reply-emoji layout. The setters record dirty bits (0x1 msg,
 * 0x2 callback, 0x4 full rebind) and request a rebind. executeBindings copies and clears those
 * bits under the lock, sets the background, text color and content, and passes msg, callback and a
 * fixed isSelf of true to the nested binding. The nested binding is registered as a contained
 * binding and bound last through executeBindingsOn. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into it as well.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageTextToBindingImpl extends ZmChatViewMessageTextToBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout is declared under root index 0 at slot 2, so mapBindings places the
        // child binding object in slot 2 rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"zm_chat_view_message_reply_emoji_inner"}, new int[] {2},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji_inner});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiInnerBinding mboundView2;

    public ZmChatViewMessageTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root (0), tvContent (1) and the included binding
        // (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.mboundView2 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiInnerBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the emoji row even when
        // its own variables are unchanged.
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, for example after its own setters
        // were called directly.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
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
        com.minetix.platform.chat.data.model.message.MessageForText msg = mMsg;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        if (dirtyFlags != 0) {
            // Runs even when msg is null, in which case the adapter receives null. The third
            // argument is always true in this layout.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextMessageBg(this.mboundView0, msg, true);
            // A null msg passes a null user id to getUserIdMessageColor, so the lookup receives
            // null in that case.
            this.tvContent.setTextColor(com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.getUserIdMessageColor(msg == null ? null : msg.getSenderUserId()));
            // The text is replaced only for a non-null msg. Clearing msg recomputes the color but
            // leaves the earlier text in place.
            if (msg != null) this.tvContent.setTextWithAt(msg);
            // These setters mark the child dirty, and the executeBindingsOn call below binds it in
            // this same pass.
            this.mboundView2.setMsg(msg);
            this.mboundView2.setCallback(callback);
            this.mboundView2.setIsSelf(true);
        }
        // This sits outside the dirty check, so the child still binds its own pending changes when
        // this binding had none.
        executeBindingsOn(mboundView2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
