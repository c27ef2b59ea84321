/*
 * Binds the ordered song list layout: a root column holding an included options bar, a list and an
 * empty-state container. It sets no values itself. It keeps the options include linked,
 * invalidated and under the same lifecycle owner, and on each pass it clears its own flag and then
 * lets the include run its pending bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentSongOrderedListBindingImpl extends ZmChatFragmentSongOrderedListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 root, 1 options include under root index 0, 2 list and 3 empty
        // container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"zm_chat_ordered_song_options"}, new int[] {1},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_ordered_song_options});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatFragmentSongOrderedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentSongOrderedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: slot 3 goes to llyEmpty, slot 2 to recyclerView and
        // slot 1 to songOptionView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatOrderedSongOptionsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include makes its rebind requests go through this binding.
        setContainedBinding(this.songOptionView);
        this.recyclerView.setTag(null);
        this.llyEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so it rebinds even though this binding passes it
        // nothing.
        this.songOptionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, even when this binding's own flag is clear.
        if (this.songOptionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variables exist here, so every setVariable call returns false.
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.songOptionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs even when the own flag was already clear, so this pass never skips the
        // include's pending work.
        executeBindingsOn(songOptionView);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
