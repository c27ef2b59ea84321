/*
 * Binds a hint message to the one emotion text view inside a FrameLayout. setMsg raises dirty bit
 * 0x1, and the constructor's invalidateAll raises bit 0x2. Each sets up a later executeBindings
 * pass, which takes and clears the flags under the lock. If either bit was set, it hands the
 * current message, null included, to ChatRoomBindingAdapter.setChatRoomHint.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatRoomItemMsgHintBindingImpl extends ZmChatRoomItemMsgHintBinding  {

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
    private final android.widget.FrameLayout rootLayout;

    public ZmChatRoomItemMsgHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root into an array: slot 0 is the root FrameLayout
        // and slot 1 the text view, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatRoomItemMsgHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags that marked these views during mapping are cleared once direct references are
        // held.
        this.rootLayout.setTag(null);
        this.tvChatShowName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text view gets its hint even if setMsg is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // initial-bind bit 0x2.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.msg, so generic callers can tell the variable does
     * not belong to this layout; a value that is not a MessageForHint throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHint Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 before the first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // Only schedules executeBindings, so several setMsg calls in a row can share one bind
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setMsg that arrives mid-bind sets a fresh
            // bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForHint msg = mMsg;
        // Mask 0x3 covers both flags; after the constructor the flags are 0x2, 0x2 & 0x3 = 0x2, so
        // the adapter runs even with a null msg.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minetix.platform.chat.room.bindingadapter.ChatRoomBindingAdapter.setChatRoomHint(this.tvChatShowName, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
