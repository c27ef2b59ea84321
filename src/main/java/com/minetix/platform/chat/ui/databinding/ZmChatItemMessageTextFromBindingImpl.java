/*
 * Binds one incoming text chat item. The root ConstraintLayout includes six layouts, from
 * zm_chat_avatar_layout to zm_chat_view_message_reply_emoji, and this class pushes msg, callback
 * and viewModel down into their bindings. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, updates only the children whose inputs changed, and then flushes each child. invalidateAll
 * sets the one bit that makes every block run, and the constructor calls it so that the first pass
 * binds everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageTextFromBindingImpl extends ZmChatItemMessageTextFromBinding  {

    /**
     * Index 0, the root, includes six layouts. The name, slot and layout id arrays are matched by
     * position, so the i-th entry of each must describe the same include. The 7 is the size of the
     * binding array: slot 0 for the root plus slots 1 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view other than the includes is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_text_from", "zm_chat_view_message_send_translate", "zm_chat_view_message_reply", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_translate, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reply-emoji binding from slot 6. It has no base-class field, so every method that walks the
     * children names it here by hand.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;

    public ZmChatItemMessageTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings walks the view tree once and returns the seven-slot array indexed as in
     * sIncludes.
     */
    private ZmChatItemMessageTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching the five cases of onFieldChange. The
        // casts pick slots by include index, not by argument order: avatar 1, message text 3,
        // reply 5, name 2, translate 4.
        super(bindingComponent, root, 5
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding) bindings[5]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding) bindings[4]
            );
        // Makes this binding the container of each include, so rebind requests from a child are
        // routed through this one.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icMessageReply);
        setContainedBinding(this.icName);
        setContainedBinding(this.icTranslateSend);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x100 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x100 is enough, because each mask tested in executeBindings (0x140, 0x120,
        // 0x100, 0x180) contains it. All variable blocks therefore run even though the msg,
        // callback and viewModel bits stay clear.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icTranslateSend.invalidateAll();
        icMessageReply.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. Each child is then asked in turn, and the first true answer
        // returns.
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
        if (icTranslateSend.hasPendingBindings()) {
            return true;
        }
        if (icMessageReply.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A variable of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters keep this order: store the field, set the dirty bit under the lock
     * (callback 0x20, msg 0x40, viewModel 0x80), notify, then request a rebind. This way the bit
     * is set before the scheduled pass reads it.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A child left out of this list would keep its old lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icTranslateSend.setLifecycleOwner(lifecycleOwner);
        icMessageReply.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 4 return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageReply((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding) object, fieldId);
            case 2 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIcTranslateSend((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding) object, fieldId);
            case 4 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding ic_message_content, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. No mask in executeBindings tests bits
        // 0x1 to 0x10, so such a bit only keeps mDirtyFlags nonzero until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageReply(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding ic_message_reply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ic_avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTranslateSend(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding ic_translate_send, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding ic_name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgSenderUserId = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForText msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        boolean msgIsTranslateEnableCoreJvmUtilsKotlinVarargsTrueTrue = false;
        java.lang.String msgHeaderPicUrl = null;

        // 0x140 means msg (0x40) or full invalidation (0x100). Example: after only setMsg,
        // dirtyFlags is 0x40, so this block runs. 0x40 & 0x120 and 0x40 & 0x180 are both zero, so
        // the callback and viewModel are not pushed again.
        if ((dirtyFlags & 0x140L) != 0) {

                // With a null msg, the user id and picture url stay null and are pushed as null.
                // isTranslateEnable is still called, with null.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }

                // read TranslateHelper.INSTANCE.isTranslateEnable(msg)
                msgIsTranslateEnableCoreJvmUtilsKotlinVarargsTrueTrue = com.minetix.platform.chat.data.translate.TranslateHelper.INSTANCE.isTranslateEnable(msg);
        }

        if ((dirtyFlags & 0x140L) != 0) {

            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icMessageReply.setMsg(msg);
            this.icName.setMsg(msg);
            this.icTranslateSend.setMsg(msg);
            // Shows or hides the translate include from the value computed above.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.icTranslateSend.getRoot(), msgIsTranslateEnableCoreJvmUtilsKotlinVarargsTrueTrue);
            this.mboundView01.setMsg(msg);
        }
        // 0x120 means callback or full invalidation. The name include gets no callback.
        if ((dirtyFlags & 0x120L) != 0) {

            this.icAvatar.setCallback(callback);
            this.icMessageContent.setCallback(callback);
            this.icMessageReply.setCallback(callback);
            this.icTranslateSend.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // Constant binding: it runs only after invalidateAll, never after a plain setter.
        if ((dirtyFlags & 0x100L) != 0) {

            this.icAvatar.setCanClick(true);
        }
        // 0x180 means viewModel or full invalidation. Only the avatar takes the view model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.icAvatar.setViewModel(viewModel);
        }
        // Flushes each child now, in the same order as invalidateAll, so the values set above are
        // applied before this pass returns.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icTranslateSend);
        executeBindingsOn(icMessageReply);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ic_message_content
        flag 1 (0x2L): ic_message_reply
        flag 2 (0x4L): ic_avatar
        flag 3 (0x8L): ic_translate_send
        flag 4 (0x10L): ic_name
        flag 5 (0x20L): callback
        flag 6 (0x40L): msg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
