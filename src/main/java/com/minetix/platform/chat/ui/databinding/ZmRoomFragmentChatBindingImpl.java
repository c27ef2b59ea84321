/*
 * Binds the room chat screen's views to a RoomChatFragmentViewModel and a
 * RoomChatFragmentCallback, tracking what needs refreshing in a bit mask of dirty flags. Setters
 * and observable-change handlers only set bits and request a rebind. executeBindings then takes a
 * snapshot of the mask, reads only the view-model fields whose bits are set, pushes them to views
 * through binding adapters, and finally runs the two included layout bindings. Seven click
 * listeners are created once in the constructor and attached on a full invalidation; they route
 * taps through _internalCallbackOnClick to whatever callback is set at tap time. Slot ids in
 * updateRegistration, the cases in onFieldChange and the masks tested in executeBindings must stay
 * consistent with each other.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

/**
 * Implements the click listener interface so that each listener created below forwards into
 * _internalCallbackOnClick with its own source id.
 */
public class ZmRoomFragmentChatBindingImpl extends ZmRoomFragmentChatBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root view (binding slot 0): the seat item lands
     * in slot 9 and the message list in slot 10, matching the casts of bindings[9] and
     * bindings[10] in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array that mapBindings fills; it must match the count
        // passed in the public constructor and cover the highest slot used, 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"zm_room_seat_item", "zm_chat_room_view_message_list"},
            new int[] {9, 10},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_room_seat_item,
                com.minetix.platform.chat.ui.R.layout.zm_chat_room_view_message_list});
        // Views that have an id but no binding expression, mapped to slots 11 to 15 so the base
        // class can expose them as fields; for example rv_seat goes to slot 14, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.iv_room_bg, 11);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.tv_title, 12);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.tv_online_num, 13);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.rv_seat, 14);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.tv_background_music, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener per clickable view, each carrying a source id from 1 to 7 that
     * _internalCallbackOnClick switches on; for example mCallback23 carries id 1 and is attached
     * to ivFloat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Resolves views under an already inflated root by tag, include and id into a 16-slot array,
     * then hands that array to the private constructor.
     */
    public ZmRoomFragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ZmRoomFragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, and it must match localFieldId 0 to 6 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.minetix.platform.chat.voice.ZMXTRecordButton) bindings[5]
            , (com.minetix.platform.chat.ui.databinding.ZmChatRoomViewMessageListBinding) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[11]
            , (com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.chat.room.widget.RoomBackgroundMusicPanel) bindings[15]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[13]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.btnRecordAudio.setTag(null);
        // Registers the included message list binding as a child of this one; the seat item is
        // registered the same way below.
        setContainedBinding(this.icMsgList);
        this.ivFloat.setTag(null);
        this.ivMyVoiceStatus.setTag(null);
        this.ivOrderSong.setTag(null);
        this.ivQuit.setTag(null);
        setContainedBinding(this.layoutMainSeat);
        // The root ConstraintLayout is held only in this private field and is not passed to the
        // base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnnouncement.setTag(null);
        this.tvInputText.setTag(null);
        this.tvRequestSpeak.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        // Runs after every field and listener is assigned, so the first pass finds them all in
        // place; it marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including the all-ones starting value of the field, with
                // 0x100 instead of ORing into it. Every mask tested in executeBindings includes
                // 0x100, so a single pass redoes all work, including attaching the click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        layoutMainSeat.invalidateAll();
        icMsgList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has dirty flags; the
        // lock guards only the read of this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainSeat.hasPendingBindings()) {
            return true;
        }
        if (icMsgList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than callback or viewModel returns false, telling the caller that
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomChatFragmentCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.room.viewmodel.RoomChatFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomChatFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x40 marks the callback, but no mask tested in executeBindings contains it. The
            // click handler reads mCallback at tap time, so a new callback takes effect on the
            // next tap without any view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.RoomChatFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every view-model mask (0x1ab, 0x189, 0x1a2, 0x980), so swapping the
            // view model re-reads and re-registers each observable field in the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also hands the owner to both included bindings, so they observe against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainSeat.setLifecycleOwner(lifecycleOwner);
        icMsgList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id that was given to updateRegistration (0 to 6); the cast in
        // each case must match the type registered in that slot. A true result means a bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakeSeatRequestCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStreamer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutMainSeat((com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHasTakeSeatRequest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIcMsgList((com.minetix.platform.chat.ui.databinding.ZmChatRoomViewMessageListBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMeOnSeatIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelMySeatMicStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTakeSeatRequestCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeSeatRequestCount, int fieldId) {
        // Reacts only to whole-object notifications (BR._all), which is what the Observable
        // wrappers send when set is called; any other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamer(androidx.databinding.ObservableBoolean ViewModelStreamer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainSeat(com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBinding LayoutMainSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTakeSeatRequest(androidx.databinding.ObservableBoolean ViewModelHasTakeSeatRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMsgList(com.minetix.platform.chat.ui.databinding.ZmChatRoomViewMessageListBinding IcMsgList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeOnSeatIndex(androidx.databinding.ObservableInt ViewModelMeOnSeatIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses bit 0x800 (flag 11) instead of the next bit after 0x20, because bits 0x40 to 0x400
     * already stand for callback, viewModel, full invalidation and the two streamer branches.
     */
    private boolean onChangeViewModelMySeatMicStatus(androidx.databinding.ObservableInt ViewModelMySeatMicStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while this pass runs
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a field is null: texts stay null, booleans false
        // and the seat index 0.
        java.lang.String viewModelTakeSeatRequestCountGet = null;
        androidx.databinding.ObservableBoolean viewModelStreamer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeSeatRequestCount = null;
        com.minetix.platform.chat.room.callback.RoomChatFragmentCallback callback = mCallback;
        boolean viewModelHasTakeSeatRequestGet = false;
        com.minetix.platform.chat.room.viewmodel.RoomChatFragmentViewModel viewModel = mViewModel;
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager chatLanguageManagerGetInstance = null;
        boolean streamerGet = false;
        androidx.databinding.ObservableInt viewModelMeOnSeatIndex = null;
        androidx.databinding.ObservableBoolean viewModelHasTakeSeatRequest1 = null;
        boolean viewModelMeOnSeatIndexGt1MeOnSeatIndexGetV = false;
        int meOnSeatIndexGet = 0;

        // 0x1ab is the union of the two masks below. For example, a change only to mySeatMicStatus
        // (0x800) skips this whole block and is handled by the 0x980 block further down.
        if ((dirtyFlags & 0x1abL) != 0) {


            // 0x189 covers full invalidation, viewModel, hasTakeSeatRequest and
            // takeSeatRequestCount. Both fields are re-read together because tvRequestSpeak uses
            // both. A count change (0x1) passes this test but not 0x1a2, so the record button is
            // left alone.
            if ((dirtyFlags & 0x189L) != 0) {

                if (viewModel != null) {
                    // read viewModel.takeSeatRequestCount
                    viewModelTakeSeatRequestCount = viewModel.getTakeSeatRequestCount();
                    // read viewModel.hasTakeSeatRequest
                    viewModelHasTakeSeatRequest1 = viewModel.getHasTakeSeatRequest();
                }
                // Registering even a null field keeps slots 0 and 3 pointing at the current view
                // model's objects; later changes to those objects come back through onFieldChange
                // cases 0 and 3.
                updateRegistration(0, viewModelTakeSeatRequestCount);
                updateRegistration(3, viewModelHasTakeSeatRequest1);
                if (viewModelTakeSeatRequestCount != null) {
                    // read viewModel.takeSeatRequestCount.get()
                    viewModelTakeSeatRequestCountGet = viewModelTakeSeatRequestCount.get();
                }
                if (viewModelHasTakeSeatRequest1 != null) {
                    // read viewModel.hasTakeSeatRequest.get()
                    viewModelHasTakeSeatRequestGet = viewModelHasTakeSeatRequest1.get();
                }

                    // read com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance()
                    chatLanguageManagerGetInstance = com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance();
            }
            // 0x1a2 includes meOnSeatIndex (0x20) as well as isStreamer (0x2). A seat-index change
            // therefore re-reads isStreamer, so the branch flag below is set and the 0x200 block
            // reads the new index.
            if ((dirtyFlags & 0x1a2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStreamer
                    viewModelStreamer = viewModel.isStreamer();
                }
                updateRegistration(1, viewModelStreamer);

                if (viewModelStreamer != null) {
                    // read viewModel.isStreamer.get()
                    streamerGet = viewModelStreamer.get();
                }
                // Sets one of two branch flags on the local copy only: true adds 0x400 and false
                // adds 0x200. Only 0x200 is acted on below, where it triggers a read of the seat
                // index.
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(streamerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // the seat index only matters when the user is not the streamer
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.meOnSeatIndex
                    viewModelMeOnSeatIndex = viewModel.getMeOnSeatIndex();
                }
                // Slot 5 routes later changes to onFieldChange case 5, which sets 0x20.
                updateRegistration(5, viewModelMeOnSeatIndex);


                // With no view model the index stays 0, and -1 < 0 is true. A stored index of -1
                // gives false, and any index of 0 or more gives true.
                if (viewModelMeOnSeatIndex != null) {
                    // read viewModel.meOnSeatIndex.get()
                    meOnSeatIndexGet = viewModelMeOnSeatIndex.get();
                }
                // read -1 < viewModel.meOnSeatIndex.get()
                viewModelMeOnSeatIndexGt1MeOnSeatIndexGetV = -1 < meOnSeatIndexGet;
        }

        if ((dirtyFlags & 0x1a2L) != 0) {

            // The streamer always sees the record button; anyone else sees it only when seated.
            // For example, not streamer with seat index 2 gives -1 < 2, so it is shown, while
            // index -1 hides it.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.btnRecordAudio, (streamerGet) ? (true) : (viewModelMeOnSeatIndexGt1MeOnSeatIndexGetV));
        }
        // Only a full invalidation (0x100) attaches the listeners and sets the announcement's
        // fixed language key; setViewModel or setCallback alone do not repeat this.
        if ((dirtyFlags & 0x100L) != 0) {

            // Listener ids: ivFloat 1, ivQuit 2, tvAnnouncement 3, tvInputText 4, ivOrderSong 5,
            // ivMyVoiceStatus 6, tvRequestSpeak 7. These are the sourceId cases in
            // _internalCallbackOnClick.
            this.ivFloat.setOnClickListener(mCallback23);
            this.ivMyVoiceStatus.setOnClickListener(mCallback28);
            this.ivOrderSong.setOnClickListener(mCallback27);
            this.ivQuit.setOnClickListener(mCallback24);
            this.tvAnnouncement.setOnClickListener(mCallback25);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvAnnouncement, "zmxt_chat_room_09");
            this.tvInputText.setOnClickListener(mCallback26);
            this.tvRequestSpeak.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // Passes the values read under the same 0x189 mask above, so the visibility flag, the
            // count string and the language manager all come from this pass. With no view model
            // the flag is false and the count is null.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContentWithLangKeyAndReplaceS(this.tvRequestSpeak, viewModelHasTakeSeatRequestGet, "zmxt_chat_room_32", viewModelTakeSeatRequestCountGet, chatLanguageManagerGetInstance);
        }
        // 0x980 covers mySeatMicStatus (0x800), viewModel and full invalidation. The own mic button
        // shows selected (muted) for any status but 0: 1 muted by the user, 2 muted by the host.
        if ((dirtyFlags & 0x980L) != 0) {
            androidx.databinding.ObservableInt viewModelMySeatMicStatus = viewModel != null ? viewModel.getMySeatMicStatus() : null;
            // Slot 6 routes later changes to onFieldChange case 6, which sets 0x800.
            updateRegistration(6, viewModelMySeatMicStatus);
            // A null view model or field counts as status 0, so the button is not selected.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.ivMyVoiceStatus, viewModelMySeatMicStatus != null && viewModelMySeatMicStatus.get() != 0);
        }
        // Included bindings run after this binding's own views are updated; each one applies only
        // its own pending flags.
        executeBindingsOn(layoutMainSeat);
        executeBindingsOn(icMsgList);
    }
    /**
     * Each listener calls this with its source id and the tapped view. mCallback is read at tap
     * time, and nothing happens when it is null or the id is outside 1 to 7. Cases 4 and 5 call
     * methods that take no view; the other cases pass the tapped view on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback.clickRequestSpeakButton
        boolean callbackJavaLangObjectNull3 = false;
        // callback.clickFloatRoom
        boolean callbackJavaLangObjectNull1 = false;
        // callback.clickOrderSong
        boolean callbackJavaLangObjectNull4 = false;
        // callback.showAnnouncement
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull2 = false;
        // callback
        com.minetix.platform.chat.room.callback.RoomChatFragmentCallback callback = mCallback;
        // callback.clickQuitRoom
        boolean callbackJavaLangObjectNull5 = false;
        // callback.clickMyMic
        boolean callbackJavaLangObjectNull6 = false;
        // callback.clickInput
        boolean callbackJavaLangObjectNull7 = false;

        // Cases are not in numeric order, but each is independent and ends in break, so their
        // order has no effect.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.clickFloatRoom():null
                if (callbackJavaLangObjectNull2) {
                    // callback.clickFloatRoom()
                    callbackJavaLangObjectNull1 = true;
                }
                if (callbackJavaLangObjectNull1) {
                    // callback.clickFloatRoom(callbackArg_0)
                    callback.clickFloatRoom(callbackArg_0);
                }
                break;
            }
            case 5: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.clickOrderSong():null
                if (callbackJavaLangObjectNull2) {
                    // callback.clickOrderSong()
                    callbackJavaLangObjectNull4 = true;
                }
                if (callbackJavaLangObjectNull4) {
                    // callback.clickOrderSong()
                    callback.clickOrderSong();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.clickQuitRoom():null
                if (callbackJavaLangObjectNull2) {
                    // callback.clickQuitRoom()
                    callbackJavaLangObjectNull5 = true;
                }
                if (callbackJavaLangObjectNull5) {
                    // callback.clickQuitRoom(callbackArg_0)
                    callback.clickQuitRoom(callbackArg_0);
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.showAnnouncement():null
                if (callbackJavaLangObjectNull2) {
                    // callback.showAnnouncement()
                    callbackJavaLangObjectNull = true;
                }
                if (callbackJavaLangObjectNull) {
                    // callback.showAnnouncement(callbackArg_0)
                    callback.showAnnouncement(callbackArg_0);
                }
                break;
            }
            case 6: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.clickMyMic():null
                if (callbackJavaLangObjectNull2) {
                    // callback.clickMyMic()
                    callbackJavaLangObjectNull6 = true;
                }
                if (callbackJavaLangObjectNull6) {
                    // callback.clickMyMic(callbackArg_0)
                    callback.clickMyMic(callbackArg_0);
                }
                break;
            }
            case 7: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.clickRequestSpeakButton():null
                if (callbackJavaLangObjectNull2) {
                    // callback.clickRequestSpeakButton()
                    callbackJavaLangObjectNull3 = true;
                }
                if (callbackJavaLangObjectNull3) {
                    // callback.clickRequestSpeakButton(callbackArg_0)
                    callback.clickRequestSpeakButton(callbackArg_0);
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull2 = (callback) != (null);
                // callback != null ? callback.clickInput():null
                if (callbackJavaLangObjectNull2) {
                    // callback.clickInput()
                    callbackJavaLangObjectNull7 = true;
                }
                if (callbackJavaLangObjectNull7) {
                    // callback.clickInput()
                    callback.clickInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.takeSeatRequestCount
        flag 1 (0x2L): viewModel.isStreamer
        flag 2 (0x4L): layoutMainSeat
        flag 3 (0x8L): viewModel.hasTakeSeatRequest
        flag 4 (0x10L): icMsgList
        flag 5 (0x20L): viewModel.meOnSeatIndex
        flag 6 (0x40L): callback
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isStreamer.get() is false
        flag 10 (0x400L): viewModel.isStreamer.get() is true
        flag 11 (0x800L): viewModel.mySeatMicStatus
    flag mapping end*/
}
