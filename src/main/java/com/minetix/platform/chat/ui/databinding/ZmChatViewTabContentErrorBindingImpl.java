/*
 * Binds the tab content error layout that embeds a back-bottom bar, turning five variables and one
 * observable flag into view updates. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose masks match. The view model's ObservableBoolean is re-registered whenever the view model
 * changes, so flips of that flag also set a bit. The included bar binding follows this one for
 * invalidation, pending checks, lifecycle owner and execution, and the button click reaches the
 * callback through a listener that reads it at click time.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatViewTabContentErrorBindingImpl extends ZmChatViewTabContentErrorBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: slot 3 (the FrameLayout) hosts the included
        // zm_chat_back_bottom layout, and the binding for that layout lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, new String[] {"zm_chat_back_bottom"},
            new int[] {4},
            new int[] {R.layout.zm_chat_back_bottom});
        // No view is looked up by id alone, so every view referenced below comes from a tagged
        // slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the only click listener, with source id 1; it forwards to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ZmChatViewTabContentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatViewTabContentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the included bar and slot 1 the view model's flag. Binding slot 0 is
        // the root, and the search views are absent from this layout, hence the two nulls.
        super(bindingComponent, root, 2
            , (ZmChatBackBottomBinding) bindings[4]
            , (FrameLayout) bindings[3]
            , null
            , null
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.actionBarBottom);
        // Clears the tags mapBindings used to find the views, so they do not stay on them.
        this.flBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabErrorBtn.setTag(null);
        this.tvTabErrorTips.setTag(null);
        setRootTag(root);
        mCallback33 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so that the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is in every mask in
                // executeBindings and so triggers every update on its own.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included bar counts too, even when this binding's own flags are
        // clear.
        if (actionBarBottom.hasPendingBindings()) {
            return true;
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
        // The field is written before the bit is set, so a pass that sees 0x4 also reads the new
        // text.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar is given the same owner so that its own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by slot: 0 is the included bar and 1 the flag registered
        // in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBottom((ZmChatBackBottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowTabErrorContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarBottom(ZmChatBackBottomBinding actionBarBottom, int fieldId) {
        // Only the whole-object change id marks the bar dirty; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTabErrorContent(ObservableBoolean viewModelShowTabErrorContent, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a flip of the flag arrives here and sets
        // bit 0x2.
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own later pass.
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

        // 0xc2 covers a full refresh, a new view model or a flipped flag. For example,
        // setBtnContent alone leaves 0x4, and 0x4 & 0xc2 is 0, so visibility is left alone.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTabErrorContent
                    viewModelShowTabErrorContent = viewModel.getShowTabErrorContent();
                }
                // Moves observer slot 1 onto the current flag, or drops it when there is none, so
                // only the live view model's flag can set bit 0x2.
                updateRegistration(1, viewModelShowTabErrorContent);


                // With no view model or no flag, the value stays false and is passed to showHide
                // as false.
                if (viewModelShowTabErrorContent != null) {
                    // read viewModel.showTabErrorContent.get()
                    viewModelShowTabErrorContentGet = viewModelShowTabErrorContent.get();
                }
        }
        // The callback is also pushed into the included bar when it changes or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBarBottom.setCallback(callback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            SdkBindingAdapters.showHide(this.mboundView0, viewModelShowTabErrorContentGet);
        }
        // The click listener and both color keys are applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvTabErrorBtn.setOnClickListener(mCallback33);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTabErrorBtn, "v_tab_content_error_btn_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTabErrorTips, "v_tab_content_error_tip_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Example: setBtnBgType sets 0x8, and 0x88 & 0x8 is nonzero, so the background adapter
            // runs with the new type while the text blocks are skipped.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setButtonBackgroundByBtnBgType(this.tvTabErrorBtn, btnBgType);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Button text goes through setVisibleContent instead of a plain setText.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContent(this.tvTabErrorBtn, btnContent);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContent(this.tvTabErrorTips, tipsContent);
        }
        // Runs the included bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(actionBarBottom);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // The callback is read at click time, so a newly set callback works before any rebind.
        // sourceId is not checked because only one listener exists.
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
