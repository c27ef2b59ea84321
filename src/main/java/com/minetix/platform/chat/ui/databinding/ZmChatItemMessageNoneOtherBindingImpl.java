/*
 * Binds an unsupported-message chat row for a message from another user. A ChatMessage, a
 * ChatItemListener and a BaseChatListViewModel are pushed into a root ConstraintLayout that holds
 * a text view, a status image and two included layouts for the avatar and the sender name. Each
 * setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits, refreshes only the views whose inputs changed, and then runs the nested
 * avatar and name bindings. The constructor ends with invalidateAll so that the first pass applies
 * the constant styling as well as every current value.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageNoneOtherBindingImpl extends ZmChatItemMessageNoneOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped. Both includes sit inside slot 0, the root, and land in slots
        // 3 and 4, which is where the private constructor reads the avatar and name bindings from.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from"},
            new int[] {3, 4},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_from});
        // No view is found by id alone; every bound view is reached through a mapping slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageNoneOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageNoneOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the avatar and name bindings, which are ids
        // 0 and 1 in onFieldChange. Slot 1 is the message text and slot 2 is the status image.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registering the included binding routes its change notifications to onFieldChange with
        // local id 0.
        setContainedBinding(this.icAvatar);
        this.icMessageContent.setTag(null);
        setContainedBinding(this.icName);
        this.icStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x20, so the first
        // executeBindings pass enters every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings contains it, so one full
                // pass follows. The nested bindings keep their own flags, so they are invalidated
                // separately.
                mDirtyFlags = 0x20L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding still has dirty bits.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare it. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is read only by the 0x2c mask, so a new callback rebinds just the
            // status-image listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x8 falls in the 0x28 and 0x2c masks, so a new message refreshes the avatar
            // data, text, name and status listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change (BR._all) is counted. No mask in executeBindings
                    // tests 0x1, so this bit only keeps hasPendingBindings true until the next
                    // pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock. A setter that runs during the pass then
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrlMsgGetHeaderPicUrl = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String userIdMsgGetSenderUserId = null;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // 0x28 means msg changed (0x8) or a full refresh (0x20). When msg is null, both strings
        // stay null and are still pushed to the avatar below.
        if ((dirtyFlags & 0x28L) != 0) {
                if (msg != null) {
                    // read msg.getSenderUserId()
                    userIdMsgGetSenderUserId = msg.getSenderUserId();
                    // read msg.getHeaderPicUrl()
                    avatarUrlMsgGetHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.icAvatar.setAvatarUrl(avatarUrlMsgGetHeaderPicUrl);
            this.icAvatar.setUserId(userIdMsgGetSenderUserId);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportContent(this.icMessageContent, msg);
            this.icName.setMsg(msg);
        }
        // This runs only on a full refresh. After setMsg alone the snapshot is 0x8, and 0x8 & 0x20
        // is 0, so the fixed click flag and color key are not reapplied.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icAvatar.setCanClick(true);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.icMessageContent, "message_other_un_support_text_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.INSTANCE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.icAvatar.setViewModel(viewModel);
        }
        // 0x2c covers callback, msg and full refresh because the listener uses both values. After
        // setViewModel alone (0x10), 0x10 & 0x2c is 0 and this step is skipped.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportListener(this.icStatus, msg, callback);
        }
        // The values set above are applied to the included views now rather than on their own
        // later pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icName
        flag 2 (0x4L): callback
        flag 3 (0x8L): msg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
