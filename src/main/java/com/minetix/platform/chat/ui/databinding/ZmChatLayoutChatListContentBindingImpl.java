/*
 * Binds a chat list screen layout to a chat list view model and a click callback, and pushes only
 * the parts of the view that changed. Setters, observable-field listeners and invalidateAll each
 * set bits in a shared mDirtyFlags mask and request a rebind. executeBindings later takes a
 * snapshot of that mask and clears it under the same lock. It then reads only the view model
 * groups whose bits are set and calls the matching binding adapters. Two included input layouts
 * are forwarded every invalidate, lifecycle and execute call. Three click listeners route through
 * one callback method by numeric source id.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

/**
 * Also acts as the click-listener target: each generated listener carries a source id of 1, 2 or 3
 * that _internalCallbackOnClick switches on.
 */
public class ZmChatLayoutChatListContentBindingImpl extends ZmChatLayoutChatListContentBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the root; the array size 15 matches the number of
     * binding slots passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 6 (llInputBottom) hosts two included layouts, which land in binding slots 7 and 8
        // and become icChatInputNo and icChatInput.
        sIncludes.setIncludes(6, 
            new String[] {"zm_chat_view_chat_input_no", "zm_chat_view_chat_input"},
            new int[] {7, 8},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input});
        // Maps plain view ids to binding slots 9 to 14, the views that are looked up by id rather
        // than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.content_view, 9);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.rv_chat, 10);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_container, 11);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_emotion, 12);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_addition, 13);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_voice, 14);
    }
    /**
     * Click listeners are created once per binding and reused, so rebinding never allocates new
     * listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Bit layout: 0x1 icChatInput, 0x2 float button type, 0x4 new message count, 0x8
     * can-show-empty-bottom flag, 0x10 unread at message, 0x20 oldest unread message, 0x40
     * icChatInputNo, 0x80 bottom springboard status, 0x100 float button status, 0x200 callback,
     * 0x400 view model, 0x800 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ZmChatLayoutChatListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZmChatLayoutChatListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local field ids, 0 through 8, that onFieldChange
        // dispatches on; the casts must follow the slot numbers set in the static block.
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
        // Clears tags that mapBindings used to find these views, so they do not keep binding
        // markers once the fields hold the views.
        this.flChatHelp.setTag(null);
        this.floatButtonChatHelp.setTag(null);
        // Registers the included bindings as children, so their changes reach onFieldChange as
        // local ids 0 and 6.
        setContainedBinding(this.icChatInput);
        setContainedBinding(this.icChatInputNo);
        this.llInputBottom.setTag(null);
        this.panelSwitchLayout.setTag(null);
        this.tvChatHaveAt.setTag(null);
        this.tvChatHaveNewMessage.setTag(null);
        this.tvChatHelpIndicator.setTag(null);
        // Stores this binding on the root view so the root can lead back to its binding.
        setRootTag(root);
        // listeners
        mCallback15 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 map to clickNewMessage, clickHelpButton and jumpAtMeMessage in
        // _internalCallbackOnClick.
        mCallback16 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the first bind pass installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x800 is in every test in executeBindings, so
                // this one bit forces every group to refresh.
                mDirtyFlags = 0x800L;
        }
        // Included layouts keep their own dirty state, so they must be invalidated separately for
        // a full refresh to reach them.
        icChatInputNo.invalidateAll();
        icChatInput.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has unapplied changes; own flags are
     * checked first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the synchronized block, so the included bindings use their own locking.
        if (icChatInputNo.hasPendingBindings()) {
            return true;
        }
        if (icChatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id; returns false for any id other than callback or
     * viewModel so the caller knows it was not consumed.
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
     * Marks only bit 0x200, so the next pass just refreshes the callback passed to icChatInput;
     * the click listeners read mCallback at click time and need no rebind.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.callback);
        // Only schedules a pass; views change later in executeBindings, not inside this setter.
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every group mask, so a new view model re-reads all observables and moves the
     * listener registrations to the new objects.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icChatInputNo.setLifecycleOwner(lifecycleOwner);
        icChatInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration or to a contained binding, and a true result signals a rebind is needed.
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
        // Unknown local ids are ignored and request no rebind.
        return false;
    }
    /**
     * Each handler below marks its bit only for BR._all notifications; a notification with any
     * other field id returns false and leaves the view untouched.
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
    /**
     * Bit 0x40 is tested by no group mask in executeBindings, so it only makes the pass run; the
     * work for it is the executeBindingsOn call at the end.
     */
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
     * Works on a snapshot of the flags; changes arriving during the pass set fresh bits and cause
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing must happen atomically so no change between the read and the reset
        // is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        boolean viewModelHaveOldestUnreadUpMessageGet = false;
        int viewModelNewMessageCountGet = 0;
        boolean viewModelHaveUnreadUpAtMessageGet = false;
        androidx.databinding.ObservableInt viewModelMFloatButtonType = null;
        androidx.databinding.ObservableInt viewModelMFloatButtonStatus = null;
        int viewModelMFloatButtonTypeGet = 0;
        java.lang.String viewModelAtMeShowContentGet = null;
        int viewModelMFloatButtonStatusGet = 0;
        int viewModelLastUnreadCount = 0;
        int viewModelBottomSpringboardStatusGet = 0;
        androidx.databinding.ObservableInt viewModelNewMessageCount = null;
        androidx.databinding.ObservableInt viewModelBottomSpringboardStatus = null;
        androidx.databinding.ObservableBoolean viewModelHaveUnreadUpAtMessage = null;
        androidx.databinding.ObservableBoolean viewModelCanShowEmptyBottomSpringboard = null;
        boolean viewModelCanShowEmptyBottomSpringboardGet = false;
        androidx.databinding.ObservableBoolean viewModelHaveOldestUnreadUpMessage = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        boolean viewModelBottomSpringboardStatusCanShowBottomSpringboard = false;

        // 0xdbe covers every view-model-derived bit plus 0x400 and 0x800, but not the callback bit
        // 0x200 or the included-layout bits 0x1 and 0x40.
        if ((dirtyFlags & 0xdbeL) != 0) {


            // Top springboard group, 0xc30 = full rebind, view model, 0x20 and 0x10; for example a
            // change to the unread at flag sets 0x10, so only this group and its adapter run.
            if ((dirtyFlags & 0xc30L) != 0) {

                    // With a null view model every observable stays null and every value keeps its
                    // default of 0, false or null, and the adapters still run with those defaults.
                    if (viewModel != null) {
                        // read viewModel.lastUnreadCount
                        viewModelLastUnreadCount = viewModel.getLastUnreadCount();
                        // read viewModel.atMeShowContent
                        viewModelAtMeShowContentGet = viewModel.getAtMeShowContent();
                        // read viewModel.haveUnreadUpAtMessage
                        viewModelHaveUnreadUpAtMessage = viewModel.getHaveUnreadUpAtMessage();
                        // read viewModel.haveOldestUnreadUpMessage
                        viewModelHaveOldestUnreadUpMessage = viewModel.getHaveOldestUnreadUpMessage();
                    }
                    // Re-registration is needed whenever the group runs, because a new view model
                    // may supply different observable objects.
                    updateRegistration(4, viewModelHaveUnreadUpAtMessage);
                    updateRegistration(5, viewModelHaveOldestUnreadUpMessage);


                    if (viewModelHaveUnreadUpAtMessage != null) {
                        // read viewModel.haveUnreadUpAtMessage.get()
                        viewModelHaveUnreadUpAtMessageGet = viewModelHaveUnreadUpAtMessage.get();
                    }
                    if (viewModelHaveOldestUnreadUpMessage != null) {
                        // read viewModel.haveOldestUnreadUpMessage.get()
                        viewModelHaveOldestUnreadUpMessageGet = viewModelHaveOldestUnreadUpMessage.get();
                    }
            }
            // Float button group, 0xd02 = full rebind, view model, status 0x100 and type 0x2; both
            // values are read together because one adapter uses both.
            if ((dirtyFlags & 0xd02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFloatButtonType
                        viewModelMFloatButtonType = viewModel.getMFloatButtonType();
                        // read viewModel.mFloatButtonStatus
                        viewModelMFloatButtonStatus = viewModel.getMFloatButtonStatus();
                    }
                    updateRegistration(1, viewModelMFloatButtonType);
                    updateRegistration(8, viewModelMFloatButtonStatus);


                    if (viewModelMFloatButtonType != null) {
                        // read viewModel.mFloatButtonType.get()
                        viewModelMFloatButtonTypeGet = viewModelMFloatButtonType.get();
                    }
                    if (viewModelMFloatButtonStatus != null) {
                        // read viewModel.mFloatButtonStatus.get()
                        viewModelMFloatButtonStatusGet = viewModelMFloatButtonStatus.get();
                    }
            }
            // Bottom springboard group, 0xc8c = full rebind, view model, 0x80, 0x8 and 0x4; for
            // example only a new message count change (0x4) rereads this group alone.
            if ((dirtyFlags & 0xc8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newMessageCount
                        viewModelNewMessageCount = viewModel.getNewMessageCount();
                        // read viewModel.canShowEmptyBottomSpringboard
                        viewModelCanShowEmptyBottomSpringboard = viewModel.getCanShowEmptyBottomSpringboard();
                        // read viewModel.bottomSpringboardStatus
                        viewModelBottomSpringboardStatus = viewModel.getBottomSpringboardStatus();
                    }
                    updateRegistration(2, viewModelNewMessageCount);
                    updateRegistration(3, viewModelCanShowEmptyBottomSpringboard);
                    updateRegistration(7, viewModelBottomSpringboardStatus);


                    if (viewModelNewMessageCount != null) {
                        // read viewModel.newMessageCount.get()
                        viewModelNewMessageCountGet = viewModelNewMessageCount.get();
                    }
                    if (viewModelCanShowEmptyBottomSpringboard != null) {
                        // read viewModel.canShowEmptyBottomSpringboard.get()
                        viewModelCanShowEmptyBottomSpringboardGet = viewModelCanShowEmptyBottomSpringboard.get();
                    }
                    if (viewModelBottomSpringboardStatus != null) {
                        // read viewModel.bottomSpringboardStatus.get()
                        viewModelBottomSpringboardStatusGet = viewModelBottomSpringboardStatus.get();
                    }


                    // read viewModel.bottomSpringboardStatus.get() >= 0
                    viewModelBottomSpringboardStatusCanShowBottomSpringboard = viewModelBottomSpringboardStatusGet >= 0;
            }
        }
        // Static setup done only on full rebind: listeners and theme text colors do not depend on
        // any variable.
        if ((dirtyFlags & 0x800L) != 0) {

            this.flChatHelp.setOnClickListener(mCallback16);
            this.tvChatHaveAt.setOnClickListener(mCallback17);
            // The text color comes from a named color key looked up in ChatColorManager rather
            // than a fixed resource.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvChatHaveAt, "chat_has_new_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            this.tvChatHaveNewMessage.setOnClickListener(mCallback15);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvChatHaveNewMessage, "chat_has_new_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvChatHelpIndicator, "v_main_unread_count_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // Status and type both feed the button state, so a change to either (0x100 or 0x2)
        // reapplies it.
        if ((dirtyFlags & 0xd02L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setHelpFloatButtonStatus(this.flChatHelp, viewModelMFloatButtonStatusGet, viewModelMFloatButtonTypeGet);
        }
        // The image depends only on the type, so a status-only change (0x100) skips this call.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setHelpFloatButtonImagesource(this.floatButtonChatHelp, viewModelMFloatButtonTypeGet);
        }
        // 0xa00 is full rebind or the callback bit; view model changes alone do not touch the
        // included input's callback.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.icChatInput.setCallback(callback);
        }
        // Uses the same mask as its read group above, so it never runs with values left at
        // defaults by a skipped group.
        if ((dirtyFlags & 0xc30L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTopSpringboard(this.tvChatHaveAt, viewModelAtMeShowContentGet, viewModelHaveUnreadUpAtMessageGet, viewModelHaveOldestUnreadUpMessageGet, viewModelLastUnreadCount);
        }
        // The passed flag is true when the status is 0 or more: status -1 gives false, 0 gives
        // true, and a null view model leaves the status at 0, which gives true.
        if ((dirtyFlags & 0xc8cL) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setBottomSpringboard(this.tvChatHaveNewMessage, viewModelNewMessageCountGet, viewModelBottomSpringboardStatusCanShowBottomSpringboard, viewModelCanShowEmptyBottomSpringboardGet);
        }
        // The indicator depends only on the status, so a type-only change (0x2) skips it.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setHelpFloatButtonIndicator(this.tvChatHelpIndicator, viewModelMFloatButtonStatusGet);
        }
        // Included bindings run after this one's adapters, and on every pass whatever bits were
        // set.
        executeBindingsOn(icChatInputNo);
        executeBindingsOn(icChatInput);
    }

    /**
     * Dispatches all three click listeners; the callback is read once so the null check and the
     * call use the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;



        // Any source id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // With no callback set, the click is silently ignored.
                if (callbackJavaLangObjectNull) {
                    callback.clickNewMessage();
                }

                break;
            }
            // Id 2 belongs to the listener on the help button frame flChatHelp.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.clickHelpButton();
                }

                break;
            }
            // Id 3 belongs to the listener on tvChatHaveAt, the top springboard text.
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.jumpAtMeMessage();
                }

                break;
            }
        }
    }
}
