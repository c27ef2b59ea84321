/*
 * Keeps a gather-style community post card in sync with six bound variables: a post item, a click
 * callback, two observable counts and two observable flags. Each setter or observed change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, updates only the views whose mask matches, and finally flushes the included title and
 * time bindings. Wiring that depends on no variable, such as click listeners, fixed texts and
 * color keys, runs only when the full-rebind bit 0x100 is set, which invalidateAll does. Clicks on
 * the trash icon and the gather button return through _internalCallbackOnClick to the callback,
 * together with the current item.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;

public class ZmCommunityItemFloatGatherBindingImpl extends ZmCommunityItemFloatGatherBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root layout, 1 to 6 are the tagged views, 7 and 8 are the
        // two included layouts, and 9 is the divider, which has only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both included layouts sit under the root (index 0) and land in slots 7 and 8, which the
        // constructor casts to the title and time bindings.
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title", "zm_community_item_time_only"},
            new int[] {7, 8},
            new int[] {com.minetix.platform.community.R.layout.zm_community_item_title,
                com.minetix.platform.community.R.layout.zm_community_item_time_only});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id and put in slot 9, which the constructor passes on as a
        // plain View.
        sViewsWithIds.put(com.minetix.platform.community.R.id.v_divider, 9);
    }
    /**
     * Bits of pending work: 0x1 totalMember, 0x2 time include, 0x4 responseCount, 0x8 title
     * include, 0x10 relocated, 0x20 isLeader, 0x40 item, 0x80 callback and 0x100 full rebind.
     * 0x200 and 0x400 are set only on the local copy inside executeBindings. The field starts at
     * -1 (every bit set) and is read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTrashClickListener;
    /**
     * Paired with sourceId 2, while the trash listener above uses sourceId 1. Both are built once
     * in the constructor and attached during the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mGatherButtonClickListener;

    /**
     * mapBindings walks the inflated root and fills the ten slots, using sIncludes and
     * sViewsWithIds, before the private constructor reads them.
     */
    public ZmCommunityItemFloatGatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemFloatGatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields: indexes 0, 2, 4 and 5 are the observable variables, and 1 and
        // 3 are the included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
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
        // Each bound view's tag is cleared once the view has been taken from the slot array.
        this.btn.setTag(null);
        // Registering the includes lets their changes reach onFieldChange and lets this binding
        // drive their pending work.
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icTime);
        this.ivTrash.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvResponse.setTag(null);
        this.tvResponseCount.setTag(null);
        this.tvResponseTotalCount.setTag(null);
        // Ties the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mTrashClickListener = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mGatherButtonClickListener = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x100 is enough, because every mask in executeBindings except the derived
        // 0x400 includes it. The includes are invalidated as well so they rebind in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        iTitle.invalidateAll();
        icTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty bits, checked in
        // that order and stopping at the first hit.
        synchronized(this) {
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
        // Dispatches on the BR id. An id not handled here returns false. A value of the wrong type
        // fails its cast with ClassCastException.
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
            setCallback((com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback) variable);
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

    /**
     * Re-registers local field 0 to the new observable, so later set calls on it mark bit 0x1
     * through onChangeTotalMember.
     */
    public void setTotalMember(@Nullable androidx.databinding.ObservableInt totalMember) {
        updateRegistration(0, totalMember);
        this.mTotalMember = totalMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalMember);
        super.requestRebind();
    }
    /**
     * The item is not observed, so changes inside it appear only after setItem is called again or
     * the binding is invalidated.
     */
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setResponseCount(@Nullable androidx.databinding.ObservableInt responseCount) {
        updateRegistration(2, responseCount);
        this.mResponseCount = responseCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.responseCount);
        super.requestRebind();
    }
    /**
     * The callback is read only when a click arrives, so its bit 0x80 matches no view mask in
     * executeBindings.
     */
    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setRelocated(@Nullable androidx.databinding.ObservableBoolean relocated) {
        updateRegistration(4, relocated);
        this.mRelocated = relocated;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.relocated);
        super.requestRebind();
    }
    /**
     * isLeader drives four views: the three response texts directly, and the gather button through
     * the derived 0x200/0x400 bits.
     */
    public void setIsLeader(@Nullable androidx.databinding.ObservableBoolean isLeader) {
        updateRegistration(5, isLeader);
        this.mIsLeader = isLeader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLeader);
        super.requestRebind();
    }

    /**
     * Passing the owner on keeps both included bindings on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        icTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or to an include. An unknown index
        // returns false, and no rebind is requested.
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
                return onChangeRelocated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIsLeader((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableInt or ObservableBoolean reports when its value is set,
     * marks the bit. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeTotalMember(androidx.databinding.ObservableInt TotalMember, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change from the time include marks 0x2, which no mask in executeBindings tests. The
     * include refreshes itself when executeBindingsOn runs at the end.
     */
    private boolean onChangeIcTime(com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding IcTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResponseCount(androidx.databinding.ObservableInt ResponseCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRelocated(androidx.databinding.ObservableBoolean Relocated, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsLeader(androidx.databinding.ObservableBoolean IsLeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own pass, rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter on another thread can't swap it
        // partway through the pass.
        androidx.databinding.ObservableInt totalMember = mTotalMember;
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        androidx.databinding.ObservableInt responseCount = mResponseCount;
        com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;
        androidx.databinding.ObservableBoolean relocated = mRelocated;
        androidx.databinding.ObservableBoolean isLeader = mIsLeader;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsLeaderNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLeader = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo itemCardInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxResponseCountTostringResponseCount = null;
        boolean btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull = false;
        java.lang.String communityStringUtilsGetGatherTotalCountStringSafeUnboxTotalMember = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo itemCardInfoFirstButtonInfo = null;
        int androidxDatabindingViewDataBindingSafeUnboxTotalMember = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRelocated = false;
        boolean btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxResponseCount = 0;

        // A null totalMember leaves the count at 0.
        if ((dirtyFlags & 0x101L) != 0) {

                if (totalMember != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTotalMember = totalMember.get();
                }
        }
        // The card info and its first button are read here for the button-listener adapter. A null
        // item or null card info leaves the button info null.
        if ((dirtyFlags & 0x150L) != 0) {

                    if (item != null) {
                        itemCardInfo = item.getCardInfo();
                    }

                if (relocated != null) {
                    androidxDatabindingViewDataBindingSafeUnboxRelocated = relocated.get();
                }


            if (itemCardInfo != null) {
                itemCardInfoFirstButtonInfo = itemCardInfo.getFirstButtonInfo();
            }
        }
        // A null responseCount is shown as the text 0.
        if ((dirtyFlags & 0x104L) != 0) {



                if (responseCount != null) {
                    androidxDatabindingViewDataBindingSafeUnboxResponseCount = responseCount.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxResponseCountTostringResponseCount = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxResponseCount);
        }
        // Example: isLeader false makes the negation true and adds 0x400, so the block below reads
        // the first button. isLeader true adds 0x200 instead, and the button ends up hidden.
        if ((dirtyFlags & 0x160L) != 0) {

                if (isLeader != null) {
                    androidxDatabindingViewDataBindingSafeUnboxIsLeader = isLeader.get();
                }


            // read !androidxDatabinding.viewDataBinding.safeUnbox(isLeader)
                androidxDatabindingViewDataBindingSafeUnboxIsLeaderNot = !androidxDatabindingViewDataBindingSafeUnboxIsLeader;
            if((dirtyFlags & 0x160L) != 0) {if(androidxDatabindingViewDataBindingSafeUnboxIsLeaderNot){dirtyFlags |= 0x400L;} else {dirtyFlags |= 0x200L;}}
        }
        // The item and card info are read again because this branch can run when only isLeader
        // changed. In that case the 0x150 block was skipped and itemCardInfo is still null.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (item != null) {
                        itemCardInfo = item.getCardInfo();
                    }


                    if (itemCardInfo != null) {
                        itemCardInfoFirstButtonInfo = itemCardInfo.getFirstButtonInfo();
                    }


                if (itemCardInfoFirstButtonInfo != null) {
                    // read (item.cardInfo.firstButtonInfo) != null
                    btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull = true;
                } else {
                    // read (item.cardInfo.firstButtonInfo) != null
                    btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull = false;
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {

                // the button shows only for non-leaders and only when the card has a first button
                btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull1 = ((androidxDatabindingViewDataBindingSafeUnboxIsLeaderNot) ? (btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull) : (false));
        }
        // Runs on the same trigger as the totalMember read above and turns the number into the
        // total text.
        if ((dirtyFlags & 0x101L) != 0) {

                communityStringUtilsGetGatherTotalCountStringSafeUnboxTotalMember = com.minetix.platform.community.util.CommunityStringUtils.getGatherTotalCountString(androidxDatabindingViewDataBindingSafeUnboxTotalMember);
        }
        // Runs only on a full pass. It attaches both click listeners, the shared color manager and
        // the fixed language and color keys, none of which depend on a variable.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btn.setOnClickListener(mGatherButtonClickListener);
            this.iTitle.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.ivTrash.setOnClickListener(mTrashClickListener);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvResponse, "zmxt_commondata_flame_3");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvResponse, "community_gather_response_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvResponseCount, "community_gather_response_count_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvResponseTotalCount, "community_gather_response_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        // Trace: an item with a first button and isLeader false shows the button. The same item
        // with isLeader true, or a null item, hides it.
        if ((dirtyFlags & 0x160L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.btn, btnAndroidxDatabindingViewDataBindingSafeUnboxItemCardInfoGetFirstButtonInfoNull1);
        }
        // The button info and the relocated flag are passed together whenever the item, relocated
        // or a full pass is dirty.
        if ((dirtyFlags & 0x150L) != 0) {

            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setSystemCardGatherButtonListener(this.btn, itemCardInfoFirstButtonInfo, androidxDatabindingViewDataBindingSafeUnboxRelocated);
        }
        // The item goes to both includes before they are flushed at the end, so they bind against
        // the new item in this same pass.
        if ((dirtyFlags & 0x140L) != 0) {

            this.iTitle.setItem(item);
            this.icTime.setItem(item);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setFlameGatherCardContent(this.tvContent, item);
        }
        // The three response texts follow isLeader directly, the opposite condition from the
        // gather button.
        if ((dirtyFlags & 0x120L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvResponse, androidxDatabindingViewDataBindingSafeUnboxIsLeader);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvResponseCount, androidxDatabindingViewDataBindingSafeUnboxIsLeader);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvResponseTotalCount, androidxDatabindingViewDataBindingSafeUnboxIsLeader);
        }
        // responseCount is shown as its plain decimal string.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResponseCount, androidxDatabindingViewDataBindingSafeUnboxResponseCountTostringResponseCount);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResponseTotalCount, communityStringUtilsGetGatherTotalCountStringSafeUnboxTotalMember);
        }
        // Flushing the includes last lets them pick up the item and color source pushed above.
        executeBindingsOn(iTitle);
        executeBindingsOn(icTime);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // sourceId 1 comes from the trash icon and calls hideSuspension; 2 comes from the gather
        // button and calls gatherButtonClick. The item passed is whatever mItem holds at click
        // time, and a click does nothing while the callback is null.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.hideSuspension(item);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.gatherButtonClick(item);
                }
                break;
            }
        }
    }
}
