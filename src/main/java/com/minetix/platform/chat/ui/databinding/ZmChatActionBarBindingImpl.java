/*
 * Implements the action-bar binding by batching changes. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later
 * reads and clears the bits and updates only the views whose inputs changed. Bit 0x20 means a full
 * refresh, and the constructor sets it through invalidateAll, so the first pass wires both click
 * listeners and applies every value. Clicks on the two icons reach _internalCallbackOnClick with
 * source ids 1 and 2 and go to whatever callback is current at that moment.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatActionBarBindingImpl extends ZmChatActionBarBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The constructor's invalidateAll replaces this all-bits start value with 0x20 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;

    public ZmChatActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed as root, back icon, more icon and title, and the
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings installs the listeners and
        // applies all current values, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending single-value bits; that is enough
                // because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the callback bit 0x8, which no
            // view update depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.titleColorKey == variableId) {
            setTitleColorKey((java.lang.String) variable);
        }
        else if (BR.hideRight == variableId) {
            setHideRight((java.lang.Boolean) variable);
        }
        else if (BR.titleTopMargin == variableId) {
            setTitleTopMargin((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.BaseActionBarCallback) variable);
        }
        else if (BR.titleFontSizeKey == variableId) {
            setTitleFontSizeKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleColorKey(@Nullable java.lang.String TitleColorKey) {
        this.mTitleColorKey = TitleColorKey;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. Setting it under
            // the lock keeps it from being lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleColorKey);
        super.requestRebind();
    }
    @Override
    public void setHideRight(@Nullable java.lang.Boolean HideRight) {
        this.mHideRight = HideRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideRight);
        super.requestRebind();
    }
    @Override
    public void setTitleTopMargin(@Nullable java.lang.Integer TitleTopMargin) {
        this.mTitleTopMargin = TitleTopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleTopMargin);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.BaseActionBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // This bit triggers a pass but changes no view, because clicks read mCallback at the
            // moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setTitleFontSizeKey(@Nullable java.lang.String TitleFontSizeKey) {
        this.mTitleFontSizeKey = TitleFontSizeKey;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleFontSizeKey);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleColorKey = mTitleColorKey;
        java.lang.Boolean hideRight = mHideRight;
        int titleTopMargin = 0;
        java.lang.Integer titleTopMarginJavaLangObjectNull = mTitleTopMargin;
        com.minetix.platform.chat.ui.callback.BaseActionBarCallback callback = mCallback;
        java.lang.String titleFontSizeKey = mTitleFontSizeKey;
        boolean hideRightBoolean = false;

        // Each mask pairs one value bit with 0x20. For example, after setHideRight and
        // setTitleColorKey the flags are 0x3: 0x3 & 0x22 and 0x3 & 0x21 are nonzero, while 0x3 &
        // 0x24 and 0x3 & 0x30 are zero, so only the more icon and the title color are updated.
        if ((dirtyFlags & 0x24L) != 0) {

                // safeUnbox turns a null margin into 0, so clearing the value resets both views'
                // top margin to 0.
                titleTopMargin = androidx.databinding.ViewDataBinding.safeUnbox(titleTopMarginJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                hideRightBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideRight);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and title alignment depend on no bindable value, so they are applied only
            // on a full refresh.
            this.ivBack.setOnClickListener(mCallback36);
            this.ivMore.setOnClickListener(mCallback37);
            this.tvTitle.setTextAlignmentForTitleBar("");
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.ivBack, titleTopMargin);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.tvTitle, titleTopMargin);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showTurnHide(this.ivMore, hideRightBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextFontSizeKey(this.tvTitle, titleFontSizeKey);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // ChatColorManager.INSTANCE is the source that resolves the color key.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, titleColorKey, com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.BaseActionBarCallback callback = mCallback;



        // The callback is read once into a local, so a concurrent setCallback cannot null it
        // between the check and the call. With no callback the click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    callback.clickMore(callbackArg_0);
                    break;
                }
                case 1: {
                    callback.clickBack(callbackArg_0);
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is no field change to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): titleColorKey
        flag 1 (0x2L): hideRight
        flag 2 (0x4L): titleTopMargin
        flag 3 (0x8L): callback
        flag 4 (0x10L): titleFontSizeKey
        flag 5 (0x20L): null
    flag mapping end*/
}
