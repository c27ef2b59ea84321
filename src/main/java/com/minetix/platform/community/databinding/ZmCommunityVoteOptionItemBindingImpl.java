/*
 * Binds a vote option row. Six variables each own a dirty bit, and executeBindings recomputes a
 * derived value only when its inputs changed, then pushes it into the check image, participants
 * image, progress bar or texts. Two click listeners are built once in the constructor and routed
 * by source id through _internalCallbackOnClick, which reads the current item and callback at
 * click time. Click listeners and text color keys are applied only on a full invalidation.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityVoteOptionItemBindingImpl extends ZmCommunityVoteOptionItemBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views; all six views come from the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 (source id 1) is attached to ivParticipants and mCallback6 (source id 2) to cb;
     * both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ZmCommunityVoteOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 progress, 3 participant count, 4 participants image, 5
        // check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmCommunityVoteOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.cb.setTag(null);
        this.ivParticipants.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.tvParticipantNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach them; ids 1 and 2 are the
        // switch cases in _internalCallbackOnClick.
        mCallback6 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x40, so a full refresh updates all views, and the
                // 0x40-only block runs on such refreshes.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.hasVote == variableId) {
            setHasVote((java.lang.Boolean) variable);
        }
        else if (BR.overTime == variableId) {
            setOverTime((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.VoteOptionBean) variable);
        }
        else if (BR.isAnonymous == variableId) {
            setIsAnonymous((java.lang.Boolean) variable);
        }
        else if (BR.votersCount == variableId) {
            setVotersCount((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasVote(@Nullable java.lang.Boolean HasVote) {
        this.mHasVote = HasVote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasVote);
        super.requestRebind();
    }
    public void setOverTime(@Nullable java.lang.Boolean OverTime) {
        this.mOverTime = OverTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.overTime);
        super.requestRebind();
    }
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.VoteOptionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsAnonymous(@Nullable java.lang.Boolean IsAnonymous) {
        this.mIsAnonymous = IsAnonymous;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }
    public void setVotersCount(@Nullable java.lang.Integer VotersCount) {
        this.mVotersCount = VotersCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.votersCount);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x20 is in no mask of executeBindings, so this pass changes no view; clicks
            // still reach the new callback because the handler reads mCallback when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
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
            // The bits are taken and cleared under the lock so a setter running during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasVote = mHasVote;
        java.lang.Boolean overTime = mOverTime;
        com.minetix.platform.foudation.sdk.community.model.VoteOptionBean item = mItem;
        java.lang.Boolean isAnonymous = mIsAnonymous;
        java.lang.Integer votersCount = mVotersCount;
        boolean cbVisibleHasVote = false;
        boolean cbVisibleOverTime = false;
        boolean ivParticipantsIsOnlySdkCb = false;
        java.lang.String itemVoteNumS = null;
        java.lang.String itemVoteOptionDes = null;
        int votersCountVoteProgress = 0;

        // Example: hasVote true gives false, so cb is disabled; null unboxes to false and leaves
        // cb enabled.
        if ((dirtyFlags & 0x41L) != 0) {
                // read !hasVote
                cbVisibleHasVote = !(androidx.databinding.ViewDataBinding.safeUnbox(hasVote));
        }
        // Null or false overTime gives true, so cb is shown.
        if ((dirtyFlags & 0x42L) != 0) {
                // read !overTime
                cbVisibleOverTime = !(androidx.databinding.ViewDataBinding.safeUnbox(overTime));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // A null item leaves both strings null, clearing the title and count texts.
                if (item != null) {
                    // read item.voteOptionDes
                    itemVoteOptionDes = item.getVoteOptionDes();
                    // read item.voteNumS
                    itemVoteNumS = item.getVoteNumS();
                }
        }
        // Mask 0x54 is item 0x4, votersCount 0x10 and full refresh 0x40, so progress is recomputed
        // when either input changes; a null item gives 0.
        if ((dirtyFlags & 0x54L) != 0) {
                if (item != null) {
                    // read item.getVoteProgress(votersCount)
                    votersCountVoteProgress = item.getVoteProgress(votersCount);
                }
        }
        // Null or false isAnonymous gives true, so the participants image is shown.
        if ((dirtyFlags & 0x48L) != 0) {
                // read !isAnonymous
                ivParticipantsIsOnlySdkCb = !(androidx.databinding.ViewDataBinding.safeUnbox(isAnonymous));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.cb.setEnabled(cbVisibleHasVote);
        }
        // Listeners and color keys never depend on variables, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cb.setOnClickListener(mCallback6);
            this.ivParticipants.setOnClickListener(mCallback5);
            // The color is looked up by key through CommunityColorManager rather than passed as a
            // value.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvParticipantNum, "community_item_vote_option_progress_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "community_item_vote_option_title_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.cb, cbVisibleOverTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivParticipants, ivParticipantsIsOnlySdkCb);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Receives the value from getVoteProgress, or 0 when item is null.
            this.progress.setProgress(votersCountVoteProgress);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantNum, itemVoteNumS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemVoteOptionDes);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so clicks use the latest item and callback even before a rebind.
        com.minetix.platform.foudation.sdk.community.model.VoteOptionBean item = mItem;
        com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback callback = mCallback;

        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    // Source id 1 is the participants image; a null callback ignores the click.
                    callback.showParticipants(item);
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    // Source id 2 is the check image, which is passed along with the item.
                    callback.checkVoteOption(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasVote
        flag 1 (0x2L): overTime
        flag 2 (0x4L): item
        flag 3 (0x8L): isAnonymous
        flag 4 (0x10L): votersCount
        flag 5 (0x20L): callback
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
