/*
 * Binds a MessageForEditSystemCard item to a ConstraintLayout root built from five included
 * layouts: avatar, name, message content, send status and reply emoji. The first four are handed
 * to the parent class. The reply-emoji binding is held here in mboundView01. Setters record
 * variables and dirty bits under the lock and request a rebind. executeBindings pushes the changed
 * values into the children and then runs each child's pending bindings. The flag values and masks
 * are particular to this layout's bit assignment.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageEditSystemCardToBindingImpl extends ZmChatItemMessageEditSystemCardToBinding  {

    /**
     * The includes fill binding slots 1 to 5 in the order avatar, name, content, status, reply
     * emoji; the constructor reads them back by those indexes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_edit_system_card_to", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // No plain views need ids, so the array holds only the root and the five includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;
    /**
     * Bits: 0x1 avatar, 0x2 status, 0x4 message content, 0x8 name (child changes), 0x10 callback,
     * 0x20 msg, 0x40 viewModel, 0x80 full refresh. The start value -1L is replaced with 0x80 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ZmChatItemMessageEditSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageEditSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids match onFieldChange's four cases. Slot 5 is not passed up, so
        // reply-emoji changes never set a bit here and reach this binding only through its
        // contained status.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The reply-emoji binding is kept in a field of its own and registered as contained, so
        // the invalidate, lifecycle and execute calls below must list it separately.
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // The first pass runs as a full refresh, pushing canClick and all variables, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x80.
                // The children, including the reply emoji, are invalidated one by one instead.
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags first, then each of the five children, and stops at the first one with
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAvatar.hasPendingBindings()) {
            return true;
        }
        if (icName.hasPendingBindings()) {
            return true;
        }
        if (icMessageContent.hasPendingBindings()) {
            return true;
        }
        if (icStatus.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable is absent from this
        // layout. A wrongly typed value throws at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForEditSystemCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        // Stores only. Example: setViewModel then setMsg before a pass gives 0x60, which triggers
        // both the 0xa0 block and the 0xc0 block once.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the five children is given the owner, so LiveData in every part follows this
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to avatar, status, content and name, which sets bits 0x1, 0x2, 0x4
        // and 0x8. This is not the order of the includes array.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a BR._all change marks the child dirty; finer property changes are left to the
        // child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStatus(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding IcStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding IcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setter that runs mid-pass
        // queues its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg = mMsg;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // 0xa0 is msg or full refresh. A null msg leaves the url and user id null, and the avatar
        // is given those nulls.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            // Status and reply emoji also receive msg, so all four message-driven children update
            // within one pass.
            this.icStatus.setMsg(msg);
            this.mboundView01.setMsg(msg);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The constant canClick is pushed only on a full refresh.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.icAvatar.setViewModel(viewModel);
        }
        // 0x90 is callback or full refresh. The callback goes to status and reply emoji, not to
        // the avatar. Example: flags 0x10 alone push only here, since 0x10 & 0xa0 and 0x10 & 0xc0
        // are both 0.
        if ((dirtyFlags & 0x90L) != 0) {
            this.icStatus.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // The children run after their inputs are set, in the order avatar, name, content, status,
        // reply emoji.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView01);
    }
}
