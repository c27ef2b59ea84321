/*
 * Shows three settings of a post's vote: anonymous, multiple selection, and an R4/R5-only marker.
 * The only input is the item variable, and no observable fields are registered. Because of that, a
 * rebind happens only through setItem or invalidateAll, and edits inside an already-set post show
 * only after one of those. executeBindings reads the vote's flags as ints, treats exactly 1 as
 * true, and picks language keys and visibility from them. Text colors and the fixed R4/R5 label
 * key are applied only on a full rebind.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.bindadapter.CommunityBindingAdapters;
import com.minetix.platform.community.data.color.CommunityColorManager;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.foudation.sdk.community.model.CommunityVoteBean;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public class ZmCommunityItemVoteOtherInfoBindingImpl extends ZmCommunityItemVoteOtherInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Dirty flags: 0x1 item, 0x2 all bindings, 0x4/0x8 multiple selection false/true,
    // 0x10/0x20 anonymous false/true
    private long mDirtyFlags = -1L;
    public ZmCommunityItemVoteOtherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: index 0 the root, 1 the anonymous view, 2 the multiple-selection view,
        // 3 the R4/R5 view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemVoteOtherInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means updateRegistration is never called, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnonymous.setTag(null);
        this.tvIsOnlyR4R5.setTag(null);
        this.tvMultipleSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Both guards in executeBindings (0x3 and 0x2) include
                // it, so every view refreshes.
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
        // BR.item is the only id accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((CommunityPostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets 0x1, which reapplies the three flag-driven bindings but not the colors.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        CommunityPostBean item = mItem;
        // item.vote.isOnlyR4OrR5()
        int itemIsOnlyR4R5 = 0;
        // item.vote.isSupportMultipleSelection()
        int itemIsSupportMultipleSelection = 0;
        // item.vote != null
        boolean itemVoteJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.vote.isAnonymous() == 1
        boolean voteIsAnonymousInt1 = false;
        // item.vote
        CommunityVoteBean itemVote = null;
        // item.vote.isAnonymous()
        int itemIsAnonymous = 0;
        // item.vote.isOnlyR4OrR5() == 1
        boolean voteIsOnlyR4OrR5Int1 = false;
        // item.vote.isSupportMultipleSelection() == 1
        boolean voteIsSupportMultipleSelectionInt1 = false;

        // 0x3 is 0x1|0x2: the item was replaced or a full rebind is running.
        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // A null item or null vote leaves all three ints at 0, so every flag below comes
                // out false.
                itemVote = item.getVote();

                itemVoteJavaLangObjectNull = (itemVote) != (null);
                if (itemVoteJavaLangObjectNull) {


                    itemIsOnlyR4R5 = itemVote.isOnlyR4OrR5();
                    itemIsAnonymous = itemVote.isAnonymous();
                    itemIsSupportMultipleSelection = itemVote.isSupportMultipleSelection();
                }
            }


            // Only an exact 1 counts as true. For example, isAnonymous() returning 1 gives true,
            // while 0, 2 or -1 give false.
            voteIsOnlyR4OrR5Int1 = (itemIsOnlyR4R5) == (1);
            voteIsAnonymousInt1 = (itemIsAnonymous) == (1);
            voteIsSupportMultipleSelectionInt1 = (itemIsSupportMultipleSelection) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(voteIsAnonymousInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(voteIsSupportMultipleSelectionInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Selects a key by flag, for example "zmxt_community_37" when anonymous is 1 and
            // "zmxt_community_47" otherwise; multiple selection picks between "zmxt_community_48"
            // and "zmxt_community_49" the same way.
            CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvAnonymous, voteIsAnonymousInt1 ? "zmxt_community_37" : "zmxt_community_47");
            // The R4/R5 view is toggled through showHide with the computed flag, which is false
            // when the item or its vote is null.
            SdkBindingAdapters.showHide(this.tvIsOnlyR4R5, voteIsOnlyR4OrR5Int1);
            CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvMultipleSelection, voteIsSupportMultipleSelectionInt1 ? "zmxt_community_48" : "zmxt_community_49");
        }
        // Runs only when 0x2 is set, which happens at construction and on invalidateAll. A later
        // setItem leaves the colors and the R4/R5 label as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            SdkBindingAdapters.setTextColorWithColorKey(this.tvAnonymous, "community_item_vote_option_des_color", CommunityColorManager.INSTANCE);
            CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvIsOnlyR4R5, "zmxt_community_61");
            SdkBindingAdapters.setTextColorWithColorKey(this.tvIsOnlyR4R5, "community_item_vote_option_des_color", CommunityColorManager.INSTANCE);
            SdkBindingAdapters.setTextColorWithColorKey(this.tvMultipleSelection, "community_item_vote_option_des_color", CommunityColorManager.INSTANCE);
        }
    }
}
