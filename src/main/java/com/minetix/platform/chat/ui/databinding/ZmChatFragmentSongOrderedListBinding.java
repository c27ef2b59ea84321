/*
 * Declares the handles for the ordered song list screen and the entry points that inflate or bind
 * that layout. The handles are an empty-state container, the list and an included song options
 * bar. No bindable variables are declared, so these views get their content from code that uses
 * the fields, not from binding expressions.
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

/** Binding for R.layout.zm_chat_fragment_song_ordered_list. */
public abstract class ZmChatFragmentSongOrderedListBinding extends ViewDataBinding {
  /**
   * The handles are set once by the constructor and never replaced.
   */
  @NonNull
  public final android.widget.LinearLayout llyEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatOrderedSongOptionsBinding songOptionView;

  /**
   * The parameters come in the order empty container, list, options include, and subclasses must
   * pass the matching views.
   */
  protected ZmChatFragmentSongOrderedListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llyEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, com.minetix.platform.chat.ui.databinding.ZmChatOrderedSongOptionsBinding songOptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyEmpty = llyEmpty;
    this.recyclerView = recyclerView;
    this.songOptionView = songOptionView;
  }

  /**
   * Delegates using the default component, which stays null unless one was registered.
   */
  @NonNull
  public static ZmChatFragmentSongOrderedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSongOrderedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<ZmChatFragmentSongOrderedListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_song_ordered_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentSongOrderedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSongOrderedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ZmChatFragmentSongOrderedListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_song_ordered_list, null, false, component);
  }

  public static ZmChatFragmentSongOrderedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentSongOrderedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (ZmChatFragmentSongOrderedListBinding)bind(component, view, R.layout.zm_chat_fragment_song_ordered_list);
  }
}
