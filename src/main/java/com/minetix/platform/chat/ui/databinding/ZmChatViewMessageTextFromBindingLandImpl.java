/*
 * Binds a MessageForText to a linear layout holding the content text view and one included
 * translation layout, which has its own child binding. setMsg sets dirty bit 0x2 and invalidateAll
 * sets 0x4. Under mask 0x6, executeBindings reads the sender id and the translated flag, updates
 * the background, the translation block and the text, then runs the child's pending bindings. The
 * callback is stored but never read by the binding pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the child.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageTextFromBindingLandImpl extends ZmChatViewMessageTextFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is tvContent and 2 is the translation include, which the
        // entry at index 0 places inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_view_message_translate"},
            new int[] {2},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding mboundView01;

    public ZmChatViewMessageTextFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTextFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding) bindings[2];
        // Registering the child routes a rebind that the child requests through this binding.
        setContainedBinding(this.mboundView01);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending msg bit with 0x4; both bits fall inside mask 0x6, so the
                // next pass still binds everything.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, because this binding's pass is what runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.callback is still accepted and returns true, even though the value is only stored.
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

    /**
     * Stores the listener only: it sets no dirty bit, sends no property-change notice and requests
     * no rebind, and executeBindings never reads mCallback.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The lock keeps this write from interleaving with the copy-and-clear in
            // executeBindings.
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
        // The included binding is given the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int msgSenderUserId = 0;
        com.minetix.platform.chat.data.model.message.MessageForText msg = mMsg;
        java.lang.String msgSenderUserId1 = null;
        boolean msgTranslated = false;

        // Example: setMsg gives 0x2 & 0x6 = 2, so the message is read; since setCallback sets no
        // bit, only msg or invalidate can reach this point.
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
            this.tvContent.setTextColor(msgSenderUserId);
            this.tvContent.setTextWithAt(msg);
        }
        // Runs after the child's setMsg above, so the child binds the new message in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
