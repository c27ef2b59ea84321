/*
 * Binds a post item, a click callback and an observable canSendPost flag onto a ConstraintLayout
 * that holds four included sub-bindings and two image views, the bell and the trash icons. Each
 * setter or observable change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes a snapshot of the bits and clears them. It works out whether the bell and trash are
 * visible, pushes item, callback and colors into the sub-bindings, and runs their pending
 * bindings. Clicks on the root, the bell and the trash reach _internalCallbackOnClick through
 * three listener objects tagged with ids 1 to 3, which forward the current item to the callback.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;

/**
 * Also serves as the click receiver for its own listener objects, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class ZmCommunityDetailInfoBindingImpl extends ZmCommunityDetailInfoBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 matches the seven slots passed to mapBindings. Entry 0, the root, declares four
        // included layouts, which land in slots 3 to 6 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title", "zm_community_item_max_content", "zm_community_item_time_translate", "zm_community_item_option"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.zm_community_item_title,
                R.layout.zm_community_item_max_content,
                R.layout.zm_community_item_time_translate,
                R.layout.zm_community_item_option});
        // With no id table, mapBindings gets only the include layout to place views in slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The option include in slot 6 is kept only here. The other three includes go to the base
     * constructor.
     */
    @NonNull
    private final com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * The suffixes don't match the ids. mCallback20 carries id 1 (root click), mCallback21 carries
     * id 2 (bell) and mCallback22 carries id 3 (trash).
     */
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public ZmCommunityDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots filled here: 0 is the root, 1 and 2 are the two image views, and 3 to 6 are the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3. onFieldChange dispatches on these ids.
        super(bindingComponent, root, 4
            , (com.minetix.platform.community.databinding.ZmCommunityItemMaxContentBinding) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2]
            );
        // Registers each include as a child binding, so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.iContent);
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icTimeTranslate);
        this.ivBell.setTag(null);
        this.ivTrash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback21 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 3);
        // Sets the invalidateAll bit, so the first executeBindings pass runs every branch,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed in, because 0x40 is in every mask executeBindings
                // tests (0x58, 0x60, 0x50, 0x48 and 0x40), so no other bit matters.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full rebind also refreshes their own state.
        iTitle.invalidateAll();
        iContent.invalidateAll();
        icTimeTranslate.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this object has any dirty bit or if any include reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        if (iContent.hasPendingBindings()) {
            return true;
        }
        if (icTimeTranslate.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave everything unchanged and return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityItemCallback) variable);
        }
        else if (BR.canSendPost == variableId) {
            setCanSendPost((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 drives two branches: item push to the includes (0x50) and bell visibility (0x58),
     * which reads the item's urgent fields.
     */
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only triggers re-sending the callback to the includes (0x60). Click handlers read
     * mCallback when the click happens.
     */
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityItemCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setCanSendPost(@Nullable androidx.databinding.ObservableBoolean CanSendPost) {
        // Subscribes to the observable under local id 3, so later set() calls arrive at
        // onFieldChange case 3 and set bit 0x8. A previous observable at that id is swapped out.
        updateRegistration(3, CanSendPost);
        this.mCanSendPost = CanSendPost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canSendPost);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        iContent.setLifecycleOwner(lifecycleOwner);
        icTimeTranslate.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcTimeTranslate((com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) object, fieldId);
            case 1 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) object, fieldId);
            case 2 :
                return onChangeIContent((com.minetix.platform.community.databinding.ZmCommunityItemMaxContentBinding) object, fieldId);
            case 3 :
                return onChangeCanSendPost((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTimeTranslate(com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding IcTimeTranslate, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding ITitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIContent(com.minetix.platform.community.databinding.ZmCommunityItemMaxContentBinding IContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSendPost(androidx.databinding.ObservableBoolean CanSendPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen together under the lock. A change made while binding runs
        // therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
        boolean urgentStatus = false;
        int itemUrgentStatus = 0;
        boolean boolean2 = false;
        java.lang.Boolean canShowUrgentIcon = null;
        boolean boolean1 = false;
        boolean canSendPostGetInt3 = false;
        androidx.databinding.ObservableBoolean canSendPost = mCanSendPost;
        boolean urgentStatus1 = false;

        // Mask 0x58 covers invalidateAll, item and canSendPost. A null canSendPost reads as false.
        if (((dirtyFlags & 0x58L) != 0)) {



                if (canSendPost != null) {
                    // read canSendPost.get()
                    canSendPostGetInt3 = canSendPost.get();
                }
            if (((dirtyFlags & 0x58L) != 0)) {
                if (canSendPostGetInt3) {
                        // Bit 0x400 records "canSendPost true" and 0x200 records "false", only in
                        // the local copy, to gate the urgent-status read below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
            // The urgent status is read only when canSendPost is true. A null item leaves it at 0,
            // so boolean1 becomes true.
            if ((((dirtyFlags & 0x400L) != 0))) {
                    if (item != null) {
                        // read item.getUrgentStatus()
                        itemUrgentStatus = item.getUrgentStatus();
                    }


                // read item.getUrgentStatus() == 1
                boolean2 = (itemUrgentStatus) == (1);
                // read !(item.getUrgentStatus() == 1)
                boolean1 = !boolean2;
            }

        if (((dirtyFlags & 0x58L) != 0)) {
            // read canSendPost.get() && !(item.getUrgentStatus() == 1)
            urgentStatus1 = ((canSendPostGetInt3)) ? (boolean1) : false;

            if (((dirtyFlags & 0x58L) != 0)) {
                // read canSendPost.get() && !(item.getUrgentStatus() == 1)
                if (urgentStatus1) {
                        // Bit 0x100 gates the read of canShowUrgentIcon to the case where
                        // urgentStatus1 holds.
                        dirtyFlags |= 0x100L;
                }
                else  {
                        dirtyFlags |= 0x80L;
                }
            }
        }
            // A null Boolean, or a null item, yields false. Otherwise the unboxed value is used.
            if ((((dirtyFlags & 0x100L) != 0))) {
                    if (item != null) {
                        // read item.getCanShowUrgentIcon()
                        canShowUrgentIcon = item.getCanShowUrgentIcon();
                    }
                // read item.getCanShowUrgentIcon() == null
                boolean2 = (canShowUrgentIcon) == (null);
                // read !(item.getCanShowUrgentIcon() == null)
                boolean1 = !boolean2;
                // read !(item.getCanShowUrgentIcon() == null) && item.getCanShowUrgentIcon()
                urgentStatus = ((boolean1)) ? (androidx.databinding.ViewDataBinding.safeUnbox(canShowUrgentIcon)) : false;
            }
        boolean ivCallback = false;
        // Example: canSendPost true, urgent status 0 and canShowUrgentIcon TRUE give true, so the
        // bell shows. An urgent status of 1, or canSendPost false, gives false, so the bell is
        // hidden.
        if (((dirtyFlags & 0x58L) != 0)) {

                // read canSendPost.get() && !(item.getUrgentStatus() == 1) && item.getCanShowUrgentIcon()
                ivCallback = ((urgentStatus1)) ? (urgentStatus) : false;
        }
        // Mask 0x60 means the callback or invalidateAll changed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.iContent.setCallback(callback);
            this.icTimeTranslate.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // Runs only on invalidateAll. The listeners read mItem and mCallback at click time, so
        // later changes to either need no re-attaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iContent.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.iTitle.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.ivBell.setOnClickListener(mCallback21);
            this.ivTrash.setOnClickListener(mCallback22);
            this.mboundView0.setOnClickListener(mCallback20);
        }
        // Mask 0x50 means the item or invalidateAll changed. All four includes get the same item,
        // null included.
        if ((dirtyFlags & 0x50L) != 0) {

            this.iContent.setItem(item);
            this.iTitle.setItem(item);
            this.icTimeTranslate.setItem(item);
            this.mboundView01.setItem(item);
        }
        // Visibility is set from the value derived above.
        if ((dirtyFlags & 0x58L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivBell, ivCallback);
        }
        // The trash shows exactly when canSendPost is true. A null observable hides it. The item
        // plays no part.
        if ((dirtyFlags & 0x48L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTrash, canSendPostGetInt3);
        }
        // Runs after the values are pushed, so the includes render this pass's item and callback
        // at once.
        executeBindingsOn(iTitle);
        executeBindingsOn(iContent);
        executeBindingsOn(icTimeTranslate);
        executeBindingsOn(mboundView01);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;



        // Ids come from the constructor's listener objects. A null callback makes the click do
        // nothing. The item is passed as-is, even if null.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.communityContentClick(item);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.postUrgent(item);
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.delete(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTimeTranslate
        flag 1 (0x2L): iTitle
        flag 2 (0x4L): iContent
        flag 3 (0x8L): canSendPost
        flag 4 (0x10L): item
        flag 5 (0x20L): callback
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !(canSendPost.get() && !(item.urgentStatus == 1))
        flag 8 (0x100L): canSendPost.get() && !(item.urgentStatus == 1)
        flag 9 (0x200L): !canSendPost.get()
        flag 10 (0x400L): canSendPost.get()
    flag mapping end*/
}
