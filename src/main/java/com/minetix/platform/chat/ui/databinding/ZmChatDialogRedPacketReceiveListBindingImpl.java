/*
 * Concrete binding for the receive list dialog. It maps an eleven-slot view array onto the base
 * fields, keeps the root view privately as mboundView0, and sets a fixed text key on the confirm
 * button whenever its single dirty bit is set. The constructor ends with invalidateAll, so the
 * first pending rebind applies that text; after that only another invalidateAll causes work,
 * because there are no variables or observed fields. mDirtyFlags is read and cleared under the
 * instance lock.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogRedPacketReceiveListBindingImpl extends ZmChatDialogRedPacketReceiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 are views looked up by id; slot 0 is the root and slot 1 the confirm
        // button, which gives eleven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_total, 5);
        sViewsWithIds.put(R.id.tv_prop_num, 6);
        sViewsWithIds.put(R.id.iv_prop, 7);
        sViewsWithIds.put(R.id.tv_get_num, 8);
        sViewsWithIds.put(R.id.rv_receive, 9);
        sViewsWithIds.put(R.id.iv_frame, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatDialogRedPacketReceiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers indices 0 through 10, the highest being 10 for iv_frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogRedPacketReceiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, so slot numbers jump around; clTotal, for
        // example, comes from slot 5.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView) bindings[10]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[8]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            );
        // The base class has no field for the root, so it is held here; its tag is cleared like
        // the confirm button's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // setRootTag ties the root view to this binding so lookups on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything this binding applies, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps an invalidateAll made during binding
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the key is set; on a later pass with
        // flags 0 nothing is applied.
        if ((dirtyFlags & 0x1L) != 0) {

                this.tvConfirm.setTextForKey("zmxt_chat_128");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
