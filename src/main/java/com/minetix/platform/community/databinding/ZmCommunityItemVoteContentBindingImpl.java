/*
 * Binds a CommunityPostBean to the vote content views and uses a bit set of dirty flags to decide
 * what to redraw. setItem, invalidateAll and changes to the item's showTranslate observable each
 * set a bit and schedule a rebind. executeBindings then copies and clears the bits under the lock
 * and refreshes only the views those bits affect. The item's ObservableBoolean is tracked in local
 * field slot 0, so toggling translation redraws only the title. Colors and fixed text are applied
 * only on a full invalidation, as happens on construction.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;
import com.minetix.platform.community.bindadapter.CommunityBindingAdapters;
import com.minetix.platform.community.data.color.CommunityColorManager;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmCommunityItemVoteContentBindingImpl extends ZmCommunityItemVoteContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the background image is located by id, at index 6 of the seven-slot bindings array;
        // the other bound views are found through binding tags, which the constructor clears
        // later.
        sViewsWithIds.put(R.id.iv_vote_bg, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityItemVoteContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 views in the layout's
        // order, with index 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemVoteContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for
        // item.showTranslate. The casts depend on the view order in the layout, so moving views in
        // the layout would make them fail.
        super(bindingComponent, root, 1
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.time.TimeCountTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers and frees each view's tag slot; ivVoteBg
        // is skipped because it is found by id and never carried a marker.
        this.mboundView0.setTag(null);
        this.tvHasVote.setTag(null);
        this.tvVoteCount.setTag(null);
        this.tvVoteDuration.setTag(null);
        this.tvVoteParticipants.setTag(null);
        this.tvVoteTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies colors, fixed text and
        // item values together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x4 on its own already makes every
                // block in executeBindings run.
                mDirtyFlags = 0x4L;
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
        // Accepts only BR.item; any other id returns false and leaves the binding unchanged, while
        // a value for BR.item that is not a CommunityPostBean throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        // The field is written outside the lock and the flag inside it; executeBindings reads
        // mItem after taking its snapshot, so it sees this item or a newer one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the item property changed, then schedules the
        // rebind instead of binding at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowTranslate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowTranslate(androidx.databinding.ObservableBoolean ItemShowTranslate, int fieldId) {
        // An ObservableBoolean reports its changes under BR._all, so only that id counts;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSourceContent = null;
        java.lang.String javaLangStringItemVoteCountS = null;
        java.lang.String itemSourceContentItemShowContent = null;
        long itemVoteEndTimeLong = 0;
        java.lang.String itemVoteHasVoteZmxtCommunity50ZmxtCommunity42 = null;
        boolean itemVoteHasVote = false;
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        boolean voteOverTime = false;
        androidx.databinding.ObservableBoolean itemShowTranslate = null;
        boolean itemShowTranslateGet = false;
        com.minetix.platform.foudation.sdk.community.model.CommunityVoteBean itemVote = null;
        java.lang.String itemShowContent = null;

        // Mask 0x7 covers a new item, a showTranslate change and a full invalidation, because any
        // of them can change the title.
        if ((dirtyFlags & 0x7L) != 0L) {
                if (item != null) {
                    // read item.getShowTranslate()
                    itemShowTranslate = item.getShowTranslate();
                }
                // Registering again on each pass moves the listener to the current item's
                // observable; with a null item it drops the old listener, so a discarded post
                // stops triggering rebinds.
                updateRegistration(0, itemShowTranslate);

                if (itemShowTranslate != null) {
                    // read item.showTranslate.get()
                    itemShowTranslateGet = itemShowTranslate.get();
                }
            // Bits 0x40 and 0x20 record which branch of the title expression applies, so that only
            // showContent or only sourceContent is read below.
            if(itemShowTranslateGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Mask 0x6 skips this block when only showTranslate changed, so toggling translation
        // leaves the vote views untouched.
        if ((dirtyFlags & 0x6L) != 0L) {



                // With a null item the defaults remain: end time 0, not over time, no vote and a
                // null count.
                if (item != null) {
                    // read item.getVote()
                    itemVote = item.getVote();
                    // read item.getVoteEndTime()
                    itemVoteEndTimeLong = item.getVoteEndTime();
                    // read item.getVoteOverTime()
                    voteOverTime = item.getVoteOverTime();
                }


                if (itemVote != null) {
                    // read item.vote.getVoteCountS()
                    javaLangStringItemVoteCountS = itemVote.getVoteCountS();
                    // read item.vote.getHasVote()
                    itemVoteHasVote = itemVote.getHasVote();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemVoteHasVote) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.vote.hasVote ? "zmxt_community_50" : "zmxt_community_42"
                itemVoteHasVoteZmxtCommunity50ZmxtCommunity42 = ((itemVoteHasVote) ? ("zmxt_community_50") : ("zmxt_community_42"));
        }
        // Example: from a clean state, setItem with showTranslate false gives dirtyFlags 0x2 and
        // the first block adds 0x20, so only getSourceContent is read here and it becomes the
        // title.
        if ((dirtyFlags & 0x20L) != 0L && item != null) {
            // read item.getSourceContent()
            itemSourceContent = item.getSourceContent();
        }
        if ((dirtyFlags & 0x40L) != 0L && item != null) {
            // read item.getShowContent()
            itemShowContent = item.getShowContent();
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // read item.showTranslate ? item.showContent : item.sourceContent
            itemSourceContentItemShowContent = ((itemShowTranslateGet) ? (itemShowContent) : (itemSourceContent));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvHasVote, itemVoteHasVoteZmxtCommunity50ZmxtCommunity42);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteCount, javaLangStringItemVoteCountS);
            // Passes the end time, the over-time flag and two language keys; the adapter decides
            // how they are combined into the countdown text.
            CommunityBindingAdapters.setTimeCountInfo(this.tvVoteDuration, itemVoteEndTimeLong, voteOverTime, "zmxt_community_43", "zmxt_community_44");
        }
        // The colors and the participants label do not depend on the item, so they are applied
        // only on a full invalidation and not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            SdkBindingAdapters.setTextColorWithColorKey(this.tvHasVote, "community_item_content_color", CommunityColorManager.INSTANCE);
            SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteCount, "community_item_content_color", CommunityColorManager.INSTANCE);
            SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteDuration, "community_item_content_color", CommunityColorManager.INSTANCE);
            CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvVoteParticipants, "zmxt_community_41");
            SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteParticipants, "community_item_content_color", CommunityColorManager.INSTANCE);
            SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteTitle, "community_item_content_color", CommunityColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three causes, including a showTranslate toggle on its own, which
            // updates tvVoteTitle without touching the vote views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteTitle, itemSourceContentItemShowContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.showTranslate
        flag 1 (0x2L): item
        flag 2 (0x4L): _all
        flag 3 (0x8L): item.vote.hasVote ? "zmxt_community_50" : "zmxt_community_42"
        flag 4 (0x10L): item.vote.hasVote ? "zmxt_community_50" : "zmxt_community_42"
        flag 5 (0x20L): item.showTranslate ? item.showContent : item.sourceContent
        flag 6 (0x40L): item.showTranslate ? item.showContent : item.sourceContent
    flag mapping end*/
}
