/*
 * Keeps the unsupported-post card in sync with its item and callback: setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits to update the
 * title include. The first full pass, scheduled from the constructor through invalidateAll,
 * attaches one click listener to the whole card and one to the close icon. The same pass also sets
 * the color source on the title and a fixed language key on the content text. Clicks come back
 * through _internalCallbackOnClick and go to the callback together with the current item.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;

public class ZmCommunityItemFloatUnSupportBindingImpl extends ZmCommunityItemFloatUnSupportBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 the close icon, 2 the content text and 3 the
        // included title. No view is looked up by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title"},
            new int[] {3},
            new int[] {com.minetix.platform.community.R.layout.zm_community_item_title});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 title include, 0x2 item, 0x4 callback and 0x8 full rebind. The field starts at -1,
     * so every bit stays set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mUnSupportClickListener;
    @Nullable
    private final android.view.View.OnClickListener mHideClickListener;

    public ZmCommunityItemFloatUnSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemFloatUnSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed slot, index 0, which belongs to the title include.
        super(bindingComponent, root, 1
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        setContainedBinding(this.iTitle);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mUnSupportClickListener = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mHideClickListener = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so setting it alone refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Any other id returns false, and a value of the wrong type fails
        // its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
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
     * Changes inside the item are not observed; calling setItem again is what pushes a new value
     * to the title.
     */
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stored and marked dirty: no view depends on bit 0x4, since the callback is read when a
     * click happens.
     */
    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any index other than 0 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleBinding ITitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so changes that arrive during the pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;

        // Runs only on a full pass. The whole root gets the unsupported-click listener, while the
        // close icon gets its own.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iTitle.setColorInterface(com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.ivClose.setOnClickListener(mHideClickListener);
            this.rootLayout.setOnClickListener(mUnSupportClickListener);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvContent, "zmxt_community_25");
        }
        // 0xa is item (0x2) or full pass (0x8). For example, after only setItem the flags are 0x2,
        // so only this block runs and the title gets the new item.
        if ((dirtyFlags & 0xaL) != 0) {

            this.iTitle.setItem(item);
        }
        // The title include is flushed after receiving the item, so it binds against it in the
        // same pass.
        executeBindingsOn(iTitle);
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



        // 1 calls unSupportClick and 2 calls hideSuspension, each with the item held at click
        // time. Nothing happens while the callback is null.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.unSupportClick(item);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.hideSuspension(item);
                }
                break;
            }
        }
    }
}
