/*
 * Drives the SDK error layout from three properties. Each setter stores its value, sets one dirty
 * bit under the object lock and requests a rebind; executeBindings takes and clears the bits in
 * one locked step and updates only the views whose bits are set. Reload clicks reach
 * _internalCallbackOnClick, which reads the current callback.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.sdk.ui.BR;

public class ZmSdkErrorLayoutBindingImpl extends ZmSdkErrorLayoutBinding implements com.minetix.platform.sdk.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ZmSdkErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmSdkErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback3 = new com.minetix.platform.sdk.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it is the only bit that installs the click
                // listener, and it also selects both text updates.
                mDirtyFlags = 0x8L;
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
        // Unknown ids fall through to false; a value of the wrong type for a known id fails with
        // ClassCastException.
        if (BR.errContent == variableId) {
            setErrContent((String) variable);
        }
        else if (BR.refreshContent == variableId) {
            setRefreshContent((String) variable);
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
    public void setErrContent(@Nullable String ErrContent) {
        this.mErrContent = ErrContent;
        synchronized(this) {
            // OR-ing keeps bits from other pending changes; for example errContent then
            // refreshContent leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errContent);
        super.requestRebind();
    }
    @Override
    public void setRefreshContent(@Nullable String RefreshContent) {
        this.mRefreshContent = RefreshContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshContent);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.sdk.ui.callback.ErrorCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit matches none of the masks in executeBindings, so setting it updates
            // no view; clicks pick up the new value directly.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Snapshot and reset under the lock so a setter running now either lands in this pass
            // or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errContent = mErrContent;
        java.lang.String refreshContent = mRefreshContent;
        com.minetix.platform.sdk.ui.callback.ErrorCallback callback = mCallback;
        // Masks combine a property bit with the refresh bit: 0x9 is errContent or refresh, 0xa is
        // refreshContent or refresh. After only setRefreshContent, flags are 0x2, so 0x2 & 0x9 is
        // 0 and 0x2 & 0xa is 2: only the reload text changes.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvReload.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReload, refreshContent);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.minetix.platform.sdk.ui.callback.ErrorCallback callback = mCallback;



        // The sourceId is not checked; a null callback makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errContent
        flag 1 (0x2L): refreshContent
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
