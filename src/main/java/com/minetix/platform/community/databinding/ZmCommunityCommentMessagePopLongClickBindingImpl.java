/*
 * Binds the long-click popup item layout. It maps four views, keeps the root ConstraintLayout and
 * a plain View as private fields, and passes the icon and name views to the parent. Its only
 * binding work is applying two colors looked up by key from CommunityColorManager.INSTANCE.
 * executeBindings does this whenever invalidateAll has set the single dirty bit; there are no
 * variables or observed fields to change afterward.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;

public class ZmCommunityCommentMessagePopLongClickBindingImpl extends ZmCommunityCommentMessagePopLongClickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is the only view registered by id here, and this entry sends it to slot 3,
        // which the constructor reads for icIcon.
        sViewsWithIds.put(R.id.ic_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ZmCommunityCommentMessagePopLongClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array so that slots 0 to 3 exist: root, name, the
        // divider-colored View, and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmCommunityCommentMessagePopLongClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // icIcon is left as it is; tags are cleared only on the root and the views this class
        // colors.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colors are applied only on a full invalidation, so a new color for either key appears in
        // these views only after invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView2, "community_long_click_item_divider_bg_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "community_long_click_item_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
