/*
 * Base type for the rally-system-card row that also includes a send-status layout. It holds the
 * four included child bindings and the three bindable values, and leaves the setters to a
 * subclass. Static inflate and bind methods for R.layout.zm_chat_item_message_rally_system_card_to
 * route through ViewDataBinding, which returns the binding that matches that layout.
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

import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageRallySystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatItemMessageRallySystemCardBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  @Bindable
  protected MessageForRallySystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * The child bindings are final and set once here. The subclass passes them in from its mapped
   * binding slots.
   */
  protected ZmChatItemMessageRallySystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatItemMessageRallySystemCardBinding icMessageContent, ZmChatNameLayoutToBinding icName,
      ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. getMsg returns the
   * stored field at once, before that rebind has run.
   */
  public abstract void setMsg(@Nullable MessageForRallySystemCard msg);

  @Nullable
  public MessageForRallySystemCard getMsg() {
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
  public static ZmChatItemMessageRallySystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; both overloads end in inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRallySystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<ZmChatItemMessageRallySystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_rally_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageRallySystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRallySystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached to anything.
    return ViewDataBinding.<ZmChatItemMessageRallySystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_rally_system_card_to, null, false, component);
  }

  public static ZmChatItemMessageRallySystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageRallySystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from this same layout for the binding lookup and the cast to
    // succeed.
    return (ZmChatItemMessageRallySystemCardToBinding)bind(component, view, R.layout.zm_chat_item_message_rally_system_card_to);
  }
}
