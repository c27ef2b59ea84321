/*
 * Binds one community post row: it passes the post bean and the click callback down to four
 * included sub-layouts, shows or hides the bell and trash icons from an observable send-permission
 * flag plus fields of the post, and routes taps on the row, bell and trash to the callback.
 * Setters and observable changes only record bits in a shared dirty mask and request a rebind.
 * Later, executeBindings takes and clears that mask under the instance lock and updates just the
 * views whose bits are set. The included bindings are invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one, so the whole row refreshes as a unit.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.community.BR;

public class ZmCommunityListItemBindingImpl extends ZmCommunityListItemBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    /**
     * Seven binding slots describe the layout: slot 0 is the root, slots 1 and 2 are the two
     * icons, and slots 3 to 6 are the included sub-layouts registered in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root view (slot 0) contains four included layouts; the three arrays pair each layout
        // name with its binding slot 3, 4, 5 or 6 and its layout resource, in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title", "zm_community_item_content", "zm_community_item_time_translate", "zm_community_item_option"},
            new int[] {3, 4, 5, 6},
            new int[] {com.minetix.platform.community.R.layout.zm_community_item_title, com.minetix.platform.community.R.layout.zm_community_item_content,
                com.minetix.platform.community.R.layout.zm_community_item_time_translate, com.minetix.platform.community.R.layout.zm_community_item_option});
        // No extra views are looked up by id, so every bound view comes from the slots listed
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The option sub-layout from slot 6; unlike the other three includes it is not handed to the
     * parent constructor, so it is kept and managed only here.
     */
    @NonNull
    private final com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Maps the inflated view tree into the seven slots described by sIncludes, then hands the
     * resulting array to the private constructor.
     */
    public ZmCommunityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields and matches the four cases in
        // onFieldChange; slots 1 and 2 become the bell and trash icon fields.
        super(bindingComponent, root, 4
            , (com.minetix.platform.community.databinding.ZmCommunityItemContentBinding) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2]
            );
        // Attaching the includes as contained bindings links each of them to this parent binding.
        setContainedBinding(this.iContent);
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icTimeTranslate);
        // Clears the tags that were used to locate these views while mapping.
        this.ivBell.setTag(null);
        this.ivTrash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback17 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets the listeners, the colors and
        // all the values.
        invalidateAll();
    }

    /**
     * Resets the mask to just the full-refresh bit 0x40 and drops any other bits, since 0x40 alone
     * passes every mask tested in executeBindings; it then invalidates each include and schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        iTitle.invalidateAll();
        iContent.invalidateAll();
        icTimeTranslate.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this row or any of its four includes still has changes not yet applied; the
     * row's own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare; a wrong object type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Stores the post and sets bit 0x10, which makes executeBindings push the item to all four
     * includes and recompute bell visibility; the bean itself is not observed, so edits inside it
     * show only after another setItem or invalidateAll.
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
     * Bit 0x20 only passes the callback on to three of the includes; the click handler reads
     * mCallback when a tap happens, so taps use a new callback even before the rebind runs.
     */
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityItemCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * updateRegistration runs first so the observable is watched under local field id 3, and later
     * set calls on it reach onChangeCanSendPost.
     */
    public void setCanSendPost(@Nullable androidx.databinding.ObservableBoolean CanSendPost) {
        updateRegistration(3, CanSendPost);
        this.mCanSendPost = CanSendPost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canSendPost);
        super.requestRebind();
    }

    /**
     * Gives each include the same lifecycle owner as the row.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        iContent.setLifecycleOwner(lifecycleOwner);
        icTimeTranslate.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered field changes; localFieldId is the index used at registration (0 to
     * 2 for the includes, 3 for canSendPost), and true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTimeTranslate((com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) object, fieldId);
            case 1 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) object, fieldId);
            case 2 :
                return onChangeIContent((com.minetix.platform.community.databinding.ZmCommunityItemContentBinding) object, fieldId);
            case 3 :
                return onChangeCanSendPost((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to a whole-object change (BR._all) by setting the bit for
     * its source; any other property id is ignored and returns false.
     */
    private boolean onChangeIcTimeTranslate(com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding ICTimeTranslate, int fieldId) {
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
    private boolean onChangeIContent(com.minetix.platform.community.databinding.ZmCommunityItemContentBinding IContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSendPost(androidx.databinding.ObservableBoolean canSendPost, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and clearing it under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
        boolean itemUrgentStatusJavaLangObjectNull = false;
        boolean explicitTrueCanSendPostGetCallbackInterfaceNullItemCanShowUrgentIconGet = false;
        androidx.databinding.ObservableBoolean canSendPost = mCanSendPost;
        boolean explicitTrueCanSendPostGetCallbackInterfaceNull = false;
        int itemUrgentStatus = 0;
        boolean canSendPostGet = false;
        java.lang.Boolean itemCanShowUrgentIcon = null;

        // 0x58 joins the full-refresh, item and canSendPost bits, and any of these can change the
        // bell's visibility.
        if ((dirtyFlags & 0x58L) != 0) {
            // read canSendPost.get()
            canSendPostGet = (canSendPost != null) ? canSendPost.get() : false;


            // Bits 0x400 and 0x200 record which branch canSendPost took, so urgentStatus is read
            // only when posting is allowed.
            if((dirtyFlags & 0x58L) != 0) {
                if(canSendPostGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // When posting is not allowed, itemUrgentStatusJavaLangObjectNull stays false; a null
            // item leaves itemUrgentStatus at 0, which counts as not equal to 1.
            if((dirtyFlags & 0x400L) != 0) {
                    if(item != null) {
                        // read item.urgentStatus
                        itemUrgentStatus = item.getUrgentStatus();
                    }


                    // read (item.urgentStatus != 1)
                    itemUrgentStatusJavaLangObjectNull = (itemUrgentStatus != 1);
            }
            if((dirtyFlags & 0x58L) != 0) {
                if(itemUrgentStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Reached only when posting is allowed and urgentStatus is not 1; safeUnbox turns a null
        // canShowUrgentIcon, or one left null by a null item, into false.
        if ((dirtyFlags & 0x100L) != 0) {

                if(item != null) {
                    // read item.canShowUrgentIcon
                    itemCanShowUrgentIcon = item.getCanShowUrgentIcon();
                }


                // read (item.canShowUrgentIcon)
                explicitTrueCanSendPostGetCallbackInterfaceNullItemCanShowUrgentIconGet = (androidx.databinding.ViewDataBinding.safeUnbox(itemCanShowUrgentIcon));
        }

        // The bell shows only if all three hold; for example canSendPost true, urgentStatus 0 and
        // canShowUrgentIcon true give true, while urgentStatus 1 gives false whatever the icon
        // flag says.
        if ((dirtyFlags & 0x58L) != 0) {
            // read canSendPost.get() && (item.urgentStatus != 1) && item.canShowUrgentIcon
            explicitTrueCanSendPostGetCallbackInterfaceNull = canSendPostGet && itemUrgentStatusJavaLangObjectNull && explicitTrueCanSendPostGetCallbackInterfaceNullItemCanShowUrgentIconGet;
        }
        // 0x60 means a callback change or a full refresh; the title include is not given the
        // callback.
        if ((dirtyFlags & 0x60L) != 0) {

            this.iContent.setCallback(callback);
            this.icTimeTranslate.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // Only invalidateAll sets bit 0x40, so the colors and the three click listeners are
        // applied once per full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iContent.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.iTitle.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.ivBell.setOnClickListener(mCallback18);
            this.ivTrash.setOnClickListener(mCallback19);
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.iContent.setItem(item);
            this.iTitle.setItem(item);
            this.icTimeTranslate.setItem(item);
            this.mboundView01.setItem(item);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivBell, explicitTrueCanSendPostGetCallbackInterfaceNull);
        }
        // Trash visibility follows canSendPost alone, under mask 0x48 (full refresh or
        // canSendPost); a null observable is passed as false.
        if ((dirtyFlags & 0x48L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTrash, canSendPostGet);
        }
        // The includes run after this binding has pushed its values into them, so they show the
        // new item in the same pass.
        executeBindingsOn(iTitle);
        executeBindingsOn(iContent);
        executeBindingsOn(icTimeTranslate);
        executeBindingsOn(mboundView01);
    }
    /**
     * Handles all three click listeners: sourceId 1 is the row root, 2 the bell and 3 the trash.
     * mCallback and mItem are read at tap time; with no callback a tap does nothing, and a null
     * item is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // callback
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
        boolean callbackInterfaceNull = false;
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;



        callbackInterfaceNull = (callback) != (null);
        switch(sourceId) {
            case 1: {

                if (callbackInterfaceNull) {
                    callback.communityContentClick(item);
                }
                break;
            }
            case 2: {

                if (callbackInterfaceNull) {
                    callback.postUrgent(item);
                }
                break;
            }
            case 3: {

                if (callbackInterfaceNull) {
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
        flag 6 (0x40L): null
        flag 7 (0x80L): !(canSendPost.get() && (item.urgentStatus != 1))
        flag 8 (0x100L): canSendPost.get() && (item.urgentStatus != 1)
        flag 9 (0x200L): (!canSendPost.get())
        flag 10 (0x400L): canSendPost.get()
    flag mapping end*/
}
