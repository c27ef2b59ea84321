/*
 * Declares the binding for an order-song row: six views exposed as public fields, a bindable
 * OrderSongModel item, and static factories that inflate or bind the order-song layout resource.
 * ZmChatItemOrderSongBindingImpl implements setItem; getItem only returns the stored field.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.data.model.OrderSongModel;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatItemOrderSongBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView orderSong;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ChatFontTextView progressNum;

  @NonNull
  public final ZImageView songCover;

  @NonNull
  public final ChatFontTextView songName;

  @NonNull
  public final ChatFontTextView userName;

  @Bindable
  protected OrderSongModel mItem;

  /**
   * The views arrive already cast from the root's binding array; the constructor only stores them.
   */
  protected ZmChatItemOrderSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatFontTextView orderSong, ProgressBar progressBar, ChatFontTextView progressNum,
      ZImageView songCover, ChatFontTextView songName, ChatFontTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSong = orderSong;
    this.progressBar = progressBar;
    this.progressNum = progressNum;
    this.songCover = songCover;
    this.songName = songName;
    this.userName = userName;
  }

  public abstract void setItem(@Nullable OrderSongModel item);

  @Nullable
  public OrderSongModel getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemOrderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemOrderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemOrderSongBinding>inflateInternal(inflater, R.layout.zm_chat_item_order_song, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemOrderSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemOrderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root view to add itself.
    return ViewDataBinding.<ZmChatItemOrderSongBinding>inflateInternal(inflater, R.layout.zm_chat_item_order_song, null, false, component);
  }

  public static ZmChatItemOrderSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemOrderSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the order-song layout.
    return (ZmChatItemOrderSongBinding)bind(component, view, R.layout.zm_chat_item_order_song);
  }
}
