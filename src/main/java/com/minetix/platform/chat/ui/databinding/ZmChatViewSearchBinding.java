/*
 * Typed binding for the search layout: it holds two final view references and three @Bindable
 * string keys for hint color, text color and size. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.zm_chat_view_search. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract and each getter
 * returns its protected field, so a value read back is whatever the concrete setter last stored.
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

/** Binding for R.layout.zm_chat_view_search. */
public abstract class ZmChatViewSearchBinding extends ViewDataBinding {
  /**
   * This module's own SearchView widget; full class names keep it apart from the AppCompat
   * searchView below.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.widget.SearchView searchRoot;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @Bindable
  protected String mSearchTextHintColorKey;

  @Bindable
  protected String mSearchTextColorKey;

  @Bindable
  protected String mSearchSizeKey;

  /**
   * Both views are assigned once here and cannot change after construction.
   */
  protected ZmChatViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.widget.SearchView searchRoot, androidx.appcompat.widget.SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRoot = searchRoot;
    this.searchView = searchView;
  }

  public abstract void setSearchTextHintColorKey(@Nullable String searchTextHintColorKey);

  @Nullable
  public String getSearchTextHintColorKey() {
    return mSearchTextHintColorKey;
  }

  public abstract void setSearchTextColorKey(@Nullable String searchTextColorKey);

  @Nullable
  public String getSearchTextColorKey() {
    return mSearchTextColorKey;
  }

  public abstract void setSearchSizeKey(@Nullable String searchSizeKey);

  @Nullable
  public String getSearchSizeKey() {
    return mSearchSizeKey;
  }

  @NonNull
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers get this binding without a cast.
    return ViewDataBinding.<ZmChatViewSearchBinding>inflateInternal(inflater, R.layout.zm_chat_view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ZmChatViewSearchBinding>inflateInternal(inflater, R.layout.zm_chat_view_search, null, false, component);
  }

  public static ZmChatViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds only when the view was inflated from
    // R.layout.zm_chat_view_search.
    return (ZmChatViewSearchBinding)bind(component, view, R.layout.zm_chat_view_search);
  }
}
