/*
 * Builds the golden egg binding from an inflated tree and applies its only fixed value, the button
 * text. mapBindings fills a five-slot array from view tags and the id table. The constructor casts
 * each slot into the base-class fields, then calls invalidateAll to request the first rebind.
 * executeBindings clears the dirty flags under a lock and sets btnSend's text when bit 0x1 was
 * set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatItemGoldenEggBindingImpl extends ZmChatItemGoldenEggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot in the bindings array is a view of this layout.
        sIncludes = null;
        // Slots 0 and 1 (clContent and btnSend) are not in this table. They are found through tags
        // set in the layout, and slots 2 to 4 are found by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    public ZmChatItemGoldenEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array to hold slots 0 through 4, the highest index used in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemGoldenEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these two views, so the tag slot is free
        // for other uses.
        this.btnSend.setTag(null);
        this.clContent.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all bits set to just 0x1
        // and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings reads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. An invalidateAll that
            // arrives during binding then sets a fresh bit, which the next pass handles instead of
            // it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is looked up by the key zmxt_chat_20. It is reapplied on every
            // invalidateAll, because that call always sets bit 0x1.
            this.btnSend.setTextForKey("zmxt_chat_20");
        }
    }
    // all bits set: everything needs binding until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
