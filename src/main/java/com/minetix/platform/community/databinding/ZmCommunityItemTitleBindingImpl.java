/*
 * Implements the post title binding with a dirty mask: setItem marks 0x1, setColorInterface marks
 * 0x2 and invalidateAll marks 0x4. When the runtime runs executeBindings, the post's showTitle
 * fills the title text, and an urgentStatus of 1 sets the root FrameLayout selected. The color
 * interface sets the title color through a fixed color key. No observable fields are registered,
 * so changes inside the post reach the views only after setItem or invalidateAll is called again.
 */
package com.minetix.platform.community.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemTitleBindingImpl extends ZmCommunityItemTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * The root FrameLayout at bindings[0]. Its selected state marks urgent posts.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZmCommunityItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 2 covers the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZmCommunityItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both the 0x5 and 0x6 masks, so a full rebind refreshes the
            // text, the selection and the color.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type for item or colorInterface throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        } else if (BR.colorInterface == variableId) {
            setColorInterface((com.minetix.platform.foudation.dynamic.color.ColorInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setColorInterface(@Nullable com.minetix.platform.foudation.dynamic.color.ColorInterface ColorInterface) {
        this.mColorInterface = ColorInterface;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorInterface);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the mask under the lock, so bits set by a setter running at the
            // same time are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = mColorInterface;
        boolean urgent = false;
        java.lang.String itemShowTitle = null;
        int itemUrgentStatus = 0;
        boolean itemUrgentStatus1 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null post, urgentStatus stays 0 and the title text stays null.
                if (item != null) {
                    // read item.urgentStatus
                    itemUrgentStatus = item.getUrgentStatus();
                    // read item.showTitle
                    itemShowTitle = item.getShowTitle();
                }


                // read item.urgentStatus == 1
                itemUrgentStatus1 = (itemUrgentStatus) == (1);
                urgent = itemUrgentStatus1;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, urgentStatus 1 selects the root, while 0 or any other value deselects
            // it.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.mboundView0, urgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemShowTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 runs when the color interface changes or on a full rebind, even if the
            // interface is null.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "community_item_title_color", colorInterface);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
