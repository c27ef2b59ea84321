/*
 * Binds a chat message's translated text onto a LinearLayout root with two text views, one for the
 * translated content and one for a tip. setMsg stores the message, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock. If any bit was set, it writes getTranslatedContent and getTranslatedTip into the
 * views, or clears both views when no message is set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageTranslateBindingImpl extends ZmChatViewMessageTranslateBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatViewMessageTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root at 0, tvTranslateContent at 1 and tvTranslateTip at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTranslateContent.setTag(null);
        this.tvTranslateTip.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 full-rebind bit set, so the first pass clears both texts while msg
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only two bits exist here, 0x1 for msg and 0x2 for a full rebind, because this layout
            // has a single variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the msg id is accepted; any other id returns false.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observed local fields, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        // Both bits lead to the same work, so a msg change and a full rebind are handled the same
        // way.
        if (dirtyFlags != 0) {
            if (msg != null) {
                // TextViewBindingAdapter.setText skips the update when the new text equals the
                // current text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, msg.getTranslatedContent());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateTip, msg.getTranslatedTip());
            } else {
                // With no message both views are emptied, so setting msg to null removes any
                // earlier translation from the screen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateTip, null);
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
