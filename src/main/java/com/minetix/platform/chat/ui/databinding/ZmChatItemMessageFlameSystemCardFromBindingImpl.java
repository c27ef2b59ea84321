/*
 * Binds one chat row for a flame system card, built from a constraint-layout root with four
 * included sub-layouts: avatar, sender name, card content and reply emoji. Callers pass a
 * callback, a message and a view model through the setters or setVariable. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. The next
 * executeBindings takes and clears those bits and sends each value only to the included bindings
 * whose mask matches. It then makes every included binding run its own pending work in the same
 * pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageFlameSystemCardFromBindingImpl extends ZmChatItemMessageFlameSystemCardFromBinding  {

    /**
     * Lists the four included layouts hung under root slot 0, so mapBindings can inflate their
     * bindings into slots 1 to 4 of a five-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The names, slot indices and layout ids are matched by position: the first name goes to
        // slot 1, the second to slot 2, and so on. Reordering one array without the others puts
        // the wrong binding type in a slot, and the casts in the private constructor then throw.
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_flame_system_card_from", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // No plain child views are looked up by id; only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Not handed to the superclass, and onFieldChange has no case for it, so a whole-object change
     * in this include never sets a dirty bit here.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding replyEmoji;

    public ZmChatItemMessageFlameSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns five entries: slot 0 is the root
        // layout and slots 1 to 4 are the included bindings, in the order set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids and matches cases 0 to 2 in onFieldChange. The
        // slots are cast to the types given in sIncludes: slot 1 is the avatar, 3 the card content
        // and 2 the name.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Marks each include as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        this.replyEmoji = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.replyEmoji);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last: invalidateAll calls invalidateAll on every include, so all four fields,
        // replyEmoji included, must already be set or the call hits a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the rebind-everything bit, and every mask in executeBindings
                // contains it, so a full pass runs. Assigning instead of OR-ing drops older bits,
                // because this bit covers them.
                mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        replyEmoji.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of its four includes still has work, and
        // false only when all five are clean.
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
        if (replyEmoji.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three variable ids this layout declares; any other id changes
        // nothing and returns false. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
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
     * The view is not touched here; only executeBindings applies the value. Bits are 0x8 for
     * callback, 0x10 for msg and 0x20 for viewModel.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so every include observes with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        replyEmoji.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to each include: 0 avatar, 1 content, 2 name. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Bits 0x1 to 0x4 are tested by no mask
        // in executeBindings, but they keep hasPendingBindings true until the next pass clears
        // them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding IcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps the whole pass on one set of values.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // 0x50 is the msg bit 0x10 plus the invalidate bit 0x40. Example: after only setMsg, flags
        // are 0x10. Then 0x10 & 0x50 is non-zero, so this block runs, while 0x10 & 0x48, 0x10 &
        // 0x40 and 0x10 & 0x60 are all zero, so the callback, click and view-model blocks are
        // skipped.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null message both strings stay null, so the avatar gets a null URL and
                // user id, and the includes get a null message.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            this.replyEmoji.setMsg(msg);
        }
        // 0x48 is the callback bit 0x8 plus the invalidate bit; the name include receives no
        // callback.
        if ((dirtyFlags & 0x48L) != 0) {

            this.icAvatar.setCallback(callback);
            this.icMessageContent.setCallback(callback);
            this.replyEmoji.setCallback(callback);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Clickability is set only on a full invalidation, because no variable feeds it.
            this.icAvatar.setCanClick(true);
        }
        // 0x60 is the view-model bit 0x20 plus the invalidate bit; only the avatar takes the view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.icAvatar.setViewModel(viewModel);
        }
        // Runs the includes now, in this order, so the values just pushed into them are applied in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(icAvatar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(icName);
        androidx.databinding.ViewDataBinding.executeBindingsOn(icMessageContent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(replyEmoji);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icMessageContent
        flag 2 (0x4L): icName
        flag 3 (0x8L): callback
        flag 4 (0x10L): msg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
