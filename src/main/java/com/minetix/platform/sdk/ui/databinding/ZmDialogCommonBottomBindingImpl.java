/*
 * Builds the bottom-dialog binding from an inflated zm_dialog_common_bottom tree. mapBindings
 * walks the tree into a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 hold
 * the views whose ids are registered in sViewsWithIds. The private constructor then hands those
 * slots to the base class. The layout declares no variables, so dirtyFlags only records a pending
 * pass, which invalidateAll sets and executeBindings clears.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.widget.layout.ZFrameLayout;

public class ZmDialogCommonBottomBindingImpl extends ZmDialogCommonBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings fills: recycler to 1, fl_cancel
        // to 2 and btn_cancel to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.fl_cancel, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ZmDialogCommonBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The size 4 must cover the highest slot index used, 3, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ZmDialogCommonBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ZFrameLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind, so plain assignment loses
            // nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to evaluate; the views keep
            // whatever the layout or callers gave them.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
