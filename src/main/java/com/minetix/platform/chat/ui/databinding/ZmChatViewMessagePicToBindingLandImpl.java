/*
 * Keeps the image view of a frame-rooted picture layout in step with a picture message. Each
 * setter stores its value, ORs in a dirty bit and requests a rebind. The scheduled executeBindings
 * then swaps the mask to zero under the lock. If the mask was nonzero and msg is non-null, it
 * calls ChatBindingAdapters.showPicScale on the image view with the message and 120. The bits are
 * 0x1 for msg, 0x2 for callback and 0x4 for invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessagePicToBindingLandImpl extends ZmChatViewMessagePicToBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist for this layout, so both tables are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZmChatViewMessagePicToBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two entries: entry 0 is the root frame layout and entry 1 is the
        // image view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessagePicToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Both views lose their mapping tags here, and setRootTag then ties this binding to the
        // root view so it can be found from it.
        this.mboundView0.setTag(null);
        this.ivPic.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is enough because executeBindings acts on any nonzero mask.
            mDirtyFlags = 0x4L;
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
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPic) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Sets bit 0x1. If setCallback also runs before the frame, the mask becomes 0x3 and
            // both changes share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets bit 0x2. That alone makes the next pass repeat the showPicScale call whenever
            // msg is non-null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no field change is ever tracked and the method
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock lets a setter racing with this pass leave its bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForPic msg = mMsg;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        if (dirtyFlags != 0) {
            // A null msg skips the adapter, so the image keeps what it showed before.
            if (msg != null) com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showPicScale(this.ivPic, msg, 120);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
