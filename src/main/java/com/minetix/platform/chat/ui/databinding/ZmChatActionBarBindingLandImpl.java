/*
 * Implements the action-bar binding a second time with the same behavior. Setters record values
 * and dirty bits, a deferred executeBindings pass pushes only the changed values to the views, and
 * clicks go to the current callback. The listener field names differ, but source id 1 still
 * belongs to the back icon and id 2 to the more icon. The 0x20 bit means refresh everything, and
 * invalidateAll in the constructor sets it so the first pass wires the listeners and applies all
 * values.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatActionBarBindingLandImpl extends ZmChatActionBarBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x10 mark single values and 0x20 a full refresh; the constructor overwrites the
     * -1 start value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public ZmChatActionBarBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four views: index 0 is the ConstraintLayout root, and indexes 1
        // to 3 are the back icon, more icon and title, passed to the base constructor in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback54 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them, which works because every
                // view-updating mask also tests 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even a callback-only change, until the next pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the five known BR ids. The cast to the setter's type throws
        // ClassCastException for a value of the wrong class.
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
            // Holding the lock while ORing the bit keeps the clear in executeBindings from
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the scheduled pass refreshes the
        // views.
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
            // No mask in executeBindings tests 0x8, so a new callback changes no view. It takes
            // effect on the next click, because the click handler reads mCallback then.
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
        // Because the flags are copied and zeroed under the lock, values set after this point are
        // picked up by a later pass.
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

        // Worked case: after only setTitleTopMargin(24) the flags are 0x4. 0x4 & 0x24 is nonzero,
        // so 24 is applied to ivBack and tvTitle, and every other mask gives 0.
        if ((dirtyFlags & 0x24L) != 0) {

                titleTopMargin = androidx.databinding.ViewDataBinding.safeUnbox(titleTopMarginJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // A null hideRight becomes false through safeUnbox before it reaches showTurnHide.
                hideRightBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideRight);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback53);
            this.ivMore.setOnClickListener(mCallback54);
            this.tvTitle.setTextAlignmentForTitleBar("");
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.ivBack, titleTopMargin);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.tvTitle, titleTopMargin);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showTurnHide(this.ivMore, hideRightBoolean);
        }
        // The 0x30 mask covers titleFontSizeKey, and the key is passed as it is, null included.
        if ((dirtyFlags & 0x30L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextFontSizeKey(this.tvTitle, titleFontSizeKey);
        }
        if ((dirtyFlags & 0x21L) != 0) {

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



        // With a null callback every click does nothing, since the switch runs only when the local
        // copy is non-null.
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
        // Returns false because this binding observes no fields, matching the zero local field
        // count given to the base constructor.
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
