/*
 * Exposes the song order screen's list view together with the inflate and bind entry points for
 * its layout. It declares no bindable variables, so a binding gives access to recyclerView and
 * nothing else.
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

/** Binding for R.layout.zm_chat_fragment_song_order_list. */
public abstract class ZmChatFragmentSongOrderListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the list view that the subclass located; the field is final and is set only here.
   */
  protected ZmChatFragmentSongOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the four-argument form, using the default binding component.
   */
  @NonNull
  public static ZmChatFragmentSongOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSongOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource decides which concrete binding inflateInternal returns, and the
    // typed result relies on that.
    return ViewDataBinding.<ZmChatFragmentSongOrderListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_song_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentSongOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSongOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ZmChatFragmentSongOrderListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_song_order_list, null, false, component);
  }

  public static ZmChatFragmentSongOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentSongOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (ZmChatFragmentSongOrderListBinding)bind(component, view, R.layout.zm_chat_fragment_song_order_list);
  }
}
