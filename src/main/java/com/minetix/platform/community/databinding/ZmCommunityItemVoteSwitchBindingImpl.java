/*
 * Binds a vote switch row so that its title shows the text for the current name key. setNameKey
 * stores the key, sets a dirty bit and requests a rebind. executeBindings then clears the bits and
 * passes the key to the title view. The toggle button has no binding expression; it is located by
 * id only, so callers can handle it directly.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;
import com.minetix.platform.community.widget.CommunityFontTextView;

public class ZmCommunityItemVoteSwitchBindingImpl extends ZmCommunityItemVoteSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toggle is listed by id so that mapBindings places it at index 2 even though no
        // binding expression refers to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tg_menu, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Dirty flags: 0x1 nameKey, 0x2 all bindings
    private long mDirtyFlags = -1L;
    public ZmCommunityItemVoteSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: index 0 the root, 1 the title, 2 the toggle found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemVoteSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ToggleButton) bindings[2]
            , (CommunityFontTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is included in the 0x3 guard, so the title is set at
                // construction.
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
        // BR.nameKey is the only id accepted; any other id returns false.
        if (BR.nameKey == variableId) {
            setNameKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNameKey(@Nullable java.lang.String NameKey) {
        this.mNameKey = NameKey;
        synchronized(this) {
            // Sets 0x1, which alone is enough to pass the 0x3 guard on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameKey);
        super.requestRebind();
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
        // localize variables for thread safety
        // nameKey
        java.lang.String nameKey = mNameKey;
        // 0x3 is 0x1|0x2: the key changed or a full rebind is running. A null key is passed
        // through to the title view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTitle.setTextForKey(nameKey);
        }
    }
}
