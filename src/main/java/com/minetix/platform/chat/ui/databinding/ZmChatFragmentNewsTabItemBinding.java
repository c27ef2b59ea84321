/*
 * Builds the typed holder for the zm_chat_fragment_news_tab_item layout, whose one bound view is
 * the FontTextView tvContent. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * forms without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass hands the view to the protected constructor.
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

/** Binding for R.layout.zm_chat_fragment_news_tab_item. */
public abstract class ZmChatFragmentNewsTabItemBinding extends ViewDataBinding {
  /**
   * Set only in the constructor; no variable feeds it, so any text must be set by the caller.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvContent;

  /**
   * ZmChatFragmentNewsTabItemBindingImpl passes 0 for _localFieldCount, since nothing in this
   * layout is observed.
   */
  protected ZmChatFragmentNewsTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ZmChatFragmentNewsTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentNewsTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id decides both the inflated layout and the binding class that is built for it.
    return ViewDataBinding.<ZmChatFragmentNewsTabItemBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_news_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentNewsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentNewsTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, and the caller places getRoot() where it is needed.
    return ViewDataBinding.<ZmChatFragmentNewsTabItemBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_news_tab_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ZmChatFragmentNewsTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentNewsTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind to this layout's type.
    return (ZmChatFragmentNewsTabItemBinding)bind(component, view, R.layout.zm_chat_fragment_news_tab_item);
  }
}
