/*
 * Binds a MessageForText and a ChatItemListener to a linear layout. The layout holds the content
 * text view plus two included layouts, a translation block and an emoji-reply block, each with its
 * own child binding. setCallback sets dirty bit 0x1, setMsg sets 0x2 and invalidateAll sets 0x4.
 * executeBindings masks these bits to decide which views and child variables to update, then runs
 * the children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to both children, so the parent and its includes stay in step.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageTextFromBindingImpl extends ZmChatViewMessageTextFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has four entries, matching the binding slots; the entry at index 0 says the
        // root view contains both includes, whose bindings go to slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_view_message_translate", "zm_chat_view_message_reply_emoji_inner"},
            new int[] {2, 3},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji_inner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding mboundView01;
    @Nullable
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiInnerBinding mboundView02;

    public ZmChatViewMessageTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is tvContent, and 2 and 3 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding) bindings[2];
        // Registering the child routes a rebind that the child requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiInnerBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x4 alone, the only bit that leads to setIsSelf(false) in
                // executeBindings, so that constant is pushed on the first pass and after each
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; without this their views would keep stale values after
        // a full refresh.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because this binding's pass is what runs the
        // children.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; an unmatched id returns false and touches nothing.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only the callback bit is set, so the next pass updates just the reply child's
            // listener unless other bits are also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings are given the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForText msg = mMsg;
        // msgSenderUserId ends up holding the int color from ChatColorManager, while
        // msgSenderUserId1 holds the id string read from the message.
        int msgSenderUserId = 0;
        java.lang.String msgSenderUserId1 = null;
        boolean msgTranslated = false;

        // Mask 0x6 covers msg and invalidate. Example: setCallback alone gives 0x1 & 0x6 = 0, so
        // the message is not read and its views are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null msg the id stays null and translated stays false, and the color
                // lookup below still runs with that null id.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId1 = msg.getSenderUserId();
                    // read msg.translated
                    msgTranslated = msg.isTranslated();
                }


                // read ChatColorManager.getUserIdMessageColor(msg.senderUserId)
                msgSenderUserId = com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.getUserIdMessageColor(msgSenderUserId1);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextMessageBg(this.mboundView0, msg, false);
            this.mboundView01.setMsg(msg);
            // The translation include is shown only when the message is translated, so a null msg
            // hides it.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.mboundView01.getRoot(), msgTranslated);
            this.mboundView02.setMsg(msg);
            this.tvContent.setTextColor(msgSenderUserId);
            this.tvContent.setTextWithAt(msg);
        }
        // Mask 0x5 means a callback change or a full invalidate; a change to msg alone leaves the
        // child's listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView02.setCallback(callback);
        }
        // The value is the constant false, so it is pushed only when the invalidate bit is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView02.setIsSelf(false);
        }
        // The children run after their variables are set above, so they bind the new values in the
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
