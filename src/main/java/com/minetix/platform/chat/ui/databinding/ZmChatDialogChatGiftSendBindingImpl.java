/*
 * Finds the gift-send dialog's seventeen views into one array and passes them to the parent
 * constructor, then sets the send button's text by key. The only dirty bit is 0x1, set by
 * invalidateAll. executeBindings consumes that bit under a lock to apply the key, so later passes
 * change nothing unless the binding is invalidated again.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogChatGiftSendBindingImpl extends ZmChatDialogChatGiftSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_icon2, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.view_star_bg, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.tv_star, 8);
        sViewsWithIds.put(R.id.fl_content, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_input_num, 11);
        sViewsWithIds.put(R.id.iv_minus, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.iv_add_all, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.seekbar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatDialogChatGiftSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 root, 1 send button, 2 to 16 the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogChatGiftSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type in the layout and the slot number given in
        // sViewsWithIds; a mismatch fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[13]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[14]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[12]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[7]
            , (android.widget.SeekBar) bindings[16]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[10]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[15]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[11]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the two tagged views; id-mapped views had no binding tag to clear.
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and covers the button text.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables; the id and value are not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock so a later invalidateAll is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button text is applied only when the flag is set, so later passes leave it as it is.
        if ((dirtyFlags & 0x1L) != 0) {

            this.btnSend.setTextForKey("zmxt_chat_114");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
