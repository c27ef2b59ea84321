/*
 * Binds one chat list row for a props system card message into a ConstraintLayout root that holds
 * five included layouts: avatar, name, message content, send status and reply emoji. The setters
 * store the message, view model or callback, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, pushes only the changed values into the
 * child bindings, and then runs each child's own pending bindings. A change reported by one of the
 * four observed children only marks its bit, while invalidateAll re-pushes everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePropsSystemCardToBindingImpl extends ZmChatItemMessagePropsSystemCardToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 covers the root at index 0 plus the five includes at indices 1 to 5.
        // setIncludes(0, ...) places all five directly under the root, and the three parallel
        // arrays must stay in the same order so that each name, index and layout id line up.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_props_system_card", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_props_system_card, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // Null because no view in this layout is looked up by id alone; every child is reached
        // through an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView5;

    public ZmChatItemMessagePropsSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root view and the bindings of the five
        // includes, and the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePropsSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches the four cases in onFieldChange.
        // The reply emoji binding at index 5 is kept as mboundView5 and is not one of them.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Each included binding is registered as contained so this binding runs and tracks the
        // child's bindings as part of its own.
        setContainedBinding(this.icAvatar);

        setContainedBinding(this.icMessageContent);

        setContainedBinding(this.icName);

        setContainedBinding(this.icStatus);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Because the binding starts invalidated, the first executeBindings pushes the message,
        // view model, callback and clickable flag even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the invalidate-all
                // bit 0x80, which every mask in executeBindings contains, so all children get
                // refreshed.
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
            // Any own bit still set counts as pending, including one set by a child change, before
            // each child is asked in turn.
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
        // An unknown variable id returns false and leaves all state untouched, so a caller can
        // tell whether this layout declares that variable.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard) variable);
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
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x10 is tested through mask 0x90 in executeBindings, so only the status and
            // reply emoji children receive the new callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x20 falls under mask 0xa0, which refreshes the avatar's user id and picture url
            // and hands the message to all five children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls under mask 0xc0, which passes the view model to the avatar child
            // only.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding so that their lifecycle-aware
        // bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the children were registered as observed
        // fields: 0 avatar, 1 status, 2 message content and 3 name. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) of the avatar child sets bit 0x1 and returns true,
        // which schedules a rebind. A change to a single field of the child returns false.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding IcMessageContent, int fieldId) {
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
            // The flags are read and zeroed under the lock, so a setter called while bindings run
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icAvatarUserId = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard mMsg = this.mMsg;
        java.lang.String icAvatarAvatarUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // Example: after only setMsg, dirtyFlags is 0x20 and 0x20 & 0xa0 is non-zero, so this
        // block runs, while 0x20 & 0x80, 0x20 & 0xc0 and 0x20 & 0x90 are all zero. With a null
        // message the user id and avatar url stay null, and null is passed on to the children.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (mMsg != null) {
                icAvatarUserId = mMsg.getSenderUserId();
                icAvatarAvatarUrl = mMsg.getHeaderPicUrl();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.icAvatar.setAvatarUrl(icAvatarAvatarUrl);
            this.icAvatar.setUserId(icAvatarUserId);
            this.icMessageContent.setMsg(mMsg);
            this.icName.setMsg(mMsg);
            this.icStatus.setMsg(mMsg);
            this.mboundView5.setMsg(mMsg);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full invalidation sets 0x80, so the avatar is marked clickable after
            // construction or invalidateAll, not on every message change.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.icAvatar.setViewModel(mViewModel);
        }
        // Mask 0x90 covers the callback and full invalidation; the avatar, name and message
        // content children do not receive the callback here.
        if ((dirtyFlags & 0x90L) != 0) {

            this.icStatus.setCallback(mCallback);
            this.mboundView5.setCallback(mCallback);
        }
        // After the values are pushed, each child's pending bindings run now in this fixed order,
        // so the row's views are consistent when this method returns.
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
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
