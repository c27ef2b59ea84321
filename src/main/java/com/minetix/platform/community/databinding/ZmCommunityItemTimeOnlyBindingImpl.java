/*
 * Binds a CommunityPostBean onto a ConstraintLayout holding two FontTextViews, one for the name
 * and one for the formatted time. setItem sets a dirty bit and requests a rebind. executeBindings
 * then takes the bits and writes the texts; the text colours are applied only on a full
 * invalidate. There are no includes or observed children, so onFieldChange never asks for a
 * rebind.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemTimeOnlyBindingImpl extends ZmCommunityItemTimeOnlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds every view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityItemTimeOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, time view 1, name view 2; note the constructor below passes slot 2
        // as tvName before slot 1 as tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemTimeOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null); 
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets both texts and both
        // colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reaches the colour block; item changes alone set
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, pending work means only that some dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false and is ignored.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes mask 0x3 but not mask 0x2: 0x1 & 0x2 = 0, so a new item refreshes the
            // texts but leaves the colours as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock, so a setItem during this pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShowName = null;
        long itemCreatedTime = 0;
        java.lang.String dateUtilsGetDetailDateItemCreatedTime = null;
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, showName stays null and createdTime stays 0, and the 0 is
                // still passed to getDetailDate.
                if (item != null) {
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.createdTime
                    itemCreatedTime = item.getCreatedTime();
                }
                // read DateUtils.getDetailDate(item.createdTime, "yyyy-MM-dd HH:mm:ss")
                dateUtilsGetDetailDateItemCreatedTime = com.minetix.platform.base.util.DateUtils.getDetailDate(itemCreatedTime, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateUtilsGetDetailDateItemCreatedTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Colours are looked up by key in CommunityColorManager, and only on a full
            // invalidate.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "community_item_send_name_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTime, "community_item_time_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
