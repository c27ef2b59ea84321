/*
 * Binds one gather-card list row: a post item plus observable counts and flags drive an included
 * title, an included time row, a content text, response counters, a trash icon and an action
 * button. Each setter stores its value, registers an observable in a numbered slot and ORs a bit
 * into mDirtyFlags, and observable changes reach onFieldChange, which sets the same bits.
 * executeBindings later copies and clears the bits and updates only the views whose bits are set.
 * Clicks on the button and the trash icon come back through _internalCallbackOnClick, which
 * forwards the current item to the current callback. The constructor has to end with invalidateAll
 * so that the first pass applies every binding.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

/**
 * Bits in mDirtyFlags: 0x1 totalMember, 0x2 icTime, 0x4 responseCount, 0x8 iTitle, 0x10
 * canSendPost, 0x20 relocated, 0x40 isLeader, 0x80 item, 0x100 callback and 0x200 full rebind. The
 * bits 0x400 and 0x800 are only set on the local copy inside executeBindings, to record which
 * branch of !isLeader was taken.
 */
public class ZmCommunityListItemGatherBindingImpl extends ZmCommunityListItemGatherBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: 0 is the root ConstraintLayout, 1 to 6 are ivTrash,
        // tvContent, btn, tvResponse, tvResponseCount and tvResponseTotalCount, 7 and 8 are the
        // two included layouts, and 9 is the divider found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both includes hang under slot 0, the root; the title include goes to index 7 and the
        // time include to index 8, which matches the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title", "zm_community_item_time_only"},
            new int[] {7, 8},
            new int[] {com.minetix.platform.community.R.layout.zm_community_item_title,
                com.minetix.platform.community.R.layout.zm_community_item_time_only});
        sViewsWithIds = new android.util.SparseIntArray();
        // v_divider carries no binding expression, so it is found by its id and lands in slot 9;
        // it is handed to the parent constructor but never updated in this class.
        sViewsWithIds.put(com.minetix.platform.community.R.id.v_divider, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Both click listeners are built once in the constructor and re-attached on every full rebind;
     * mCallback94 carries source id 2 (btn) and mCallback95 carries source id 1 (ivTrash).
     */
    private final android.view.View.OnClickListener mCallback95;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmCommunityListItemGatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 entries, placing each view
        // or include at the slot its tag or id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmCommunityListItemGatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, ids 0 to 6, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 7
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) bindings[7]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Each setTag(null) removes the layout tag that mapBindings used to locate the view, now
        // that the view is held in a field.
        this.btn.setTag(null);
        // Marking the includes as contained ties them to this binding, so a rebind request from an
        // include is passed up to this row.
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icTime);
        this.ivTrash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvResponse.setTag(null);
        this.tvResponseCount.setTag(null);
        this.tvResponseTotalCount.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to run every block, including the one-time
        // listener and color setup behind bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is enough because
                // every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well so their views are rebuilt in the same pass, and
        // then a single rebind is scheduled.
        iTitle.invalidateAll();
        icTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row's own bits are checked under the lock, then each include is asked in turn,
            // so pending work anywhere in the row reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        if (icTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false and changes nothing. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.totalMember == variableId) {
            setTotalMember((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.responseCount == variableId) {
            setResponseCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityItemCallback) variable);
        }
        else if (BR.canSendPost == variableId) {
            setCanSendPost((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.relocated == variableId) {
            setRelocated((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isLeader == variableId) {
            setIsLeader((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalMember(@Nullable androidx.databinding.ObservableInt totalMember) {
        // updateRegistration moves the slot 0 listener from the previous ObservableInt to this
        // one, so later set calls on it arrive at onFieldChange with local id 0.
        updateRegistration(0, totalMember);
        this.mTotalMember = totalMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalMember);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        // CommunityPostBean is not registered as an observable, so changes made inside the same
        // bean object appear only when setItem is called again or the row is invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setResponseCount(@Nullable androidx.databinding.ObservableInt responseCount) {
        updateRegistration(2, responseCount);
        this.mResponseCount = responseCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.responseCount);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityItemCallback Callback) {
        // No view reads the callback during binding; clicks read mCallback at the moment they
        // happen, so the new value is used on the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setCanSendPost(@Nullable androidx.databinding.ObservableBoolean canSendPost) {
        updateRegistration(4, canSendPost);
        this.mCanSendPost = canSendPost;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.canSendPost);
        super.requestRebind();
    }
    @Override
    public void setRelocated(@Nullable androidx.databinding.ObservableBoolean relocated) {
        // relocated only feeds the gather button listener, through mask 0x2a0.
        updateRegistration(5, relocated);
        this.mRelocated = relocated;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.relocated);
        super.requestRebind();
    }
    @Override
    public void setIsLeader(@Nullable androidx.databinding.ObservableBoolean isLeader) {
        // Bit 0x40 feeds both the button visibility mask 0x2c0 and the response text mask 0x240.
        updateRegistration(6, isLeader);
        this.mIsLeader = isLeader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that both includes follow the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        icTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; each case casts back to
        // the type registered in that slot and sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalMember((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIcTime((com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding) object, fieldId);
            case 2 :
                return onChangeResponseCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) object, fieldId);
            case 4 :
                return onChangeCanSendPost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRelocated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIsLeader((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalMember(androidx.databinding.ObservableInt TotalMember, int fieldId) {
        // ObservableInt and ObservableBoolean report a value change as BR._all, so only that id
        // marks the field dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTime(com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding IcTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResponseCount(androidx.databinding.ObservableInt ResponseCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding ITitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSendPost(androidx.databinding.ObservableBoolean CanSendPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelocated(androidx.databinding.ObservableBoolean Relocated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLeader(androidx.databinding.ObservableBoolean IsLeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0, null or false, so a null observable or item binds as that
        // default. For example, a null responseCount shows "0" and a null isLeader counts as not
        // leader.
        int totalMemberGet = 0;
        androidx.databinding.ObservableInt totalMember = mTotalMember;
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        java.lang.String gatherTotalCountString = null;
        androidx.databinding.ObservableInt responseCount = mResponseCount;
        int responseCountGet = 0;
        java.lang.String responseCountString = null;
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
        androidx.databinding.ObservableBoolean canSendPost = mCanSendPost;
        boolean canSendPostGet = false;
        androidx.databinding.ObservableBoolean relocated = mRelocated;
        boolean relocatedGet = false;
        androidx.databinding.ObservableBoolean isLeader = mIsLeader;
        boolean isLeaderGet = false;
        boolean isLeaderNot = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo firstButtonInfo = null;
        boolean hasFirstButtonInfo = false;
        boolean btnVisible = false;

        // Mask 0x201 means totalMember changed or a full rebind is due. A null totalMember passes
        // 0 to getGatherTotalCountString.
        if ((dirtyFlags & 0x201L) != 0) {
                if (totalMember != null) {
                    // read totalMember.get()
                    totalMemberGet = totalMember.get();
                }
                // read CommunityStringUtils.getGatherTotalCountString(totalMember.get())
                gatherTotalCountString = com.minetix.platform.community.util.CommunityStringUtils.getGatherTotalCountString(totalMemberGet);
        }
        // Mask 0x2a0 covers relocated, item or a full rebind. These reads feed only the button
        // listener further down, and a null item or card info leaves firstButtonInfo null.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (item != null) {
                    // read item.getCardInfo()
                    cardInfo = item.getCardInfo();
                }
                if (relocated != null) {
                    // read relocated.get()
                    relocatedGet = relocated.get();
                }
                if (cardInfo != null) {
                    // read item.getCardInfo().getFirstButtonInfo()
                    firstButtonInfo = cardInfo.getFirstButtonInfo();
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                if (responseCount != null) {
                    // read responseCount.get()
                    responseCountGet = responseCount.get();
                }
                // read Integer.toString(responseCount.get())
                responseCountString = java.lang.Integer.toString(responseCountGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                if (canSendPost != null) {
                    // read canSendPost.get()
                    canSendPostGet = canSendPost.get();
                }
        }
        // Mask 0x2c0 covers isLeader, item or a full rebind. The inner test records the branch on
        // the local copy only: 0x800 when the user is not leader, 0x400 when leader.
        if ((dirtyFlags & 0x2c0L) != 0) {
                if (isLeader != null) {
                    // read isLeader.get()
                    isLeaderGet = isLeader.get();
                }
                // read !isLeader.get()
                isLeaderNot = !isLeaderGet;
            if((dirtyFlags & 0x2c0L) != 0) {
                if(isLeaderNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // the button's first button info is only needed when the user is not the leader
        if ((dirtyFlags & 0x800L) != 0) {
                // The card info is read again because the 0x2a0 block may not have run in this
                // pass, for instance when only isLeader changed.
                if (item != null) {
                    // read item.getCardInfo()
                    cardInfo = item.getCardInfo();
                }
                if (cardInfo != null) {
                    // read item.getCardInfo().getFirstButtonInfo()
                    firstButtonInfo = cardInfo.getFirstButtonInfo();
                }
                // read item.getCardInfo().getFirstButtonInfo() != null
                hasFirstButtonInfo = (firstButtonInfo) != (null);
        }
        // Worked case: setting isLeader to true alone gives dirty 0x40. isLeaderNot is false, so
        // 0x400 is set and the 0x800 block is skipped, which leaves btnVisible false. The button
        // hides while the three response texts show.
        if ((dirtyFlags & 0x2c0L) != 0) {
                // read !isLeader.get() ? firstButtonInfo != null : false
                btnVisible = (isLeaderNot) ? (hasFirstButtonInfo) : (false);
        }
        // Bit 0x200 is only set by invalidateAll. So the listeners, the title color source, the
        // fixed response label and the text colors are applied once per full rebind, not on every
        // data change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btn.setOnClickListener(mCallback94);
            this.iTitle.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.ivTrash.setOnClickListener(mCallback95);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvResponse, "zmxt_commondata_flame_3");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvResponse, "community_gather_response_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvResponseCount, "community_gather_response_count_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvResponseTotalCount, "community_gather_response_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.btn, btnVisible);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // This uses firstButtonInfo as read in this pass. When only isLeader changed, this
            // block is skipped and the listener set earlier stays in place.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setSystemCardGatherButtonListener(this.btn, firstButtonInfo, relocatedGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The includes receive the item here and are run at the end of this method, so they
            // show it in the same pass.
            this.iTitle.setItem(item);
            this.icTime.setItem(item);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setFlameGatherCardContent(this.tvContent, item);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The trash icon shows only while canSendPost is true; a null canSendPost hides it.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTrash, canSendPostGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The response label and both counts show only for the leader; a non-leader sees the
            // button instead, provided the card has a first button.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvResponse, isLeaderGet);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvResponseCount, isLeaderGet);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvResponseTotalCount, isLeaderGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResponseCount, responseCountString);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResponseTotalCount, gatherTotalCountString);
        }
        // The includes run last, after setItem and setColorInterface above, so they bind the
        // values just pushed into them.
        executeBindingsOn(iTitle);
        executeBindingsOn(icTime);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;

        // sourceId comes from the listener that fired: 2 for btn, 1 for ivTrash. A null callback
        // drops the click, and item is forwarded even when it is null.
        switch (sourceId) {
            case 2: {
                if (callback != null) {
                    // callback.gatherButtonClick(item)
                    callback.gatherButtonClick(item);
                }
                break;
            }
            case 1: {
                if (callback != null) {
                    // callback.delete(item)
                    callback.delete(item);
                }
                break;
            }
        }
    }
}
