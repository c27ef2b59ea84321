/*
 * Declares the room chat fragment's view references and its bindable callback and view model, plus
 * static factories that inflate the chat fragment layout or bind an existing view to it. The
 * subclass passes each mapped view to the constructor, which stores them in final fields so
 * callers reach them directly. The subclass also implements the two setters, and the getters
 * return what those setters stored. The included message list and seat item appear as nested
 * bindings rather than plain views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.room.callback.RoomChatFragmentCallback;
import com.minetix.platform.chat.room.viewmodel.RoomChatFragmentViewModel;
import com.minetix.platform.chat.room.widget.RoomBackgroundMusicPanel;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.chat.voice.ZMXTRecordButton;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmRoomFragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final ZMXTRecordButton btnRecordAudio;
    /**
     * Nested binding for the included message list layout; its own views are reached through it.
     */
    @NonNull
    public final ZmChatRoomViewMessageListBinding icMsgList;
    @NonNull
    public final SdkImageView ivFloat;
    @NonNull
    public final SdkImageView ivMyVoiceStatus;
    @NonNull
    public final ImageView ivOrderSong;
    @NonNull
    public final SdkImageView ivQuit;
    @NonNull
    public final ZImageView ivRoomBg;
    /**
     * This is the only view reference marked nullable, so code that uses the main seat binding
     * must check it for null first.
     */
    @Nullable
    public final ZmRoomSeatItemBinding layoutMainSeat;
    @NonNull
    public final RecyclerView rvSeat;
    @NonNull
    public final FontTextView tvAnnouncement;
    @NonNull
    public final RoomBackgroundMusicPanel tvBackgroundMusic;
    @NonNull
    public final ChatFontTextView tvInputText;
    @NonNull
    public final FontTextView tvOnlineNum;
    @NonNull
    public final FontTextView tvRequestSpeak;
    @NonNull
    public final FontTextView tvTitle;

    /**
     * Set through the subclass's setCallback and returned unchanged by getCallback.
     */
    @Bindable
    protected RoomChatFragmentCallback mCallback;
    /**
     * Set through the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected RoomChatFragmentViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the fields are declared. Swapping two arguments of the
     * same type would still compile but would store the wrong view in a field.
     */
    protected ZmRoomFragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ZMXTRecordButton btnRecordAudio, ZmChatRoomViewMessageListBinding icMsgList, SdkImageView ivFloat, SdkImageView ivMyVoiceStatus, ImageView ivOrderSong, SdkImageView ivQuit, ZImageView ivRoomBg, ZmRoomSeatItemBinding layoutMainSeat, RecyclerView rvSeat, FontTextView tvAnnouncement, RoomBackgroundMusicPanel tvBackgroundMusic, ChatFontTextView tvInputText, FontTextView tvOnlineNum, FontTextView tvRequestSpeak, FontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecordAudio = btnRecordAudio;
        this.icMsgList = icMsgList;
        this.ivFloat = ivFloat;
        this.ivMyVoiceStatus = ivMyVoiceStatus;
        this.ivOrderSong = ivOrderSong;
        this.ivQuit = ivQuit;
        this.ivRoomBg = ivRoomBg;
        this.layoutMainSeat = layoutMainSeat;
        this.rvSeat = rvSeat;
        this.tvAnnouncement = tvAnnouncement;
        this.tvBackgroundMusic = tvBackgroundMusic;
        this.tvInputText = tvInputText;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRequestSpeak = tvRequestSpeak;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: the subclass stores the value and decides which views to refresh.
     */
    public abstract void setCallback(@Nullable RoomChatFragmentCallback callback);

    @Nullable
    public RoomChatFragmentCallback getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable RoomChatFragmentViewModel viewModel);

    @Nullable
    public RoomChatFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZmRoomFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout id to this binding type; the generic call returns it already typed.
        return ViewDataBinding.<ZmRoomFragmentChatBinding>inflateInternal(inflater, R.layout.zm_room_fragment_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ZmRoomFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no container to apply to, so the
        // caller sets layout parameters when adding the view.
        return ViewDataBinding.<ZmRoomFragmentChatBinding>inflateInternal(inflater, R.layout.zm_room_fragment_chat, null, false, component);
    }
    @NonNull
    public static ZmRoomFragmentChatBinding bind(@NonNull View view) {
        // Reuses a view already inflated from this layout instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull    public static ZmRoomFragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of the chat fragment layout.
        return (ZmRoomFragmentChatBinding)bind(component, view, R.layout.zm_room_fragment_chat);
    }
}
