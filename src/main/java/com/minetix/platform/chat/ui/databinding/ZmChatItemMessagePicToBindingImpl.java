/*
 * Binds a picture-message row whose root ConstraintLayout holds five included bindings. Four of
 * them are public fields (avatar, name, content and send status); a reply-emoji binding is held
 * privately. Setters store msg, callback or viewModel, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, pushes each changed value only to the included
 * bindings that take it, and then runs all five of them. invalidateAll sets only bit 0x80, which
 * every push mask contains, so it forces a full refresh.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePicToBindingImpl extends ZmChatItemMessagePicToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 slots are the root at index 0 and five includes at indices 1–5; all five layouts
        // sit directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_pic_to", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
            com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to,
            com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_to,
            com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status,
            com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView5;

    public ZmChatItemMessagePicToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array from the root view: slot 0 is the root, slots 1–5 are
        // the included bindings in setIncludes order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePicToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one slot each for avatar, status, content and name; the
        // reply-emoji binding has no slot, so onFieldChange never sees it. The arguments come from
        // slots 1, 3, 2 and 4.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The reply-emoji binding in slot 5 is kept privately but contained like the others, so
        // executeBindingsOn can drive it.
        this.mboundView5 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // This comes after every included field is assigned, because invalidateAll calls into all
        // five.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x80 alone; every push mask below contains
                // 0x80, so the next pass pushes everything.
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then avatar, name, content, status and
            // reply emoji in order; the first one pending returns true.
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPic) variable);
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
        // Here callback uses bit 0x10, msg 0x20 and viewModel 0x40, because bits 0x1–0x8 belong to
        // the four observed included bindings.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg) {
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
        // The owner is forwarded to all five included bindings, including the private reply-emoji
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the avatar, 1 status, 2 content and 3 name. This order differs from
        // the constructor's argument order, so the bit mapping must follow these ids.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change sets a bit; bits 0x1–0x8 are in no push mask and only leave a
        // pass pending.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding IcMessageContent, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared together under the lock, so changes made during the
            // pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.ui.callback.ChatItemListener Callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPic Msg = mMsg;
        java.lang.String MsgSenderUserId = null;
        java.lang.String MsgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel = mViewModel;

        // 0xa0 is msg (0x20) plus full refresh (0x80). For example, after setCallback and
        // setViewModel the flags are 0x50: 0x50 & 0xa0 is 0, so this block is skipped; 0x50 & 0x90
        // is 0x10, so the callback is pushed; 0x50 & 0xc0 is 0x40, so the view model is pushed.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read msg != null
                boolean msgJavaLangObjectNull = false;
                // read msg.senderUserId
                java.lang.String msgSenderUserId = null;
                // read msg
                com.minetix.platform.chat.data.model.message.MessageForPic msg = mMsg;



                // A null msg leaves the sender id and header URL null, and those nulls are still
                // pushed to the avatar.
                msgJavaLangObjectNull = (msg) != (null);
                if (msgJavaLangObjectNull) {


                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    java.lang.String msgHeaderPicUrl = msg.getHeaderPicUrl();

                    MsgSenderUserId = msgSenderUserId;
                    MsgHeaderPicUrl = msgHeaderPicUrl;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // msg goes to all five included bindings, while the avatar also gets the two strings
            // read from it.
            this.icAvatar.setAvatarUrl(MsgHeaderPicUrl);
            this.icAvatar.setUserId(MsgSenderUserId);
            this.icMessageContent.setMsg(Msg);
            this.icName.setMsg(Msg);
            this.icStatus.setMsg(Msg);
            this.mboundView5.setMsg(Msg);
        }
        // 0x90 is callback (0x10) plus full refresh (0x80); the name binding is the one included
        // binding that gets no callback.
        if ((dirtyFlags & 0x90L) != 0) {

            this.icAvatar.setCallback(Callback);
            this.icMessageContent.setCallback(Callback);
            this.icStatus.setCallback(Callback);
            this.mboundView5.setCallback(Callback);
        }
        // The constant canClick is pushed only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

                this.icAvatar.setCanClick(true);
        }
        // 0xc0 is viewModel (0x40) plus full refresh (0x80); only the avatar takes it.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.icAvatar.setViewModel(ViewModel);
        }
        // All five included bindings, including the private reply-emoji one, execute now so the
        // row updates in this single pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icStatus
        flag 2 (0x4L): icMessageContent
        flag 3 (0x8L): icName
        flag 4 (0x10L): callback
        flag 5 (0x20L): msg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
