/*
 * Exposes the pause button, the switch button and the volume seek bar of the ordered song options
 * layout as public fields, and keeps an OrderSongViewModel for a subclass to wire into them. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * subclass. After that, the caller sets the view model with setViewModel so that the controls
 * start reporting to it.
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

import com.minetix.platform.chat.ui.R;

/** Binding for R.layout.zm_chat_ordered_song_options. */
public abstract class ZmChatOrderedSongOptionsBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it stays valid for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ivPause;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.SeekBar seekVolume;

  /**
   * Null until setViewModel is called; with no view model the controls send nothing.
   */
  @Bindable
  protected com.minetix.platform.chat.room.viewmodel.OrderSongViewModel mViewModel;

  /**
   * The three views arrive already cast from the binding slots, in the order pause, switch,
   * volume.
   */
  protected ZmChatOrderedSongOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPause, android.widget.ImageView ivSwitch, android.widget.SeekBar seekVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.ivSwitch = ivSwitch;
    this.seekVolume = seekVolume;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.OrderSongViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.room.viewmodel.OrderSongViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatOrderedSongOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatOrderedSongOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<ZmChatOrderedSongOptionsBinding>inflateInternal(inflater, R.layout.zm_chat_ordered_song_options, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatOrderedSongOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatOrderedSongOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<ZmChatOrderedSongOptionsBinding>inflateInternal(inflater, R.layout.zm_chat_ordered_song_options, null, false, component);
  }

  public static ZmChatOrderedSongOptionsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatOrderedSongOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ZmChatOrderedSongOptionsBinding)bind(component, view, R.layout.zm_chat_ordered_song_options);
  }
}
