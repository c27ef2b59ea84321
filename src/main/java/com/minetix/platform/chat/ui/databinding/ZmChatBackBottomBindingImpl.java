/*
 * Implements the back-button binding: the root ImageView gets a single click listener, attached on
 * the first binding pass, which forwards clicks to the current BaseBackCallback. setCallback
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings does nothing for that bit,
 * so the callback takes effect when the listener reads it at click time.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatBackBottomBindingImpl extends ZmChatBackBottomBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallbackBack;

    public ZmChatBackBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot bindings array is enough because the root view is ivBack itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmChatBackBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so that the first executeBindings pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 keeps only the invalidate bit, which is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2l;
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
        // Only the callback id is accepted; any other id returns false, and a wrong type throws
        // ClassCastException at the cast.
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
            // Bit 0x1 makes hasPendingBindings true until the next pass clears it, though that
            // pass applies nothing for it.
            mDirtyFlags |= 0x1l;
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
        // localize variables for thread safety
        com.minetix.platform.foudation.callback.BaseBackCallback callback = mCallback;
        // Runs only for the invalidate bit. A callback change alone (0x1) leaves the listener as
        // it is, because the listener already reads mCallback on every click.
        if ((dirtyFlags & 0x2l) != 0) {

            this.ivBack.setOnClickListener(mCallbackBack);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.foudation.callback.BaseBackCallback callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // There is one listener, so sourceId is not checked; a click with no callback set is
        // dropped.
        if (callbackJavaLangObjectNull) {




            callback.clickBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): callback
        flag 1 (0x2l): null
    flag mapping end*/
}
