/*
 * Binds the conversation fragment layout to a ConversationViewModel and an ActionBarCallback,
 * tracking pending work as bits in mDirtyFlags. Setters and change callbacks set bits and request
 * a rebind. executeBindings then takes and clears that mask, reads only the view-model values
 * whose bits are set, and pushes them into the views and the three included bindings before
 * running those. Each observable boolean it reads is registered again, so its later changes come
 * back through onFieldChange. invalidateAll sets a bit that also applies the fixed colour, text
 * and size keys.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentConversationBindingImpl extends ZmChatFragmentConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 12 binding slots, the same count passed to mapBindings. Slot 0, the root
        // ConstraintLayout, includes the search layout into slot 6 and the sticky header into slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_view_search", "zm_chat_conversation_sticky_header"},
            new int[] {6, 7},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_search, com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header});
        // Slot 2, the FrameLayout that becomes flBottom, includes the back-bottom layout into slot
        // 8.
        sIncludes.setIncludes(2, 
            new String[] {"zm_chat_back_bottom"},
            new int[] {8},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_back_bottom});
        // Views that are only found by id get slots 9 to 11, which the constructor casts to the
        // divider View, the RecyclerView and the first select image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.view_line, 9);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.recycler_view, 10);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.iv_select_1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.FontTextView mboundView1;

    public ZmChatFragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array. The private constructor
        // then casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        // The argument order must match the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) bindings[6]
            , (com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding) bindings[7]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[11]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Links the included binding to this one so that changes reported by it reach
        // onFieldChange.
        setContainedBinding(this.actionBarBottom);
        // Clears the layout tag that mapBindings used to locate this view.
        this.clShowFriend.setTag(null);
        this.flBottom.setTag(null);
        setContainedBinding(this.icSearch);
        setContainedBinding(this.icStickyHeader);
        this.ivSelect2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSelectFriend.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view return this
        // object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones mask with only flag 8. 0x100
                // intersects every mask tested in executeBindings (0x19a, 0x180, 0x18a, 0x190,
                // 0x140, 0x100), so one pass refreshes everything.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty flags and need a separate invalidation.
        icSearch.invalidateAll();
        icStickyHeader.invalidateAll();
        actionBarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any included binding still has work. Its own flags are checked
        // under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icSearch.hasPendingBindings()) {
            return true;
        }
        if (icStickyHeader.hasPendingBindings()) {
            return true;
        }
        if (actionBarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ActionBarCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 6. Only the 0x140 block, which forwards the callback to actionBarBottom, reacts
            // to it.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's bindable callback property see the new value.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 lies in masks 0x19a, 0x180, 0x18a and 0x190, so a new view model re-reads
            // supportFriend and all three observable booleans.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        icSearch.setLifecycleOwner(lifecycleOwner);
        icStickyHeader.setLifecycleOwner(lifecycleOwner);
        actionBarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot used when that object was registered: 1, 3 and 4 are
        // registered by updateRegistration in executeBindings. Each case sets dirty bit 1 <<
        // localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeIcStickyHeader((com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTopConversationEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIcSearch((com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUnTopConversationEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectFriendObserver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeActionBarBottom((com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcStickyHeader(com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding IcStickyHeader, int fieldId) {
        // Only BR._all marks the header dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopConversationEmpty(androidx.databinding.ObservableBoolean ViewModelTopConversationEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcSearch(com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding IcSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnTopConversationEmpty(androidx.databinding.ObservableBoolean ViewModelUnTopConversationEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectFriendObserver(androidx.databinding.ObservableBoolean ViewModelSelectFriendObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBarBottom(com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding ActionBarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmptyGet = false;
        boolean viewModelSelectFriendObserverGet = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelTopConversationEmptyGet = false;
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        androidx.databinding.ObservableBoolean viewModelTopConversationEmpty = null;
        boolean viewModelSupportFriend = false;
        androidx.databinding.ObservableBoolean viewModelUnTopConversationEmpty = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmpty = false;
        androidx.databinding.ObservableBoolean viewModelSelectFriendObserver = null;
        com.minetix.platform.chat.ui.viewmodel.ConversationViewModel viewModel = mViewModel;

        // 0x19a covers flags 1, 3, 4, 7 and 8, every input read from the view model.
        if ((dirtyFlags & 0x19aL) != 0) {


                if ((dirtyFlags & 0x180L) != 0) {

                        // supportFriend() is a plain call, not an observable. Its value refreshes
                        // only when the view model is replaced or everything is invalidated.
                        if (viewModel != null) {
                            // read viewModel.supportFriend()
                            viewModelSupportFriend = viewModel.supportFriend();
                        }
                }


                if ((dirtyFlags & 0x18aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unTopConversationEmpty
                            viewModelUnTopConversationEmpty = viewModel.getUnTopConversationEmpty();
                        }
                        // Moves the slot-3 listener to the observable just read, so later changes
                        // raise flag 3.
                        updateRegistration(3, viewModelUnTopConversationEmpty);


                        // With no view model or a null observable, the value stays false.
                        if (viewModelUnTopConversationEmpty != null) {
                            // read viewModel.unTopConversationEmpty.get()
                            androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmptyGet = viewModelUnTopConversationEmpty.get();
                        }

                    // Records which branch the ternary takes: flag 10 (0x400) when
                    // unTopConversationEmpty is true, flag 9 (0x200) when false. Only flag 10
                    // opens the block that reads topConversationEmpty.
                    if((dirtyFlags & 0x18aL) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmptyGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }


                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectFriendObserver
                            viewModelSelectFriendObserver = viewModel.getSelectFriendObserver();
                        }
                        // Slot 4 now follows the current selectFriendObserver, so its changes set
                        // flag 4 (0x10).
                        updateRegistration(4, viewModelSelectFriendObserver);


                        if (viewModelSelectFriendObserver != null) {
                            // read viewModel.selectFriendObserver.get()
                            viewModelSelectFriendObserverGet = viewModelSelectFriendObserver.get();
                        }
                }
        }

        // Example: unTopConversationEmpty is true, so bit 0x400 was set above and
        // topConversationEmpty is read and registered in slot 1. When it is false, this block is
        // skipped and the top value stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topConversationEmpty
                    viewModelTopConversationEmpty = viewModel.getTopConversationEmpty();
                }
                updateRegistration(1, viewModelTopConversationEmpty);


                if (viewModelTopConversationEmpty != null) {
                    // read viewModel.topConversationEmpty.get()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelTopConversationEmptyGet = viewModelTopConversationEmpty.get();
                }
        }
        // The result is the AND of the two booleans. unTop true with top false gives false, and so
        // does unTop false.
        if ((dirtyFlags & 0x18aL) != 0) {

            // read viewModel.unTopConversationEmpty.get() ? viewModel.topConversationEmpty.get() : false
            androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmpty = androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmptyGet ? androidXDatabindingViewDataBindingSafeUnboxViewModelTopConversationEmptyGet : false;
        }

        // 0x140 is flag 6 or flag 8, so the callback is forwarded after setCallback or a full
        // invalidation.
        if ((dirtyFlags & 0x140L) != 0) {

                this.actionBarBottom.setCallback(callback);
        }

        if ((dirtyFlags & 0x180L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.clShowFriend, viewModelSupportFriend);
        }

        // Only flag 8 opens this block, and only invalidateAll sets it. These keys are applied
        // once per full invalidation, not on every variable change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The size key comes from a string resource passed through BindingResourceUtil, read
            // from the root view's resources.
            this.icSearch.setSearchSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.ui.R.string.v_conversation_search_text_size)));
            this.icSearch.setSearchTextColorKey("v_conversation_search_text_color");
            this.icSearch.setSearchTextHintColorKey("v_conversation_search_text_hint_color");
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.mboundView1, "zmxt_chat_112");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.mboundView1, "v_tab_conversation_emptData_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvSelectFriend, "chat_conversation_bottom_show_friend_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }

        if ((dirtyFlags & 0x190L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivSelect2, viewModelSelectFriendObserverGet);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            // This view is shown or hidden by the AND computed above, not by either boolean alone.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxViewModelUnTopConversationEmpty);
        }
        // The included bindings run after their variables were set above, so they apply the new
        // values in this same pass.
        executeBindingsOn(icSearch);
        executeBindingsOn(icStickyHeader);
        executeBindingsOn(actionBarBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icStickyHeader
        flag 1 (0x2L): viewModel.topConversationEmpty
        flag 2 (0x4L): icSearch
        flag 3 (0x8L): viewModel.unTopConversationEmpty
        flag 4 (0x10L): viewModel.selectFriendObserver
        flag 5 (0x20L): actionBarBottom
        flag 6 (0x40L): callback
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.unTopConversationEmpty.get() == false
        flag 10 (0x400L): viewModel.unTopConversationEmpty.get() == true
    flag mapping end*/
}
