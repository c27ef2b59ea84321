/*
 * Concrete binding for the land chat main layout: it maps eight view slots, stores a view model
 * and a callback, and turns clicks on the expand icon, the close frame and the more icon into
 * callback calls. Each of the three click listeners is built once with this binding and a fixed
 * source id, 1, 2 or 3. executeBindings attaches the listeners to their views on any dirty pass.
 * _internalCallbackOnClick reads mCallback at click time and dispatches on the source id, so a
 * callback set later is used without waiting for a rebind.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentLandChatMainBindingImpl extends ZmChatFragmentLandChatMainBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener per clickable view; each is final and built in the constructor, so every pass
     * reattaches the same objects.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ZmChatFragmentLandChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root LinearLayout, 1 clTab, 2 rvTab, 3 ivExpand, 4 ivMore, 5 flContent, 6
        // space, 7 flClose; the casts below use these indices, not the parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentLandChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clTab.setTag(null);
        this.rvTab.setTag(null);
        this.ivExpand.setTag(null);
        this.ivMore.setTag(null);
        this.flContent.setTag(null);
        this.space.setTag(null);
        this.flClose.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the cases _internalCallbackOnClick switches on for expand, close
        // and more.
        mCallback1 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 view model, 0x2 callback, 0x4 full invalidation.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.LandChatMainCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits accumulate: setting the view model and then the callback before a frame leaves
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.LandChatMainCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel = mViewModel;
        com.minetix.platform.chat.ui.callback.LandChatMainCallback callback = mCallback;
        // Any dirty bit reattaches all three listeners. They refer to this binding rather than to
        // the callback, so a new callback needs no reattachment to take effect.
        if (dirtyFlags != 0) {
            this.ivExpand.setOnClickListener(mCallback1);
            this.flClose.setOnClickListener(mCallback2);
            this.ivMore.setOnClickListener(mCallback3);
        }
    }

    /**
     * Shared entry for all three listeners: sourceId selects the action and callbackArg_0 is the
     * view that was clicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel = mViewModel;
        com.minetix.platform.chat.ui.callback.LandChatMainCallback callback = mCallback;
        // An id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // A null callback, for example before setCallback is called, turns the click into
                // a no-op instead of a NullPointerException.
                if (callback != null) callback.clickExpand();
                break;
            }
            case 2: {
                if (callback != null) callback.clickClose();
                break;
            }
            case 3: {
                // Only the more action receives the clicked view, which for source id 3 is ivMore.
                if (callback != null) callback.clickMore(callbackArg_0);
                break;
            }
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x4, so the first pass
     * attaches the listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
