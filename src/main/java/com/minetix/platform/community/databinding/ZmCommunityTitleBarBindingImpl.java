/*
 * Binds a title bar layout made of a back icon, a title text and a "more" icon to a few variables,
 * and tracks changes as bits in one dirty-flag word. Each setter stores its value, sets that
 * value's bit and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock and refreshes only the views whose masks match. A full-refresh bit sets up the
 * click listeners, title alignment and title color once. Clicks on both icons come back through
 * one dispatch method, which forwards them to whichever callback is current at click time.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

/**
 * Implements the click Listener interface so that its two click listeners can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ZmCommunityTitleBarBindingImpl extends ZmCommunityTitleBarBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other binding layout and needs no id-only view
     * lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views: 0 is the root
        // ConstraintLayout, 1 the back icon, 2 the title text and 3 the more icon, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmCommunityTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on: 1 is
        // attached to the back icon and 2 to the more icon in executeBindings.
        mCallback10 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and listeners exist, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it replaces any pending bits. Every mask in
                // executeBindings includes 0x20, so all blocks run on the next pass.
                mDirtyFlags = 0x20L;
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
        if (BR.titleColorKey == variableId) {
            setTitleColorKey((java.lang.String) variable);
        }
        else if (BR.hideRight == variableId) {
            setHideRight((java.lang.Boolean) variable);
        }
        else if (BR.titleContent == variableId) {
            setTitleContent((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityTitleBarCallback) variable);
        }
        else if (BR.titleFontSizeKey == variableId) {
            setTitleFontSizeKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleColorKey(@Nullable java.lang.String TitleColorKey) {
        this.mTitleColorKey = TitleColorKey;
    }
    /**
     * Sets bit 0x2, which is the only bit besides the full-refresh bit that the more-icon
     * visibility block checks.
     */
    public void setHideRight(@Nullable java.lang.Boolean HideRight) {
        this.mHideRight = HideRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The bit is set before requestRebind so that the scheduled pass sees it;
        // notifyPropertyChanged tells observers of this binding first.
        notifyPropertyChanged(BR.hideRight);
        super.requestRebind();
    }
    public void setTitleContent(@Nullable java.lang.String TitleContent) {
        this.mTitleContent = TitleContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleContent);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which no block in executeBindings tests. The new callback still takes effect
     * because the click dispatcher reads mCallback when a click arrives.
     */
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityTitleBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setTitleFontSizeKey(@Nullable java.lang.String TitleFontSizeKey) {
        this.mTitleFontSizeKey = TitleFontSizeKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running concurrently either lands
        // before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that each block works from one consistent
        // snapshot.
        java.lang.Boolean hideRight = mHideRight;
        java.lang.String titleContent = mTitleContent;
        com.minetix.platform.community.callback.CommunityTitleBarCallback callback = mCallback;
        // Runs only on a full refresh, because the listeners read the callback at click time and
        // need no reattaching when it changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // the title color always comes from this fixed color key
            java.lang.String titleColorKey = "community_title_bar_title_color";
            java.lang.String titleAlignment = "";
            this.ivBack.setOnClickListener(mCallback9);
            this.ivMore.setOnClickListener(mCallback10);
            this.tvTitle.setTextAlignmentForTitleBar(titleAlignment);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, titleColorKey, com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        // Example: after only setHideRight(true), dirtyFlags is 0x2. Then 0x2 & 0x20 is 0, 0x2 &
        // 0x22 is 0x2 and 0x2 & 0x24 is 0, so only the more icon's visibility is updated.
        if ((dirtyFlags & 0x22L) != 0) {
            // hideRight != null ? hideRight : false
            java.lang.Boolean hideRightBoolean = hideRight;
            boolean hideRightValue = false;


            hideRightValue = androidx.databinding.ViewDataBinding.safeUnbox(hideRightBoolean);

                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showTurnHide(this.ivMore, hideRightValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on bit 0x4 from setTitleContent or on a full refresh; a null title is passed to
            // the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleContent);
        }
    }
    /**
     * sourceId 1 comes from the back icon and calls clickBack; 2 comes from the more icon and
     * calls clickMore. Any other id does nothing, and a null callback makes every click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read the callback once so the null check and the call see the same instance
        com.minetix.platform.community.callback.CommunityTitleBarCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        java.lang.Boolean callbackJavaLangObjectNullCallbackBoolean = null;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNullCallbackBoolean = (callback) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callbackJavaLangObjectNullCallbackBoolean);
                if (callbackJavaLangObjectNull) {





                    callback.clickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNullCallbackBoolean = (callback) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callbackJavaLangObjectNullCallbackBoolean);
                if (callbackJavaLangObjectNull) {





                    callback.clickMore(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Listener for the more icon (sourceId 2). It is created once in the constructor and reused
     * across rebinds.
     */
    @Nullable
    private final com.minetix.platform.community.generated.callback.OnClickListener mCallback10;
    /**
     * Listener for the back icon (sourceId 1). It is created once in the constructor.
     */
    @Nullable
    private final com.minetix.platform.community.generated.callback.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
