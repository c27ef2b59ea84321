/*
 * Drives the floating post card through a 64-bit dirty mask: each setter or observed change ORs in
 * its own bit. executeBindings snapshots and clears that mask, updates only the views and includes
 * whose bits are set, then runs the pending bindings of all four includes. The item feeds every
 * include and decides whether the root shows, and the posting flag together with the item's urgent
 * status decides the bell. The callback goes to three includes and is invoked from three click
 * listeners, which are attached only on the full-rebind pass that invalidateAll triggers from the
 * constructor.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmCommunityItemFloatBindingImpl extends ZmCommunityItemFloatBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: index 0 is the root, 1 and 2 are the bell and close
        // images, and 3 to 6 are the four included layouts, matching the name and index arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title", "zm_community_item_content", "zm_community_item_time_translate", "zm_community_item_option"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.zm_community_item_title,
                R.layout.zm_community_item_content,
                R.layout.zm_community_item_time_translate,
                R.layout.zm_community_item_option});
        // No view is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The option include is held here because the base class has no field for it; it receives the
     * item and the callback like the other includes.
     */
    @Nullable
    private final com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each listener carries a source id (1 root, 2 bell, 3 close) that the click dispatcher
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public ZmCommunityItemFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local observable ids 0 to 3, which onFieldChange maps to content,
        // time-translate, canSendPost and title.
        super(bindingComponent, root, 4
            , (com.minetix.platform.community.databinding.ZmCommunityItemContentBinding) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2]
            );
        // Links each include to this binding, so a rebind requested by an include is handled
        // through this one.
        setContainedBinding(this.iContent);
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icTimeTranslate);
        // The tags served only to locate views during mapBindings and are cleared once the
        // references are held.
        this.ivBell.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to do the full pass, which is the only place the click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value of the field.
                // Bit 0x40 alone satisfies every mask in executeBindings, since 0x50, 0x54, 0x60
                // and 0x40 all include it.
                mDirtyFlags = 0x40L;
        }
        iTitle.invalidateAll();
        iContent.invalidateAll();
        icTimeTranslate.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the four includes still has work queued.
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
        boolean variableSet = true;
        // An unknown id falls through and returns false, telling the caller that this layout has
        // no such variable; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.canSendPost == variableId) {
            setCanSendPost((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. No observer is registered on the item, so changes made inside it are seen
     * only when setItem is called again.
     */
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCanSendPost(@Nullable androidx.databinding.ObservableBoolean CanSendPost) {
        // Moves the change observer from the previous ObservableBoolean to the new one under local
        // id 2, so later set() calls reach onFieldChange.
        updateRegistration(2, CanSendPost);
        this.mCanSendPost = CanSendPost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canSendPost);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the 0x60 branch. Replacing the callback updates the three includes,
     * but the click listeners are not touched because they read mCallback at click time.
     */
    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the includes observe lifecycle-aware data against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        iContent.setLifecycleOwner(lifecycleOwner);
        icTimeTranslate.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 3 returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIContent((com.minetix.platform.community.databinding.ZmCommunityItemContentBinding) object, fieldId);
            case 1 :
                return onChangeIcTimeTranslate((com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) object, fieldId);
            case 2 :
                return onChangeCanSendPost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIContent(com.minetix.platform.community.databinding.ZmCommunityItemContentBinding iContent, int fieldId) {
        // Only whole-object changes (BR._all) count, and returning true is what makes the
        // framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTimeTranslate(com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding icTimeTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set() notifies with BR._all, so toggling the flag sets 0x4 and the bell is
     * recomputed on the next pass.
     */
    private boolean onChangeCanSendPost(androidx.databinding.ObservableBoolean CanSendPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding iTitle, int fieldId) {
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
            // The mask is snapshotted and reset under the lock, so a setter running meanwhile puts
            // its bit into a fresh mask for the next pass and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        androidx.databinding.ObservableBoolean canSendPost = mCanSendPost;
        com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;

        boolean jItemNull = false;
        boolean jCanSendPostGet = false;
        boolean javaLangObjectJItemUrgentStatusInt1 = false;

        // This flag is true only when the item or full-rebind bit is set and the item is non-null;
        // it is the value passed to showHide for the root view.
        jItemNull = (dirtyFlags & 0x50L) != 0 && item != null;
        if ((dirtyFlags & 0x54L) != 0) {

                // A null canSendPost leaves the flag false, which leads to the 0x80 branch and a
                // false bell value.
                if (canSendPost != null) {
                    // read canSendPost.get()
                    jCanSendPostGet = canSendPost.get();
                }
            if ((dirtyFlags & 0x54L) != 0) {
                // Bits 0x100 and 0x80 exist only in this local copy and record which branch the
                // flag took; only 0x100 gates the urgent-status read.
                if(jCanSendPostGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A null item counts as status 0. Example: with canSendPost true and urgentStatus 1, 0x100
        // is set, 1 != 1 gives false, and showBell is false. With no item, 0 != 1 gives true.
        if ((dirtyFlags & 0x100L) != 0) {

                // read item.getUrgentStatus() != 1
                javaLangObjectJItemUrgentStatusInt1 = (((item != null) ? item.getUrgentStatus() : 0)) != (1);
        }

        // the bell shows only while posting is allowed and the item is not urgent yet
        boolean showBell = false;
        if ((dirtyFlags & 0x54L) != 0) {
            showBell = jCanSendPostGet && javaLangObjectJItemUrgentStatusInt1;
        }

        // The callback reaches the content, time-translate and option includes; the title include
        // gets no callback here.
        if ((dirtyFlags & 0x60L) != 0) {
            this.iContent.setCallback(callback);
            this.icTimeTranslate.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.iContent.setItem(item);
            this.iTitle.setItem(item);
            this.icTimeTranslate.setItem(item);
            // This runs in the same branch as the item push, so root visibility always matches the
            // item given to the includes.
            SdkBindingAdapters.showHide(this.mboundView0, jItemNull);
            this.mboundView01.setItem(item);
        }
        // Values that never depend on variables are set only on a full rebind: the title's color
        // source and the three click listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iTitle.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.ivBell.setOnClickListener(mCallback12);
            this.ivClose.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback11);
        }
        // This also runs when only the item changes, because the urgent status comes from the
        // item.
        if ((dirtyFlags & 0x54L) != 0) {

            SdkBindingAdapters.showHide(this.ivBell, showBell);
        }
        // Each include runs its own pending bindings after receiving new values here, so the item
        // and callback take effect in this same pass.
        executeBindingsOn(iTitle);
        executeBindingsOn(iContent);
        executeBindingsOn(icTimeTranslate);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem and mCallback are read into locals at click time. A null callback makes the click
        // do nothing, while a null item is passed on as is. Source 2 (bell) calls postUrgent, 3
        // (close) calls hideSuspension, and 1 (root) calls communityContentClick.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
                // callback != null
                boolean jCallbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;



                jCallbackJavaLangObjectNull = (callback) != (null);
                if (jCallbackJavaLangObjectNull) {


                    // callback.postUrgent(item)
                    callback.postUrgent(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
                // callback != null
                boolean jCallbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;



                jCallbackJavaLangObjectNull = (callback) != (null);
                if (jCallbackJavaLangObjectNull) {


                    // callback.hideSuspension(item)
                    callback.hideSuspension(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
                // callback != null
                boolean jCallbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;



                jCallbackJavaLangObjectNull = (callback) != (null);
                if (jCallbackJavaLangObjectNull) {


                    // callback.communityContentClick(item)
                    callback.communityContentClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
