/*
 * Binds the community list layout. The root ConstraintLayout holds a refresh layout, list, empty
 * state and search icon, an included error layout, and a bottom frame with an included back bar
 * and a publish-post text. Each change source owns a bit in mDirtyFlags: error layout 0x1,
 * backButton 0x2, back bar 0x4, canSendPost 0x8, callback 0x10, view model 0x20, full invalidate
 * 0x40. These bits are set under a lock, followed by a rebind request. executeBindings reads the
 * view model's canSendPost and backButton observables and keeps them registered for changes. From
 * them it sets the visibility of the bottom frame, the publish text and the back bar. A tap on the
 * publish text calls postCommunity on the callback fragment.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.sdk.ui.R;

public class ZmFragmentCommunityListBindingImpl extends ZmFragmentCommunityListBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 tvEmpty, 2 flBottom, 3 publish text, 4 error layout binding, 5
        // back bar binding, and 6 to 11 the id-only views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"zm_sdk_error_layout"},
            new int[] {4},
            new int[] {R.layout.zm_sdk_error_layout});
        // The back bar is included inside flBottom (slot 2), so hiding flBottom also hides it. Its
        // layout id is fully qualified because the imported R is the sdk ui one.
        sIncludes.setIncludes(2, 
            new String[] {"zm_community_back_bottom"},
            new int[] {5},
            new int[] {com.minetix.platform.community.R.layout.zm_community_back_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.community.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.minetix.platform.community.R.id.header, 7);
        sViewsWithIds.put(com.minetix.platform.community.R.id.rv, 8);
        sViewsWithIds.put(com.minetix.platform.community.R.id.footer, 9);
        sViewsWithIds.put(com.minetix.platform.community.R.id.fl_empty, 10);
        sViewsWithIds.put(com.minetix.platform.community.R.id.search_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.FontTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallbackPostClick;

    public ZmFragmentCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmFragmentCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives ids 0 error layout, 1 backButton, 2 back bar and 3
        // canSendPost, the ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.minetix.platform.community.databinding.ZmCommunityBackBottomBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.scwang.smart.refresh.footer.BallPulseFooter) bindings[9]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[11]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        setContainedBinding(this.actionBarBottom);
        setContainedBinding(this.errorLayout);
        // flBottom, the publish text and tvEmpty carry binding expressions, so their mapping tags
        // are cleared.
        this.flBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPostClick = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // The click listener is built first because the first pass, under bit 0x40, attaches it to
        // the publish text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings except 0x80 includes 0x40, and 0x80 is derived
                // inside a block that does, so this one bit refreshes everything.
                mDirtyFlags = 0x40L;
        }
        errorLayout.invalidateAll();
        actionBarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (actionBarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.fragment.CommunityListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.community.viewmodel.CommunityListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.community.fragment.CommunityListFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x10 hits only the 0x50 mask, so a new callback reaches the back bar without
            // recomputing any visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.community.viewmodel.CommunityListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 hits the 0x6a, 0x62 and 0x68 masks, so a new view model re-reads both
            // observables and re-registers them in slots 1 and 3.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        actionBarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBackButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActionBarBottom((com.minetix.platform.community.databinding.ZmCommunityBackBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCanSendPost((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButton(androidx.databinding.ObservableBoolean ViewModelBackButton, int fieldId) {
        // An ObservableBoolean reports a changed value as BR._all, so each effective set() lands
        // here and marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBarBottom(com.minetix.platform.community.databinding.ZmCommunityBackBottomBinding ActionBarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSendPost(androidx.databinding.ObservableBoolean ViewModelCanSendPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a change arriving mid-pass
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.fragment.CommunityListFragment callback = mCallback;
        com.minetix.platform.community.viewmodel.CommunityListFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelBackButton = null;
        boolean viewModelCanSendPostGet = false;
        boolean viewModelBackButtonGet = false;
        boolean viewModelCanSendPostOrBackButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelCanSendPost = null;

        // 0x6a is 0x40 | 0x20 | 0x8 | 0x2. canSendPost is re-read on full invalidation, on a new
        // view model, or when either flag changes, because the bottom frame depends on both.
        if ((dirtyFlags & 0x6aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.canSendPost
                    viewModelCanSendPost = viewModel.getCanSendPost();
                }
                // Swaps the observable watched in slot 3. With no view model this passes null,
                // which stops watching, and the value stays false.
                updateRegistration(3, viewModelCanSendPost);


                if (viewModelCanSendPost != null) {
                    // read viewModel.canSendPost.get()
                    viewModelCanSendPostGet = viewModelCanSendPost.get();
                }
            // 0x80 marks that backButton has to be read because canSendPost is false
            if((dirtyFlags & 0x6aL) != 0) {
                // This short-circuits the OR below. 0x100 marks canSendPost true, so backButton is
                // not needed; 0x80 means it must be read. Both bits exist only in the local copy.
                if(viewModelCanSendPostGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs only in the false branch. For example, with canSendPost false and backButton true,
        // 0x80 is set, backButton reads true, and the bottom frame shows for the back bar alone.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButton
                    viewModelBackButton = viewModel.getBackButton();
                }
                updateRegistration(1, viewModelBackButton);


                if (viewModelBackButton != null) {
                    // read viewModel.backButton.get()
                    viewModelBackButtonGet = viewModelBackButton.get();
                }
        }
        if ((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.canSendPost.get() || viewModel.backButton.get()
                viewModelCanSendPostOrBackButtonGet = (viewModelCanSendPostGet) ? true : viewModelBackButtonGet;
        }
        // 0x62 is 0x40 | 0x20 | 0x2. backButton is read again here even when canSendPost was true,
        // because the back bar's own visibility needs the real value. A canSendPost change alone
        // (0x8) skips this block and leaves the back bar as it was.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButton
                    viewModelBackButton = viewModel.getBackButton();
                }
                updateRegistration(1, viewModelBackButton);


                if (viewModelBackButton != null) {
                    // read viewModel.backButton.get()
                    viewModelBackButtonGet = viewModelBackButton.get();
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Runs on full invalidation only. It sets the click listener, the publish text and its
            // color from language and color keys, and the empty-state text.
            this.mboundView3.setOnClickListener(mCallbackPostClick);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.mboundView3, "zmxt_community_1");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.mboundView3, "community_list_publish_post_text_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvEmpty, "zmxt_community_3");
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Shown when either flag is true; hidden when there is no view model, since both
            // values stay false.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.flBottom, viewModelCanSendPostOrBackButtonGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // 0x68 is 0x40 | 0x20 | 0x8, so a backButton change alone leaves the publish text
            // untouched.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.mboundView3, viewModelCanSendPostGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Visibility is applied to the root view of the included back bar.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.actionBarBottom.getRoot(), viewModelBackButtonGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionBarBottom.setCallback(callback);
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(actionBarBottom);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackJavaLangObjectNull = false;
        // mCallback is copied once, so the null check and the call see the same reference even if
        // setCallback runs in between. With no callback a tap does nothing. sourceId is not read
        // because this binding creates a single listener, id 1.
        com.minetix.platform.community.fragment.CommunityListFragment callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.postCommunity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
