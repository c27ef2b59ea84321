/*
 * Binds a CommunitySendDialogViewModel to the option-add row and picks the minus icon from the
 * view model's allFilledObserver flag. setViewModel, invalidateAll and changes to that
 * ObservableBoolean each set a dirty bit and schedule a rebind. executeBindings takes and clears
 * the bits under the lock and then redraws. The observable sits in local field slot 0, so flipping
 * it swaps the icon without another setViewModel call. The text label is set from a fixed key only
 * on a full invalidation.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.sdk.ui.R;

public class ZmCommunityItemVoteOptionAddBindingImpl extends ZmCommunityItemVoteOptionAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views located by id alone, all three bound views, the root included, are found
        // through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityItemVoteOptionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemVoteOptionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for allFilledObserver; index 1 is the minus
        // image and index 2 is the text view.
        super(bindingComponent, root, 1
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[2]
            );
        this.ivMinus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass sets both the icon and the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the icon logic against the new view model but leaves the label alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllFilledObserver((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllFilledObserver(androidx.databinding.ObservableBoolean ViewModelAllFilledObserver, int fieldId) {
        // ObservableBoolean changes arrive as BR._all; bit 0x1 then makes the next pass read the
        // flag again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock lets a flag change that arrives during binding schedule one
            // more pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel viewModel = mViewModel;
        boolean viewModelAllFilledObserverGet = false;
        android.graphics.drawable.Drawable viewModelAllFilledObserverIvMinusAndroidRDrawableUiHvChatBtnAddIvMinusAndroidRDrawableUiHvChatBtnAddGrey = null;
        androidx.databinding.ObservableBoolean viewModelAllFilledObserver = null;

        // Any of the three causes reads the flag again, since a new view model, a flag change or a
        // full invalidation can each change the icon.
        if ((dirtyFlags & 0x7L) != 0L) {



                if (viewModel != null) {
                    // read viewModel.allFilledObserver
                    viewModelAllFilledObserver = viewModel.getAllFilledObserver();
                }
                // Moves the listener to the current observable; a null view model unregisters the
                // old one and leaves the flag false.
                updateRegistration(0, viewModelAllFilledObserver);

                if (viewModelAllFilledObserver != null) {
                    // read viewModel.allFilledObserver.get()
                    viewModelAllFilledObserverGet = viewModelAllFilledObserver.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            if(viewModelAllFilledObserverGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        if ((dirtyFlags & 0x7L) != 0) {
            // Example: allFilledObserver true picks ui_hv_chat_btn_add, while false, a null
            // observable or a null view model picks ui_hv_chat_btn_add_grey.
            if (viewModelAllFilledObserverGet) {
                // R is imported from com.minetix.platform.sdk.ui, so both drawables resolve in that
                // module, not in the community module.
                viewModelAllFilledObserverIvMinusAndroidRDrawableUiHvChatBtnAddIvMinusAndroidRDrawableUiHvChatBtnAddGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMinus.getContext(), R.drawable.ui_hv_chat_btn_add);
            } else {
                viewModelAllFilledObserverIvMinusAndroidRDrawableUiHvChatBtnAddIvMinusAndroidRDrawableUiHvChatBtnAddGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMinus.getContext(), R.drawable.ui_hv_chat_btn_add_grey);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any of the three bits is set, so each rebind leaves the icon matching
            // the flag read above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMinus, viewModelAllFilledObserverIvMinusAndroidRDrawableUiHvChatBtnAddIvMinusAndroidRDrawableUiHvChatBtnAddGrey);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The label key does not depend on the view model, so it is applied only on a full
            // invalidation.
            this.tvContent.setTextForKey("zmxt_community_35");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allFilledObserver
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): _all
        flag 3 (0x8L): viewModel.allFilledObserver.get() ? ui_hv_chat_btn_add : ui_hv_chat_btn_add_grey
        flag 4 (0x10L): viewModel.allFilledObserver.get() ? ui_hv_chat_btn_add : ui_hv_chat_btn_add_grey
    flag mapping end*/
}
