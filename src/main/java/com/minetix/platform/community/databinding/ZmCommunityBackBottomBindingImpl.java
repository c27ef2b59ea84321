/*
 * Connects the back-button layout to a BaseBackCallback. The constructor maps the root into a
 * one-slot bindings array, takes ivBack from slot 0, builds one click listener, and calls
 * invalidateAll to schedule the first rebind. executeBindings then attaches that listener to
 * ivBack, and each later click passes through _internalCallbackOnClick, which reads mCallback at
 * the moment of the click. setCallback, invalidateAll and executeBindings share mDirtyFlags under
 * a lock on this binding, and executeBindings clears it.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;

public class ZmCommunityBackBottomBindingImpl extends ZmCommunityBackBottomBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ZmCommunityBackBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmCommunityBackBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Requests the first rebind, so ivBack receives its click listener on the next
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false, so a caller can tell that
        // the variable does not belong to this layout.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.foudation.callback.BaseBackCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.foudation.callback.BaseBackCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.callback.BaseBackCallback callback = mCallback;
        // Only the full-refresh bit reattaches the listener. A callback change alone sets bit 0x1
        // and binds nothing, because clicks look up mCallback when they happen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.foudation.callback.BaseBackCallback callback = mCallback;



        // With a null callback, a click on ivBack does nothing instead of throwing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.clickBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
