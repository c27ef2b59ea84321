/*
 * Declares the binding for the zm_chat_item_message_flame_gather_system_card_from row layout. It
 * exposes the included avatar, name and message-content child bindings as final fields. It keeps
 * three bindable values (message, view model and item listener) in protected fields, which only
 * the concrete subclass fills through the abstract setters. Every static inflate and bind overload
 * ends at that same layout resource, and the shorter overloads supply DataBindingUtil's default
 * component.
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

import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageFlameGatherSystemCardFromBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageFlameGatherSystemCardFromBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  @Bindable
  protected MessageForFlameGatherSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * Receives child bindings the subclass has already cast out of the mapped view array;
   * _localFieldCount is the number of observer slots the base class keeps for those children.
   */
  protected ZmChatItemMessageFlameGatherSystemCardFromBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageFlameGatherSystemCardFromBinding icMessageContent,
      ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and schedule a rebind; the getter only
   * returns the last stored value, which is null until a setter runs.
   */
  public abstract void setMsg(@Nullable MessageForFlameGatherSystemCard msg);

  @Nullable
  public MessageForFlameGatherSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the inflated root view.
    return ViewDataBinding.<ZmChatItemMessageFlameGatherSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_gather_system_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ZmChatItemMessageFlameGatherSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_gather_system_card_from, null, false, component);
  }

  public static ZmChatItemMessageFlameGatherSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageFlameGatherSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast holds
    // only for views of this layout.
    return (ZmChatItemMessageFlameGatherSystemCardFromBinding)bind(component, view, R.layout.zm_chat_item_message_flame_gather_system_card_from);
  }
}
