/*
 * Abstract binding for the audio message row in a chat room. It holds the play button and name
 * text views, the message variable, and static factories that inflate or bind the layout. A
 * generated subclass implements setMsg and fills the views, and the factories return it typed as
 * this class.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForAudio;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ChatEmotionTextView;
import com.minetix.platform.chat.voice.ZMXTPlayAudioView;

public abstract class ZmChatRoomItemMsgAudioBinding extends ViewDataBinding {
  @NonNull
  public final ZMXTPlayAudioView chatRoomBtnPayAudio;

  @NonNull
  public final ChatEmotionTextView chatRoomTvContent;

  @Bindable
  protected MessageForAudio mMsg;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected ZmChatRoomItemMsgAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZMXTPlayAudioView chatRoomBtnPayAudio, ChatEmotionTextView chatRoomTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomBtnPayAudio = chatRoomBtnPayAudio;
    this.chatRoomTvContent = chatRoomTvContent;
  }

  public abstract void setMsg(@Nullable MessageForAudio msg);

  /**
   * Returns whatever setMsg last stored, or null before the first call.
   */
  @Nullable
  public MessageForAudio getMsg() {
    return mMsg;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
   * inflated root is added to the given parent.
   */
  @NonNull
  public static ZmChatRoomItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRoomItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatRoomItemMsgAudioBinding>inflateInternal(inflater, R.layout.zm_chat_room_item_msg_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatRoomItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ZmChatRoomItemMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatRoomItemMsgAudioBinding>inflateInternal(inflater, R.layout.zm_chat_room_item_msg_audio, null, false, component);
  }

  public static ZmChatRoomItemMsgAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view should come from the audio row layout.
   */
  @Deprecated
  public static ZmChatRoomItemMsgAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatRoomItemMsgAudioBinding)bind(component, view, R.layout.zm_chat_room_item_msg_audio);
  }
}
