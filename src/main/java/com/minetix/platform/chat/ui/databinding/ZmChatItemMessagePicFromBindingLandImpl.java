/*
 * Binds one picture-message chat row whose root ConstraintLayout holds three included bindings:
 * avatar, name and message content. The setters for msg, callback and viewModel each store the
 * value, set a dirty bit and request a rebind. executeBindings then takes a snapshot of the bits
 * and clears them. It pushes only the changed values into the included bindings and runs their own
 * pending bindings in the same pass. invalidateAll sets only bit 0x40, and every push mask
 * includes that bit, so it forces a full refresh.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePicFromBindingLandImpl extends ZmChatItemMessagePicFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 slots are the root at index 0 plus three includes at indices 1–3; registering them
        // on index 0 means all three layouts sit directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_pic_from"},
            new int[] {1, 2, 3},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
            com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
            com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from});
        // No views outside the includes are looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessagePicFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array: slot 0 is the root
        // ConstraintLayout and slots 1–3 are the included bindings, placed at the indices given in
        // setIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePicFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one observed slot per included binding, matching
        // onFieldChange cases 0–2. The arguments are avatar from slot 1, content from slot 3 and
        // name from slot 2, so they are not in include order.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Each included binding is marked as contained by this one; executeBindings later drives
        // them through executeBindingsOn.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared and setRootTag then tags the root view with this
        // binding, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come last, because invalidateAll calls into the included bindings, which have
        // to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x40
                // alone; because every mask in executeBindings contains 0x40, the next pass pushes
                // every value.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then the avatar, name and content
            // bindings in turn; the first one with pending work returns true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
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
        // Store, mark, notify, rebind: callback uses bit 0x8, msg 0x10 and viewModel 0x20, and
        // each bit is ORed in so that setters called before a pass accumulate.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to each included binding so that they observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the avatar, 1 the message content and 2 the name, matching bits 0x1,
        // 0x2 and 0x4; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Bits 0x1–0x4 are in no push mask, so
        // they only leave a pass pending, and that pass still runs the children through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding IcMessageContent, int fieldId) {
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
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.ui.callback.ChatItemListener Callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPic Msg = mMsg;
        java.lang.String MsgSenderUserId = null;
        java.lang.String MsgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel = mViewModel;

        // 0x50 is msg (0x10) plus full refresh (0x40). For example, after setMsg alone the flags
        // are 0x10: 0x10 & 0x50 is nonzero, so this block runs, while 0x10 & 0x48 is 0, so the
        // callback push is skipped.
        if ((dirtyFlags & 0x50L) != 0) {



                // read msg != null
                boolean msgJavaLangObjectNull = false;
                // read msg.senderUserId
                java.lang.String msgSenderUserId = null;
                // read msg
                com.minetix.platform.chat.data.model.message.MessageForPic msg = mMsg;



                // With a null msg both strings stay null, so the avatar is given a null URL and
                // user id rather than keeping the previous row's values.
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
        if ((dirtyFlags & 0x50L) != 0) {

            this.icAvatar.setAvatarUrl(MsgHeaderPicUrl);
            this.icAvatar.setUserId(MsgSenderUserId);
            this.icMessageContent.setMsg(Msg);
            this.icName.setMsg(Msg);
        }
        // 0x48 is callback (0x8) plus full refresh (0x40).
        if ((dirtyFlags & 0x48L) != 0) {

            this.icAvatar.setCallback(Callback);
            this.icMessageContent.setCallback(Callback);
        }
        // canClick is a constant, so it is pushed only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                this.icAvatar.setCanClick(true);
        }
        // 0x60 is viewModel (0x20) plus full refresh (0x40); only the avatar receives the view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {

                this.icAvatar.setViewModel(ViewModel);
        }
        // The included bindings run right away, so the values pushed above reach their views in
        // this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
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
