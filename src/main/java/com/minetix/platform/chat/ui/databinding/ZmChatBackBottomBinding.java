/*
 * Declares the back-button binding for zm_chat_back_bottom, which has one ImageView and a bindable
 * BaseBackCallback. The callback setter is abstract and supplied by the concrete binding. Static
 * inflate and bind factories fall back to the default binding component when none is given.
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
import com.minetix.platform.foudation.callback.BaseBackCallback;

/**
 * Callers can use ivBack directly, but must set the callback through setCallback so that the
 * concrete binding marks itself dirty.
 */
public abstract class ZmChatBackBottomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @Bindable
  protected BaseBackCallback mCallback;

  protected ZmChatBackBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * The shown implementation only stores the callback and flags a rebind; clicks read the stored
   * value when they happen.
   */
  public abstract void setCallback(@Nullable BaseBackCallback callback);

  @Nullable
  public BaseBackCallback getCallback() {
    return mCallback;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a null root means the view is
   * inflated with no parent.
   */
  @NonNull
  public static ZmChatBackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmChatBackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatBackBottomBinding>inflateInternal(inflater, R.layout.zm_chat_back_bottom, root, attachToRoot, component);
  }
  /**
   * Inflates detached from any parent, so the caller places the returned view.
   */
  @NonNull
  public static ZmChatBackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmChatBackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatBackBottomBinding>inflateInternal(inflater, R.layout.zm_chat_back_bottom, null, false, component);
  }
  /**
   * Wraps an already inflated zm_chat_back_bottom view using the default component.
   */
  @NonNull
  public static ZmChatBackBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmChatBackBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatBackBottomBinding)bind(component, view, R.layout.zm_chat_back_bottom);
  }
}
