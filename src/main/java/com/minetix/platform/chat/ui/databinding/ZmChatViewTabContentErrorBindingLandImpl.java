/*
 * Binds the tab content error layout variant that has a search icon and no embedded bar. It uses
 * the same five variables, dirty bits and observable flag as the other implementation. Setters
 * store a value, set a bit and request a rebind, and executeBindings applies only the updates
 * whose masks match. Visibility is driven on the root ConstraintLayout, texts are set with
 * TextViewBindingAdapter.setText, and text colors come from color keys different from the other
 * binding's. The callback is never pushed into a view; the button listener reads it at click time.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatViewTabContentErrorBindingLandImpl extends ZmChatViewTabContentErrorBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, which is why actionBarBottom and flBottom are passed
        // as null below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // search_view is found by id into slot 3 without any expression bound to it.
        sViewsWithIds.put(R.id.search_view, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ZmChatViewTabContentErrorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the tips text, 2 the button and 3 the search icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatViewTabContentErrorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root doubles as searchRoot, so the showHide call in executeBindings acts on the root
        // view itself.
        super(bindingComponent, root, 2
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.searchRoot.setTag(null);
        this.tvTabErrorBtn.setTag(null);
        this.tvTabErrorTips.setTag(null);
        setRootTag(root);
        mCallback30 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so that the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask below includes it; there is no included
                // binding to invalidate.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits count, since it holds no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.btnContent == variableId) {
            setBtnContent((String) variable);
        }
        else if (BR.btnBgType == variableId) {
            setBtnBgType((String) variable);
        }
        else if (BR.tipsContent == variableId) {
            setTipsContent((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.TabContentErrorCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnContent(@Nullable String BtnContent) {
        // The field is written before the bit, so a pass that sees 0x4 reads the new text.
        this.mBtnContent = BtnContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnContent);
        super.requestRebind();
    }
    @Override
    public void setBtnBgType(@Nullable String BtnBgType) {
        this.mBtnBgType = BtnBgType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnBgType);
        super.requestRebind();
    }
    @Override
    public void setTipsContent(@Nullable String TipsContent) {
        this.mTipsContent = TipsContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tipsContent);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.TabContentErrorCallback Callback) {
        // Bit 0x20 matches no mask in executeBindings here, so setting the callback schedules a
        // pass that changes no view; clicks read mCallback directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the flag registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBottom((ZmChatBackBottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowTabErrorContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarBottom(ZmChatBackBottomBinding actionBarBottom, int fieldId) {
        // Only the whole-object change id counts, and it sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTabErrorContent(ObservableBoolean viewModelShowTabErrorContent, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a flip of the flag lands here as bit
        // 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String btnContent = mBtnContent;
        String btnBgType = mBtnBgType;
        String tipsContent = mTipsContent;
        com.minetix.platform.chat.ui.callback.TabContentErrorCallback callback = mCallback;
        com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel viewModel = mViewModel;
        boolean viewModelShowTabErrorContentGet = false;
        ObservableBoolean viewModelShowTabErrorContent = null;

        // 0xc2 means a full refresh, a new view model or a flipped flag; the other bits skip this
        // read.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTabErrorContent
                    viewModelShowTabErrorContent = viewModel.getShowTabErrorContent();
                }
                // Re-points observer slot 1 at the current flag, or clears it when the view model
                // or flag is null.
                updateRegistration(1, viewModelShowTabErrorContent);


                // The value stays false when there is no flag to read.
                if (viewModelShowTabErrorContent != null) {
                    // read viewModel.showTabErrorContent.get()
                    viewModelShowTabErrorContentGet = viewModelShowTabErrorContent.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Acts on the root view, since searchRoot is slot 0.
            SdkBindingAdapters.showHide(this.searchRoot, viewModelShowTabErrorContentGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener and colors change only on a full refresh; these color keys differ from
            // the other binding's.
            this.tvTabErrorBtn.setOnClickListener(mCallback30);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTabErrorBtn, "h_tab_content_error_btn_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTabErrorTips, "h_tab_content_error_tip_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Example: setBtnContent sets 0x4, and 0x84 & 0x4 is nonzero, so the button text is
            // set here while the tips block (0x90) is skipped.
            TextViewBindingAdapter.setText(this.tvTabErrorBtn, btnContent);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setButtonBackgroundByBtnBgType(this.tvTabErrorBtn, btnBgType);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.tvTabErrorTips, tipsContent);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // The callback is read at click time, so a new callback works before any rebind; sourceId
        // is not checked.
        com.minetix.platform.chat.ui.callback.TabContentErrorCallback callback = mCallback;



        callbackJavaLangObjectNull1 = (callback) != (null);
        // With no callback set, the click does nothing.
        if (callbackJavaLangObjectNull1) {

            callback.clickTabContentErrorBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
