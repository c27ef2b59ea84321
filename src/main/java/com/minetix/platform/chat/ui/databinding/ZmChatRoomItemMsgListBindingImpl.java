/*
 * Fills the show-name and content text views of a chat list item from a MessageForText. setMsg
 * sets dirty bit 0x1 and the constructor's invalidateAll sets bit 0x2; each schedules
 * executeBindings. That pass takes and clears the flags under lock and reads showName and content
 * from the message, leaving both null when the message is null. It converts each string with
 * ChatRoomMsgCreator and writes both results with TextViewBindingAdapter.setText, so the two views
 * are always refreshed together.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatRoomItemMsgListBindingImpl extends ZmChatRoomItemMsgListBinding  {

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
    private final android.widget.LinearLayout rootLayout;

    public ZmChatRoomItemMsgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the show-name view and 2 the
        // content view. The superclass takes content first, so slot 2 is passed before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatRoomItemMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChatContent.setTag(null);
        this.tvChatShowName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both views are set even if setMsg is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the initial-bind bit 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.msg returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // OR keeps other pending bits, so an initial bind still queued is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setMsg that arrives during the bind sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForText msg = mMsg;
        java.lang.String msgShowName = null;
        java.lang.String msgContent = null;
        java.lang.CharSequence showNameText = null;
        java.lang.CharSequence contentText = null;

        // Either bit recomputes both texts; with a null msg, both creator methods receive null
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read Msg.showName
                    msgShowName = msg.getShowName();
                    // read Msg.content
                    msgContent = msg.getContent();
                }

                // read ChatRoomMsgCreator.createShowNameText(msgShowName)
                showNameText = com.minetix.platform.chat.room.message.ChatRoomMsgCreator.createShowNameText(msgShowName);
                // read ChatRoomMsgCreator.createContentText(msgContent)
                contentText = com.minetix.platform.chat.room.message.ChatRoomMsgCreator.createContentText(msgContent);
        }
        // Same mask as the compute block, so the views only receive freshly computed values.
        // TextViewBindingAdapter.setText skips the update when the text matches what the view
        // already shows.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatContent, contentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatShowName, showNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
