/*
 * Binds a chat list layout: it maps the inflated views, including two included chat input layouts,
 * into the base binding's fields, and pushes view-model state to those views through binding
 * adapters. Setters and observable-change handlers set bits in one dirty mask. executeBindings
 * takes a snapshot of the mask and runs only the adapter calls whose masks overlap it. It also
 * re-registers the view model's observables, so later changes dirty their own bits. Three click
 * listeners share one dispatcher that forwards each click by source id to the current
 * ChatListCallback.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

/**
 * Implements the OnClickListener.Listener so every generated click listener below calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ZmChatLayoutChatListContentBindingLandImpl extends ZmChatLayoutChatListContentBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * Holds 15 binding slots; slot 6, the bottom input LinearLayout, hosts the two included input
     * layouts, which are placed into slots 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 14 so mapBindings stores those views at fixed indices that
     * the private constructor casts by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6, 
            new String[] {"zm_chat_view_chat_input_no", "zm_chat_view_chat_input"},
            new int[] {7, 8},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.content_view, 9);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.rv_chat, 10);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_container, 11);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_emotion, 12);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_addition, 13);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_voice, 14);
    }
    /**
     * The numbers in these field names do not match their source ids: mCallback53 uses id 2 (help
     * button), mCallback51 uses id 1 (new message) and mCallback52 uses id 3 (at-me message).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks the root view and fills a 15-element array, which the private constructor
     * then unpacks.
     */
    public ZmChatLayoutChatListContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the local observable field count; it matches onFieldChange cases 0 to 8 and dirty
     * bits 0x1 to 0x100.
     */
    private ZmChatLayoutChatListContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.minetix.android.panel.view.content.RelativeContentContainer) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding) bindings[8]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[13]
            , (com.minetix.android.panel.view.panel.PanelContainer) bindings[11]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[12]
            , (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[14]
            , (com.minetix.platform.community.widget.AutoHidePanelRecyclerView) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field.
        this.flChatHelp.setTag(null);
        this.floatButtonChatHelp.setTag(null);
        // Links each included binding to this parent binding.
        setContainedBinding(this.icChatInput);
        setContainedBinding(this.icChatInputNo);
        this.llInputBottom.setTag(null);
        this.panelSwitchLayout.setTag(null);
        this.tvChatHaveAt.setTag(null);
        this.tvChatHaveNewMessage.setTag(null);
        this.tvChatHelpIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which sets up the listeners and colours and reads the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 11 (0x800). Every mask tested in executeBindings
                // contains 0x800, so this one bit makes every block run on the next pass.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        icChatInputNo.invalidateAll();
        icChatInput.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icChatInputNo.hasPendingBindings()) {
            return true;
        }
        if (icChatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than callback or viewModel, so the caller can tell that the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) appears only in the 0xa00 mask, so a new callback is only passed on to
     * icChatInput. Click dispatch reads mCallback when the click happens and needs no rebind.
     */
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 10 (0x400) is part of every view-model mask, so a new view model makes executeBindings
     * read and re-register all its observables.
     */
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so that they observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icChatInputNo.setLifecycleOwner(lifecycleOwner);
        icChatInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; each case sets the matching dirty bit.
     * Returning true makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcChatInput((com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMFloatButtonType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNewMessageCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCanShowEmptyBottomSpringboard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHaveUnreadUpAtMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHaveOldestUnreadUpMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIcChatInputNo((com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding) object, fieldId);
            case 7 :
                return onChangeViewModelBottomSpringboardStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMFloatButtonStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit; any other fieldId is ignored and causes no
     * rebind. The eight handlers below follow the same pattern.
     */
    private boolean onChangeIcChatInput(com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding IcChatInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFloatButtonType(androidx.databinding.ObservableInt ViewModelMFloatButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewMessageCount(androidx.databinding.ObservableInt ViewModelNewMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanShowEmptyBottomSpringboard(androidx.databinding.ObservableBoolean ViewModelCanShowEmptyBottomSpringboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveUnreadUpAtMessage(androidx.databinding.ObservableBoolean ViewModelHaveUnreadUpAtMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveOldestUnreadUpMessage(androidx.databinding.ObservableBoolean ViewModelHaveOldestUnreadUpMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcChatInputNo(com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding IcChatInputNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomSpringboardStatus(androidx.databinding.ObservableInt ViewModelBottomSpringboardStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFloatButtonStatus(androidx.databinding.ObservableInt ViewModelMFloatButtonStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so any change that arrives during this pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the adapters receive when the view model or one
        // of its observables is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonStatus0 = 0;
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        androidx.databinding.ObservableInt viewModelNewMessageCount = null;
        boolean viewModelCanShowEmptyBottomSpringboard = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHaveOldestUnreadUpMessage = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSpringboardStatus1 = 0;
        androidx.databinding.ObservableBoolean viewModelHaveOldestUnreadUpMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHaveUnreadUpAtMessage = false;
        androidx.databinding.ObservableInt viewModelMFloatButtonStatus = null;
        androidx.databinding.ObservableInt viewModelMFloatButtonType = null;
        androidx.databinding.ObservableInt viewModelBottomSpringboardStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessageCount = 0;
        androidx.databinding.ObservableBoolean viewModelCanShowEmptyBottomSpringboard1 = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonType1 = 0;
        androidx.databinding.ObservableBoolean viewModelHaveUnreadUpAtMessage = null;
        java.lang.String viewModelAtMeShowContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLastUnreadCount = 0;

        // 0xdbe covers every view-model-related bit plus 0x800. Bits 0 and 6 (the included
        // bindings) and bit 9 (callback) alone skip all view-model reads.
        if ((dirtyFlags & 0xdbeL) != 0) {


            // Float button group, bits 1, 8, 10 and 11. For example, if only MFloatButtonStatus
            // changes (0x100), both type and status are read again because
            // setHelpFloatButtonStatus needs both.
            if ((dirtyFlags & 0xd02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.MFloatButtonType
                        viewModelMFloatButtonType = viewModel.getMFloatButtonType();
                        // read viewModel.MFloatButtonStatus
                        viewModelMFloatButtonStatus = viewModel.getMFloatButtonStatus();
                    }
                    // Re-attaches the listener for slots 1 and 8 to the current observables; a
                    // null observable, when there is no view model, leaves those slots without a
                    // listener.
                    updateRegistration(1, viewModelMFloatButtonType);
                    updateRegistration(8, viewModelMFloatButtonStatus);


                    if (viewModelMFloatButtonType != null) {
                        // read viewModel.MFloatButtonType.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonType1 = viewModelMFloatButtonType.get();
                    }
                    if (viewModelMFloatButtonStatus != null) {
                        // read viewModel.MFloatButtonStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonStatus0 = viewModelMFloatButtonStatus.get();
                    }
            }

            // Bottom springboard group: newMessageCount (bit 2), canShowEmptyBottomSpringboard
            // (bit 3) and bottomSpringboardStatus (bit 7), plus bits 10 and 11.
            if ((dirtyFlags & 0xc8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newMessageCount
                        viewModelNewMessageCount = viewModel.getNewMessageCount();
                        // read viewModel.canShowEmptyBottomSpringboard
                        viewModelCanShowEmptyBottomSpringboard1 = viewModel.getCanShowEmptyBottomSpringboard();
                        // read viewModel.bottomSpringboardStatus
                        viewModelBottomSpringboardStatus = viewModel.getBottomSpringboardStatus();
                    }
                    updateRegistration(2, viewModelNewMessageCount);
                    updateRegistration(3, viewModelCanShowEmptyBottomSpringboard1);
                    updateRegistration(7, viewModelBottomSpringboardStatus);


                    if (viewModelNewMessageCount != null) {
                        // read viewModel.newMessageCount.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessageCount = viewModelNewMessageCount.get();
                    }
                    if (viewModelCanShowEmptyBottomSpringboard1 != null) {
                        // read viewModel.canShowEmptyBottomSpringboard.get()
                        viewModelCanShowEmptyBottomSpringboard = viewModelCanShowEmptyBottomSpringboard1.get();
                    }
                    if (viewModelBottomSpringboardStatus != null) {
                        // read viewModel.bottomSpringboardStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSpringboardStatus1 = viewModelBottomSpringboardStatus.get();
                    }
            }

            // lastUnreadCount and atMeShowContent are plain values with no slot. A change to them
            // alone triggers nothing; they are only read again when bit 4 or 5 changes, the view
            // model is replaced, or the mask is invalidated.
            if ((dirtyFlags & 0xc30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastUnreadCount
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLastUnreadCount = viewModel.getLastUnreadCount();
                        // read viewModel.atMeShowContent
                        viewModelAtMeShowContent = viewModel.getAtMeShowContent();
                        // read viewModel.haveUnreadUpAtMessage
                        viewModelHaveUnreadUpAtMessage = viewModel.getHaveUnreadUpAtMessage();
                        // read viewModel.haveOldestUnreadUpMessage
                        viewModelHaveOldestUnreadUpMessage = viewModel.getHaveOldestUnreadUpMessage();
                    }
                    updateRegistration(4, viewModelHaveUnreadUpAtMessage);
                    updateRegistration(5, viewModelHaveOldestUnreadUpMessage);


                    if (viewModelHaveUnreadUpAtMessage != null) {
                        // read viewModel.haveUnreadUpAtMessage.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHaveUnreadUpAtMessage = viewModelHaveUnreadUpAtMessage.get();
                    }
                    if (viewModelHaveOldestUnreadUpMessage != null) {
                        // read viewModel.haveOldestUnreadUpMessage.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHaveOldestUnreadUpMessage = viewModelHaveOldestUnreadUpMessage.get();
                    }
            }
        }
        // One-time setup, run only when bit 11 is set: the click listeners and the colour-key text
        // colours from ChatColorManager.
        if ((dirtyFlags & 0x800L) != 0) {

            this.flChatHelp.setOnClickListener(mCallback53);
            this.tvChatHaveAt.setOnClickListener(mCallback52);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvChatHaveAt, "chat_has_new_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            this.tvChatHaveNewMessage.setOnClickListener(mCallback51);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvChatHaveNewMessage, "chat_has_new_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvChatHelpIndicator, "v_main_unread_count_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // Receives both status and type, so it runs on a change to either one.
        if ((dirtyFlags & 0xd02L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setHelpFloatButtonStatus(this.flChatHelp, androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonStatus0, androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonType1);
        }
        // The image depends only on type; 0xc02 leaves out the status bit 0x100.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setHelpFloatButtonImagesource(this.floatButtonChatHelp, androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonType1);
        }
        // Runs on a callback change (bit 9) or a full invalidation, so the input view always has
        // the current callback.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.icChatInput.setCallback(callback);
        }
        // Gets the at-me text, both unread flags and the unread count together, so the top
        // springboard is always computed from one snapshot.
        if ((dirtyFlags & 0xc30L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTopSpringboard(this.tvChatHaveAt, viewModelAtMeShowContent, androidxDatabindingViewDataBindingSafeUnboxViewModelHaveUnreadUpAtMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelHaveOldestUnreadUpMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelLastUnreadCount);
        }
        if ((dirtyFlags & 0xc8cL) != 0) {

            // The status is reduced to a boolean: a status of -1 gives false, while 0 or any
            // higher value gives true.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setBottomSpringboard(this.tvChatHaveNewMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelNewMessageCount, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSpringboardStatus1 >= 0, viewModelCanShowEmptyBottomSpringboard);
        }
        // The indicator depends only on the status, so a change to type alone (0x2) does not
        // trigger this call.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setHelpFloatButtonIndicator(this.tvChatHelpIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelMFloatButtonStatus0);
        }
        // The included bindings are run after this binding's own adapters, each applying its own
        // pending changes.
        executeBindingsOn(icChatInputNo);
        executeBindingsOn(icChatInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // callback != null
        boolean callbackJavaLangObjectNull3 = false;
        // callback
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;



        // The callback is read once into a local, so a concurrent setCallback cannot switch it
        // mid-dispatch. If it is null, the click is dropped.
        switch(sourceId) {
            // Source id 1 belongs to the new-message text view.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull1 = (callback) != (null);
                // callback.clickNewMessage()
                if (callbackJavaLangObjectNull1) {

                    callback.clickNewMessage();
                }
                break;
            }
            // Source id 2 belongs to the help button frame.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // callback.clickHelpButton()
                if (callbackJavaLangObjectNull) {

                    callback.clickHelpButton();
                }
                break;
            }
            // Source id 3 belongs to the at-me text view.
            case 3: {
                // callback != null
                callbackJavaLangObjectNull3 = (callback) != (null);
                // callback.jumpAtMeMessage()
                if (callbackJavaLangObjectNull3) {

                    callback.jumpAtMeMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icChatInput
        flag 1 (0x2L): viewModel.MFloatButtonType
        flag 2 (0x4L): viewModel.newMessageCount
        flag 3 (0x8L): viewModel.canShowEmptyBottomSpringboard
        flag 4 (0x10L): viewModel.haveUnreadUpAtMessage
        flag 5 (0x20L): viewModel.haveOldestUnreadUpMessage
        flag 6 (0x40L): icChatInputNo
        flag 7 (0x80L): viewModel.bottomSpringboardStatus
        flag 8 (0x100L): viewModel.MFloatButtonStatus
        flag 9 (0x200L): callback
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
