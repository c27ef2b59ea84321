/*
 * Declares the avatar layout binding, which holds one ChatAvatarView and five bindable variables.
 * Each variable has a getter, while its setter is abstract and supplied by the concrete binding.
 * Static inflate and bind methods create or attach the binding for zm_chat_avatar_layout, using
 * the default binding component unless a component is passed in.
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
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;
import com.minetix.platform.sdk.ui.callback.AvatarClickCallback;

/**
 * Callers change values only through the setters, because the shown subclass uses them to mark the
 * binding for rebinding; the protected fields change nothing on their own.
 */
public abstract class ZmChatAvatarLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.ChatAvatarView avatarContainer;
  @Bindable
  protected String mAvatarUrl;
  @Bindable
  protected BaseChatListViewModel mViewModel;
  @Bindable
  protected AvatarClickCallback mCallback;
  @Bindable
  protected Boolean mCanClick;
  @Bindable
  protected String mUserId;

  /**
   * The subclass finds the avatar view and passes it in, so this class never searches the view
   * tree itself.
   */
  protected ZmChatAvatarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.minetix.platform.sdk.ui.widget.ChatAvatarView avatarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable AvatarClickCallback callback);

  @Nullable
  public AvatarClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setCanClick(@Nullable Boolean canClick);

  @Nullable
  public Boolean getCanClick() {
    return mCanClick;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a null root inflates the view
   * with no parent.
   */
  @NonNull
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatAvatarLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_avatar_layout, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatAvatarLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_avatar_layout, null, false, component);
  }
  /**
   * Wraps an already inflated zm_chat_avatar_layout view, using the default component.
   */
  @NonNull
  public static ZmChatAvatarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmChatAvatarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatAvatarLayoutBinding)bind(component, view, R.layout.zm_chat_avatar_layout);
  }
}
