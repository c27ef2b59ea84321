/*
 * Binds an error view, a LinearLayout holding an error text and a reload text, to seven variables:
 * a color interface, a language interface, a color key and a language key for each text, and an
 * ErrorCallback. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the text or color whose inputs
 * changed. Clicks on the reload text pass through mCallback1 into _internalCallbackOnClick, which
 * reads the current callback at the moment of the click.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.sdk.ui.BR;

public class ZmSdkErrorNewLayoutBindingImpl extends ZmSdkErrorNewLayoutBinding implements com.minetix.platform.sdk.ui.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no view is mapped
     * by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ZmSdkErrorNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are used: slot 0 is the root LinearLayout, slot 1 is tvError and
        // slot 2 is tvReload, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmSdkErrorNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvReload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.minetix.platform.sdk.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, the bit tied to no variable, and replaces any pending bits.
                // Every mask tested in executeBindings contains 0x80, so this one bit forces all
                // five view updates, including attaching the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.colorInterface == variableId) {
            setColorInterface((com.minetix.platform.foudation.dynamic.color.ColorInterface) variable);
        }
        else if (BR.refreshCKey == variableId) {
            setRefreshCKey((java.lang.String) variable);
        }
        else if (BR.languageInterface == variableId) {
            setLanguageInterface((com.minetix.platform.foudation.dynamic.language.LanguageInterface) variable);
        }
        else if (BR.refreshLKey == variableId) {
            setRefreshLKey((java.lang.String) variable);
        }
        else if (BR.errCKey == variableId) {
            setErrCKey((java.lang.String) variable);
        }
        else if (BR.errLKey == variableId) {
            setErrLKey((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.sdk.ui.callback.ErrorCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorInterface(@Nullable com.minetix.platform.foudation.dynamic.color.ColorInterface ColorInterface) {
        // Bit 0x1 is tested by masks 0x91 and 0x83, so a new color interface recolors both tvError
        // and tvReload.
        this.mColorInterface = ColorInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorInterface);
        super.requestRebind();
    }
    @Override
    public void setRefreshCKey(@Nullable java.lang.String RefreshCKey) {
        this.mRefreshCKey = RefreshCKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshCKey);
        super.requestRebind();
    }
    @Override
    public void setLanguageInterface(@Nullable com.minetix.platform.foudation.dynamic.language.LanguageInterface LanguageInterface) {
        // Bit 0x4 appears in masks 0xa4 and 0x8c, so both texts are resolved again against the new
        // language interface.
        this.mLanguageInterface = LanguageInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.languageInterface);
        super.requestRebind();
    }
    @Override
    public void setRefreshLKey(@Nullable java.lang.String RefreshLKey) {
        this.mRefreshLKey = RefreshLKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshLKey);
        super.requestRebind();
    }
    @Override
    public void setErrCKey(@Nullable java.lang.String ErrCKey) {
        this.mErrCKey = ErrCKey;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errCKey);
        super.requestRebind();
    }
    @Override
    public void setErrLKey(@Nullable java.lang.String ErrLKey) {
        this.mErrLKey = ErrLKey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errLKey);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.sdk.ui.callback.ErrorCallback Callback) {
        // No mask in executeBindings tests bit 0x40. A new callback still takes effect because the
        // click handler reads mCallback on each click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Reading and zeroing the bits under one lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = mColorInterface;
        java.lang.String refreshCKey = mRefreshCKey;
        com.minetix.platform.foudation.dynamic.language.LanguageInterface languageInterface = mLanguageInterface;
        java.lang.String refreshLKey = mRefreshLKey;
        java.lang.String errCKey = mErrCKey;
        java.lang.String errLKey = mErrLKey;
        com.minetix.platform.sdk.ui.callback.ErrorCallback callback = mCallback;
        // Example: after setErrLKey alone the bits are 0x20. 0x20 & 0xa4 is 0x20, so tvError's
        // text is set, while 0x20 & 0x91 is 0, so its color is left alone.
        if ((dirtyFlags & 0xa4L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setContentWithLangKey(this.tvError, errLKey, languageInterface);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvError, errCKey, colorInterface);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only on a full invalidation, since mCallback1 never changes
            // after construction.
            this.tvReload.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setContentWithLangKey(this.tvReload, refreshLKey, languageInterface);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvReload, refreshCKey, colorInterface);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minetix.platform.sdk.ui.callback.ErrorCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A click before setCallback, or after the callback is set to null, does nothing. sourceId
        // is not checked because tvReload is the only view using this handler.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorInterface
        flag 1 (0x2L): refreshCKey
        flag 2 (0x4L): languageInterface
        flag 3 (0x8L): refreshLKey
        flag 4 (0x10L): errCKey
        flag 5 (0x20L): errLKey
        flag 6 (0x40L): callback
        flag 7 (0x80L): null
    flag mapping end*/
}
