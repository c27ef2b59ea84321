/*
 * Constructs the image fragment binding from an inflated tree: mapBindings collects the root and
 * three id'd views into an array, the constructor hands them to the parent in its parameter order,
 * and invalidateAll marks a pending rebind. With no variables, executeBindings only resets the
 * dirty flag, which hasPendingBindings reads.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.sdk.ui.R;

public class ZmMojitoFragmentImageBindingImpl extends ZmMojitoFragmentImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the MojitoView, 2 the loading layout and 3 the cover layout; slot 0 stays for
        // the root FrameLayout.
        sViewsWithIds.put(R.id.mojitoView, 1);
        sViewsWithIds.put(R.id.loadingLayout, 2);
        sViewsWithIds.put(R.id.imageCoverLayout, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZmMojitoFragmentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmMojitoFragmentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out as 3, 2, 1 because the parent expects cover, loading, then the MojitoView;
        // changing the id table means changing these indices too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.minetix.mojito.MojitoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the all-ones initial value and the 0x1 from
            // invalidateAll both report true until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
