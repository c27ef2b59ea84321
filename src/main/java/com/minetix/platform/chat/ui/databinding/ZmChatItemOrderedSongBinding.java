/*
 * Abstract holder for the views of the ordered-song chat item layout, exposing nine non-null view
 * references that a subclass fills once through the constructor. The static inflate overloads
 * build R.layout.zm_chat_item_ordered_song through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms, so every
 * entry point ends in the same library call. Callers read the public fields after inflate or bind
 * returns.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public abstract class ZmChatItemOrderedSongBinding extends ViewDataBinding {
  @NonNull
  public final ZImageView musicIcon;

  @NonNull
  public final ImageView orderCancel;

  @NonNull
  public final ZImageView songCover;

  @NonNull
  public final ChatFontTextView songName;

  @NonNull
  public final ChatFontTextView songOrder;

  @NonNull
  public final ChatFontTextView songSinging;

  @NonNull
  public final ChatFontTextView songSize;

  @NonNull
  public final CommonAvatarView userAvatar;

  @NonNull
  public final ChatFontTextView userName;

  /**
   * Stores each view exactly as passed, in the order of the parameter list; a subclass must supply
   * them in this order, because the fields are final and cannot be reassigned later.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ZmChatItemOrderedSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZImageView musicIcon, ImageView orderCancel, ZImageView songCover, ChatFontTextView songName,
      ChatFontTextView songOrder, ChatFontTextView songSinging, ChatFontTextView songSize,
      CommonAvatarView userAvatar, ChatFontTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicIcon = musicIcon;
    this.orderCancel = orderCancel;
    this.songCover = songCover;
    this.songName = songName;
    this.songOrder = songOrder;
    this.songSinging = songSinging;
    this.songSize = songSize;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with a null root, standard
   * LayoutInflater behaviour creates no parent layout params for the item's root view.
   */
  @NonNull
  public static ZmChatItemOrderedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemOrderedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemOrderedSongBinding>inflateInternal(inflater, R.layout.zm_chat_item_ordered_song, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned views are detached and the caller must add
   * binding.getRoot() to a parent itself.
   */
  @NonNull
  public static ZmChatItemOrderedSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemOrderedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemOrderedSongBinding>inflateInternal(inflater, R.layout.zm_chat_item_ordered_song, null, false, component);
  }

  /**
   * The view must come from zm_chat_item_ordered_song, because that layout id decides which
   * binding is produced and the result is cast to this type.
   */
  public static ZmChatItemOrderedSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemOrderedSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemOrderedSongBinding)bind(component, view, R.layout.zm_chat_item_ordered_song);
  }
}
