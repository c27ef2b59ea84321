/*
 * Binds the unsupported-message row for a message sent by the current user. It maps five views, a
 * root ConstraintLayout, text, status image and two included layouts for avatar and name, and
 * feeds them a ChatMessage, a ChatItemListener and a BaseChatListViewModel. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits and updates only the
 * affected views before flushing the nested bindings. invalidateAll runs at the end of
 * construction, so the first pass applies the fixed click flag and the sent-message color key.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageNoneSelfBindingImpl extends ZmChatItemMessageNoneSelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains both includes, which are stored at slots 3 and 4. The second
        // include is the sent-message name layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to"},
            new int[] {3, 4},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_to});
        // No view needs id-only lookup; the slots cover all of them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageNoneSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the highest slot index plus one, since the private constructor reads
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageNoneSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 tells the base class to track two local observables, the avatar and name
        // bindings.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registering the included binding makes its change events arrive at onFieldChange as
        // local id 0.
        setContainedBinding(this.icAvatar);
        this.icMessageContent.setTag(null);
        setContainedBinding(this.icName);
        this.icStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags go from the all-ones initial value to 0x20, and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings includes 0x20, so this single bit forces a
                // complete refresh.
                mDirtyFlags = 0x20L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits here or pending work in either include keeps this true.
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
        // Unrecognized ids return false and leave all state untouched.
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
            // With bit 0x4, only the 0x2c branch reruns, which rebinds the status listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With bit 0x10, only the 0x30 branch reruns, which hands the view model to the avatar
            // binding.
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
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change counts. Bit 0x1 is in none of the masks below, so it only
        // keeps hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding IcName, int fieldId) {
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
            // Reading and clearing the flags together under the lock means a concurrent setter's
            // bits survive into a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrlMsgGetHeaderPicUrl = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String userIdMsgGetSenderUserId = null;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // This runs when msg changed or on a full refresh. A null msg yields null id and URL,
        // which are still passed on.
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
        // Example: the first pass has 0x20, so the click flag and color key are set. A later
        // setMsg yields 0x8, and 0x8 & 0x20 is 0, so they are not repeated.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icAvatar.setCanClick(true);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.icMessageContent, "message_self_un_support_text_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.INSTANCE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.icAvatar.setViewModel(viewModel);
        }
        // msg, callback or a full refresh triggers this, since the listener takes both values.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportListener(this.icStatus, msg, callback);
        }
        // This brings the included avatar and name views up to date within the same pass.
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
