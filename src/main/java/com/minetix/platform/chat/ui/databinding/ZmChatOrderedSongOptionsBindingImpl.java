/*
 * Wires the song option controls to an OrderSongViewModel. Each rebind gives the pause and switch
 * buttons fixed click listeners whose ids, 1 and 2, route into _internalCallbackOnClick, which
 * reads the current view model when the click happens. The seek bar instead gets a new listener
 * built around the view model held at bind time. Nothing is read from the view model into the
 * views, so a rebind only reattaches listeners.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatOrderedSongOptionsBindingImpl extends ZmChatOrderedSongOptionsBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so both lookup tables are null.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once with ids 1 and 2; the id tells _internalCallbackOnClick which button fired.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ZmChatOrderedSongOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 pause, 2 switch, 3 seek bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatOrderedSongOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view drops its binding lookup tag once its reference is stored.
        this.ivPause.setTag(null);
        this.ivSwitch.setTag(null);
        this.seekVolume.setTag(null);
        setRootTag(root);
        mCallback1 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and setViewModel sets 0x1; any set bit reattaches all three
            // listeners.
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
        // Only the viewModel id is taken; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.room.viewmodel.OrderSongViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.OrderSongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and zeroing the flags under the lock means a setViewModel made during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.room.viewmodel.OrderSongViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            final com.minetix.platform.chat.room.viewmodel.OrderSongViewModel vm = viewModel;
            // With no view model the seek listener is removed. Otherwise a fresh listener captures
            // this view model, so after setViewModel the old one keeps receiving volume changes
            // until the rebind runs.
            this.seekVolume.setOnSeekBarChangeListener(vm == null ? null : new android.widget.SeekBar.OnSeekBarChangeListener() {
                // Only user drags are posted, so setting the progress in code does not come back
                // as a volume event; a drag to 40 posts 40.
                @Override public void onProgressChanged(android.widget.SeekBar s, int progress, boolean fromUser) { if (fromUser) vm.getVolumeChangedEvent().postValue(progress); }
                @Override public void onStartTrackingTouch(android.widget.SeekBar s) {}
                @Override public void onStopTrackingTouch(android.widget.SeekBar s) {}
            });
            // The same two listener objects are set again on every pass; they hold no view model
            // themselves.
            this.ivPause.setOnClickListener(mCallback1);
            this.ivSwitch.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time rather than bind time, so a tap follows the latest setViewModel even
        // before the rebind.
        com.minetix.platform.chat.room.viewmodel.OrderSongViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // Posts true on every tap; the button keeps no paused or playing state of its own.
                if (viewModel != null) viewModel.getPauseOrResumeEvent().postValue(true);
                break;
            }
            case 2: {
                // Posts null as a bare signal; with no view model the tap is dropped.
                if (viewModel != null) viewModel.getSwitchSongEvent().postValue(null);
                break;
            }
        }
    }
    /**
     * The constructor's invalidateAll replaces this with 0x2, because initialisers run before the
     * constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
