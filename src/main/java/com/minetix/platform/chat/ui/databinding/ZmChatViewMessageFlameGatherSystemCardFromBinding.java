/*
 * Declares the view fields and bindable variables of the flame-gather system card binding and
 * provides the static entry points that create one. The inflate overloads load
 * R.layout.zm_chat_view_message_flame_gather_system_card_from, and the bind overloads wrap a view
 * that was already inflated from it. A concrete subclass fills the view fields through the
 * constructor and implements the two abstract setters; the getters return whatever those setters
 * last stored.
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

public abstract class ZmChatViewMessageFlameGatherSystemCardFromBinding extends ViewDataBinding {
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
   * Message whose card info and observable flags drive the views; the implementation's setMsg
   * writes it, marks it dirty and requests a rebind.
   */
  @Bindable
  protected MessageForFlameGatherSystemCard mMsg;

  /**
   * Listener handed, together with the message, to the button click binding.
   */
  @Bindable
  protected ChatItemListener mCallback;

  /**
   * The view arguments arrive already cast from the bindings array the subclass built, and
   * _localFieldCount is the number of observable fields the subclass may register.
   */
  protected ZmChatViewMessageFlameGatherSystemCardFromBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrier, FontTextView btn,
      ConstraintLayout clContent, ZImageView ivShareRight, FontTextView tvGameEventOverTime,
      ChatFontTextView tvShareContent, ChatFontTextView tvShareTitle, View vDivider) {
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
   * The implementation stores the message in mMsg, sets its dirty bit and requests a rebind; the
   * views change only when the bindings execute.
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
   * Uses the process-wide default DataBindingComponent; attachToRoot follows LayoutInflater rules
   * and adds the new view to root when true.
   */
  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component; passing the layout id lets the data binding library
   * create the binding class that matches this layout.
   */
  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageFlameGatherSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_flame_gather_system_card_from, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static ZmChatViewMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameGatherSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageFlameGatherSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_flame_gather_system_card_from, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ZmChatViewMessageFlameGatherSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageFlameGatherSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ZmChatViewMessageFlameGatherSystemCardFromBinding)bind(component, view, R.layout.zm_chat_view_message_flame_gather_system_card_from);
  }
}
