/*
 * Implements the sub tab item binding by mapping five slots and clearing the tags of the two views
 * found by tag. On the first pass after each invalidateAll, it colors the indicator text through a
 * color key. There are no variables and no observed fields. After construction, invalidateAll is
 * therefore the only caller that raises the dirty bit.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.minetix.platform.chat.ui.R;

public class ZmChatFragmentChatSubTabItemBindingImpl extends ZmChatFragmentChatSubTabItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (the indicator text) are found by binding tag. Ids fill
        // slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_item, 2);
        sViewsWithIds.put(R.id.iv_tab_icon, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    public ZmChatFragmentChatSubTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentChatSubTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds tvItemIndicateText, the last constructor argument, not the second one.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.widget.ChatSubTabItem) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        // Only the two views located by tag carry binding tags, so only they are cleared.
        this.chatTabItem.setTag(null);
        this.tvItemIndicateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single flag this binding uses.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a pass with flags 0x1 applies the color, and any later
        // pass with flags 0 skips it until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The SDK adapter receives the view, a color key and ChatColorManager.INSTANCE. This
            // layout fixes no color value itself.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvItemIndicateText, "v_main_unread_count_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
