/*
 * Concrete binding for the system-card item layout. It maps the root view and its four included
 * sections into child bindings and records in a bit mask which of the three variables changed. On
 * each pass it forwards the current message, view model and listener into the children, then runs
 * their passes. Setters only mark a bit and schedule work, while executeBindings takes and clears
 * the mask under the lock, so a change made mid-pass triggers another pass instead of being
 * dropped. The avatar here is always marked clickable.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageSystemCardFromBindingImpl extends ZmChatItemMessageSystemCardFromBinding {
    /**
     * Five slots: slot 0 is the root, and the four includes under it take slots 1 to 4 in the
     * listed order, which the private constructor's casts depend on.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_system_card_from", "zm_chat_view_message_reply_emoji"}, new int[] {1, 2, 3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // No plain views are looked up by id; every reference comes from the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reply-emoji section; the base class has no field for it, so only this class binds it.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView4;

    public ZmChatItemMessageSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-slot array described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is avatar 1, name 2, content 3, but the base constructor takes avatar,
        // content, name, hence bindings[3] before bindings[2]. Local field count is 0 because no
        // observable is watched.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        // Registering each child as contained routes the child's own rebind requests through this
        // binding.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icName);
        setContainedBinding(this.icMessageContent);
        this.mboundView4 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Forces a first pass so the children get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 on its own is non-zero, which is all executeBindings
            // tests, so the next pass pushes every value.
            mDirtyFlags = 0x8L;
        }
        this.icAvatar.invalidateAll();
        this.icName.invalidateAll();
        this.icMessageContent.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.icAvatar.hasPendingBindings()) {
            return true;
        }
        if (this.icName.hasPendingBindings()) {
            return true;
        }
        if (this.icMessageContent.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForSystemCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard Msg) {
        // Stored before the bit is set. The bits are 0x1 message, 0x2 view model and 0x4 listener.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // Calls made before the scheduled pass merge: setMsg then setCallback leaves 0x1 | 0x4 =
        // 0x5, and one pass pushes all three values.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each child so the whole item observes with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.icAvatar.setLifecycleOwner(lifecycleOwner);
        this.icName.setLifecycleOwner(lifecycleOwner);
        this.icMessageContent.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock; a setter running after this point sets a new
        // bit and schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // Any set bit sends every value to every child; individual bits are not checked.
        if (dirtyFlags != 0) {
            // A null message yields null avatar URL and user id instead of an exception.
            this.icAvatar.setAvatarUrl(msg == null ? null : msg.getHeaderPicUrl());
            this.icAvatar.setUserId(msg == null ? null : msg.getSenderUserId());
            this.icAvatar.setCallback(callback);
            // Fixed true in this layout, whatever the message holds.
            this.icAvatar.setCanClick(true);
            this.icAvatar.setViewModel(viewModel);
            this.icName.setMsg(msg);
            this.icMessageContent.setMsg(msg);
            this.mboundView4.setMsg(msg);
            this.mboundView4.setCallback(callback);
        }
        // Child passes run even when this mask was 0, so their own pending changes still reach the
        // views.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(mboundView4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x8 before any
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
