/*
 * Binds the flame gather system card layout (the "to" variant) to a
 * MessageForFlameGatherSystemCard and a ChatItemListener. Callers get an instance from one of the
 * inflate overloads or from bind, and every path resolves to the same layout resource. A concrete
 * subclass supplies the views to the constructor and implements setMsg and setCallback, which
 * schedule a rebind. The view fields are final and set once, so they stay the same objects for the
 * life of the binding.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatViewMessageFlameGatherSystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FontTextView btn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final FontTextView tvGameEventOverTime;

  @NonNull
  public final ChatFontTextView tvShareContent;

  @NonNull
  public final ChatFontTextView tvShareTitle;

  @NonNull
  public final View vDivider;

  /**
   * Written only through setCallback, so the change is recorded for the next binding pass;
   * assigning the field directly would leave the views unrefreshed.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForFlameGatherSystemCard mMsg;

  /**
   * _localFieldCount is the number of observable values the subclass may register for change
   * tracking; the view arguments are stored as given.
   */
  protected ZmChatViewMessageFlameGatherSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, FontTextView btn, ConstraintLayout clContent,
      ZImageView ivShareRight, FontTextView tvGameEventOverTime, ChatFontTextView tvShareContent,
      ChatFontTextView tvShareTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btn = btn;
    this.clContent = clContent;
    this.ivShareRight = ivShareRight;
    this.tvGameEventOverTime = tvGameEventOverTime;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the message and request a rebind, so the views update on the next
   * binding pass rather than immediately.
   */
  public abstract void setMsg(@Nullable MessageForFlameGatherSystemCard msg);

  @Nullable
  public MessageForFlameGatherSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root view,
    // typed as this class.
    return ViewDataBinding.<ZmChatViewMessageFlameGatherSystemCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ZmChatViewMessageFlameGatherSystemCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to, null, false, component);
  }

  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base bind resolves the binding for that layout id
    // and the cast returns it typed.
    return (ZmChatViewMessageFlameGatherSystemCardToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to);
  }
}
