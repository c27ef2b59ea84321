/*
 * Binds a UserInfo to the vote member views using two dirty bits: 0x1 when setItem is called and
 * 0x2 for a full invalidation. Only the avatar depends on the user and receives the user id. The
 * divider background color is applied once per full invalidation. No observable fields are
 * tracked, so the views change only through setItem or invalidateAll.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;

public class ZmCommunityItemVoteMemberBindingImpl extends ZmCommunityItemVoteMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_name is located by id at index 3 rather than by tag, so no expression binds it and
        // the constructor clears no tag on it.
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityItemVoteMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemVoteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange below handles no slots.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.community.widget.CommunityNameLinearlayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.icChatAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewConversationDivider.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass applies both the avatar and the divider color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.data.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.data.model.UserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 on its own refreshes the avatar but not the divider color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field was registered, so field changes never
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.data.model.UserInfo item = mItem;
        java.lang.String itemUserId = null;

        // With a null item itemUserId stays null, and the avatar adapter receives null together
        // with the fixed null and false arguments.
        if ((dirtyFlags & 0x3L) != 0L) {



                if (item != null) {
                    // read item.getUserId()
                    itemUserId = item.getUserId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, itemUserId, null, null, false, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends only on a color key, so it runs on a full invalidation, such as the one in
            // the constructor.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.viewConversationDivider, "community_vote_member_item_divider_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): _all
    flag mapping end*/
}
