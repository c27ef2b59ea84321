/*
 * Keeps a vote-option row in sync with its item and view model through bitmask dirty tracking.
 * Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The text binding runs both ways: item.text fills the input, and an inverse
 * listener writes the user's edits back into item.text. The minus icon swaps between two drawables
 * according to the view model's removeOptionObserver flag.
 */
package com.minetix.platform.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.model.CommunityVoteOptionBean;
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel;
import com.minetix.platform.community.widget.CommunityInputEditText;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public class ZmCommunityItemVoteOptionBindingImpl extends ZmCommunityItemVoteOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.text.get()
            //         is item.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // item
            CommunityVoteOptionBean item = mItem;
            // item.text
            ObservableField<java.lang.String> itemText = null;
            // item.text != null
            boolean itemTextJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemText = item.getText();

                itemTextJavaLangObjectNull = (itemText) != (null);
                if (itemTextJavaLangObjectNull) {

                    itemText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flags: 0x1 viewModel.removeOptionObserver, 0x2 item.text, 0x4 item, 0x8 viewModel,
    // 0x10 all bindings, 0x20/0x40 removeOptionObserver false/true
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and collects 3 views: index 0 the root layout, index 1 the minus
     * icon, index 2 the input. This layout has no included layouts and no id-only views.
     */
    public ZmCommunityItemVoteOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are 0 for removeOptionObserver and 1 for item.text, matching the
        // cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (CommunityInputEditText) bindings[2]
            , (SdkImageView) bindings[1]
            );
        // Clears the binding markers left on the views during mapping.
        this.etInput.setTag(null);
        this.ivMinus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the hint, the text watcher, the text and the icon are all
        // applied before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with 0x10. Every guard in executeBindings (0x19, 0x16,
                // 0x10) includes that bit, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, so the caller knows this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((CommunityVoteOptionBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommunitySendDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, then notifies and schedules a rebind. The rebind reads the new item's text field
     * and moves the slot 1 listener onto it.
     */
    public void setItem(@Nullable CommunityVoteOptionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets 0x8. The next rebind re-reads removeOptionObserver from the new view model and
     * re-registers slot 0.
     */
    public void setViewModel(@Nullable CommunitySendDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slots other than 0 and 1
        // never reach this method.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoveOptionObserver((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemoveOptionObserver(ObservableBoolean ViewModelRemoveOptionObserver, int fieldId) {
        // Only a whole-value change (BR._all) marks the row dirty; observable fields report a
        // set() with that id. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(ObservableField<java.lang.String> ItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during binding sets fresh
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        CommunityVoteOptionBean item = mItem;
        // viewModel.removeOptionObserver.get()
        boolean viewModelRemoveOptionObserverGet = false;
        // viewModel
        CommunitySendDialogViewModel viewModel = mViewModel;
        // viewModel.removeOptionObserver
        ObservableBoolean viewModelRemoveOptionObserver = null;
        // item.text.get()
        java.lang.String itemTextGet = null;
        // AppCompatResources.getDrawable(ivMinus.getContext(),viewModelRemoveOptionObserverGet ? R.drawable.ui_hv_chat_btn_reduce : R.drawable.ui_hv_chat_btn_reduce_grey)
        Drawable viewModelRemoveOptionObserverGetDrawable = null;
        // item.text
        ObservableField<java.lang.String> itemText = null;
        // viewModel.removeOptionObserver.get() ? R.drawable.ui_hv_chat_btn_reduce : R.drawable.ui_hv_chat_btn_reduce_grey
        int viewModelRemoveOptionObserverGetDrawableRes = 0;

        // 0x19 is 0x1|0x8|0x10: the flag's value changed, the view model was replaced, or a full
        // rebind is running.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.removeOptionObserver
                    viewModelRemoveOptionObserver = viewModel.getRemoveOptionObserver();
                }
                // Moves the slot 0 listener onto the current ObservableBoolean, or drops it when
                // that value is null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelRemoveOptionObserver);


                // A null view model or a null observer leaves the boolean false, which selects the
                // grey reduce drawable. When the flag is true, the normal reduce drawable is shown
                // instead.
                if (viewModelRemoveOptionObserver != null) {
                    // read viewModel.removeOptionObserver.get()
                    viewModelRemoveOptionObserverGet = viewModelRemoveOptionObserver.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelRemoveOptionObserverGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.removeOptionObserver.get() ? R.drawable.ui_hv_chat_btn_reduce : R.drawable.ui_hv_chat_btn_reduce_grey
                viewModelRemoveOptionObserverGetDrawableRes = ((viewModelRemoveOptionObserverGet) ? (R.drawable.ui_hv_chat_btn_reduce) : (R.drawable.ui_hv_chat_btn_reduce_grey));
                // read AppCompatResources.getDrawable(ivMinus.getContext(),viewModelRemoveOptionObserverGet ? R.drawable.ui_hv_chat_btn_reduce : R.drawable.ui_hv_chat_btn_reduce_grey)
                viewModelRemoveOptionObserverGetDrawable = AppCompatResources.getDrawable(ivMinus.getContext(), viewModelRemoveOptionObserverGetDrawableRes);
        }
        // 0x16 is 0x2|0x4|0x10: the text value changed, the item was replaced, or a full rebind is
        // running.
        if ((dirtyFlags & 0x16L) != 0) {



                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
                // Registers slot 1 on the current item's text field, so typing written back by the
                // inverse listener, or code calling set(), marks the row dirty again.
                updateRegistration(1, itemText);


                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = itemText.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null item or null text passes null. TextViewBindingAdapter.setText skips an update
            // whose text matches what the view already shows, which stops a loop with the inverse
            // listener.
            TextViewBindingAdapter.setText(this.etInput, itemTextGet);
        }
        // Runs only on a full rebind, so the hint and the single text watcher are set once rather
        // than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            etInput.setHintTextForKey("zmxt_community_34");
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 guard as the drawable lookup above, so a freshly computed
            // drawable is always available here.
            ImageViewBindingAdapter.setImageDrawable(this.ivMinus, viewModelRemoveOptionObserverGetDrawable);
        }
    }
}
