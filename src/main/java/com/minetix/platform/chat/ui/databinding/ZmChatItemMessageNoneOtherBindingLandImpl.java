/*
 * Binds the same unsupported-message row for another user's message, using the same five mapped
 * views and the same two included avatar and name layouts. The callback also goes to the avatar
 * binding, not only to the status image. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, updates only the views tied to changed inputs, and
 * then flushes the nested bindings. The constructor calls invalidateAll last, so the first pass
 * runs every branch, including the one-time styling.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageNoneOtherBindingLandImpl extends ZmChatItemMessageNoneOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes belong to slot 0, the root, and are stored at slots 3 and 4. The
        // constructor casts those slots to the avatar and name bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from"},
            new int[] {3, 4},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_from});
        // Every bound view is reached by its slot, so no id-only lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageNoneOtherBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is passed straight to the private constructor, which reads the views by
        // fixed index: 0 root, 1 text, 2 image, 3 and 4 includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageNoneOtherBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the avatar and name bindings, which onFieldChange handles
        // as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        setContainedBinding(this.icAvatar);
        this.icMessageContent.setTag(null);
        // After registration, a whole-object change in the name binding reaches onFieldChange as
        // local id 1.
        setContainedBinding(this.icName);
        this.icStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is overwritten with 0x20 here, and a first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits set earlier are dropped, because 0x20 alone
                // already passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in either included binding.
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
        // The result is true only for callback, msg and viewModel; any other id leaves every field
        // unchanged and returns false.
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
            // Bit 0x4 is read by the 0x24 and 0x2c masks, so a new callback reaches both the
            // avatar binding and the status listener.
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
            // Bit 0x4 is read by the 0x24 and 0x2c masks, so a new callback reaches both the
            // avatar binding and the status listener.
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
        // Changes to a single field id are ignored. Bit 0x1 is tested by no mask below; it only
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are snapshotted and reset atomically, so a setter that runs mid-pass marks
            // new bits and schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrlMsgGetHeaderPicUrl = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String userIdMsgGetSenderUserId = null;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // 0x28 is msg (0x8) or full refresh (0x20). A null msg leaves both strings null, and they
        // are still applied below.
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
        // 0x24 is callback (0x4) or full refresh. For example, after setCallback alone the
        // snapshot is 0x4, and 0x4 & 0x24 is 0x4, so the avatar receives the new callback.
        if ((dirtyFlags & 0x24L) != 0) {
            this.icAvatar.setCallback(callback);
        }
        // On a full refresh only: the click flag is always true and the color comes from a fixed
        // key, so later variable changes never need to repeat this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icAvatar.setCanClick(true);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.icMessageContent, "message_other_un_support_text_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.INSTANCE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.icAvatar.setViewModel(viewModel);
        }
        // The listener depends on both msg and callback, so either bit or a full refresh triggers
        // it. A viewModel-only change (0x10) gives 0x10 & 0x2c = 0 and skips it.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportListener(this.icStatus, msg, callback);
        }
        // The included avatar and name bindings are flushed now so that their views match this
        // pass.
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
