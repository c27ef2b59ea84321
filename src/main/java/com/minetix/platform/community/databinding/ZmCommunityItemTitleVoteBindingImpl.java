/*
 * Implements the vote title binding with a two-bit dirty mask: setItem marks 0x1 and invalidateAll
 * marks 0x2. executeBindings copies and clears the mask. On either bit it writes the post's
 * showTitle to the title. Only on a full rebind does it apply the community_item_title_color key
 * from CommunityColorManager.INSTANCE. No observables are registered, so edits made inside the
 * post show only after setItem or invalidateAll.
 */
package com.minetix.platform.community.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemTitleVoteBindingImpl extends ZmCommunityItemTitleVoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ZmCommunityItemTitleVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count is 1 because the title view is itself the root at index 0, so no separate root
        // field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ZmCommunityItemTitleVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With a local field count of 0, onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[0]
        );
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 also passes the 0x3 mask, so a full rebind sets both the text and the color.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Unknown ids return false. A non-post value for item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 refreshes only the text. The color stays as the last full rebind set it.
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
        synchronized (this) {
            // Copies and clears the mask under the lock, so bits set by a concurrent setItem are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        java.lang.String itemShowTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read item.showTitle
                if (item != null) {
                    // A null post leaves the title text null.
                    itemShowTitle = item.getShowTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemShowTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "community_item_title_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }

    /**
     * All bits stay set until the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
