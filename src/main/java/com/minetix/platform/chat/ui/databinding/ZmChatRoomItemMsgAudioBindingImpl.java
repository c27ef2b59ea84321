/*
 * Fills the audio message row from one MessageForAudio. setMsg stores the message, marks a dirty
 * bit and requests a rebind. executeBindings then reads the name, audio path and duration and
 * hands them to binding adapters. No field is observed, so changes inside the message appear only
 * after setMsg or invalidateAll is called again.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatRoomItemMsgAudioBindingImpl extends ZmChatRoomItemMsgAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 msg, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ZmChatRoomItemMsgAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps into three slots: 0 is the root layout, 1 the name text and 2 the play button, in
        // the order the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatRoomItemMsgAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.voice.ZMXTPlayAudioView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.chatRoomBtnPayAudio.setTag(null);
        this.chatRoomTvContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x2. The constructor calls this, so the first pass runs even
     * if setMsg is never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the bits.
     */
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
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForAudio Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Swapping the bits out under the lock means a setMsg that arrives during binding queues a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForAudio msg = mMsg;
        java.lang.CharSequence showNameText = null;
        java.lang.String msgShowName = null;
        com.minetix.platform.chat.data.model.message.MessageAudioInfo audio = null;
        java.lang.String duration = null;
        java.lang.String audiopath = null;

        // Mask 0x3 covers the message bit and the full-rebind bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (msg != null) {
                // read msg.getShowName()
                msgShowName = msg.getShowName();
                // read msg.getMessageAudioInfo()
                audio = msg.getMessageAudioInfo();
            }
            // A null message leaves audio, path and duration null, and those nulls reach the
            // adapters. createShowNameText is still called, with a null name.
            if (audio != null) {
                // read audio.getAudioPath()
                audiopath = audio.getAudioPath();
                // read audio.getAudioDuration()
                duration = audio.getAudioDuration();
            }
            // read ChatRoomMsgCreator.createShowNameText(msg.getShowName())
            showNameText = com.minetix.platform.chat.room.message.ChatRoomMsgCreator.createShowNameText(msgShowName);
        }
        // This uses the same mask as above, so all three setters get values from this pass.
        // setAudioPath receives the whole message as well as the path.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minetix.platform.chat.room.bindingadapter.ChatRoomBindingAdapter.setPlayerDurationBinding(this.chatRoomBtnPayAudio, duration);
            com.minetix.platform.chat.room.bindingadapter.ChatRoomBindingAdapter.setAudioPath(this.chatRoomBtnPayAudio, audiopath, msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatRoomTvContent, showNameText);
        }
    }
}
