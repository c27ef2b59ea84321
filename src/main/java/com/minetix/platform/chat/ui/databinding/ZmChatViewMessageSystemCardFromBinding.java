/*
 * Declares the typed handle for the zm_chat_view_message_system_card_from layout: five view
 * references plus one bindable MessageForSystemCard. It also has static factories that inflate or
 * bind that layout and return a concrete subclass. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin hands the layout id to
 * the data binding library. Subclasses fill the view fields once in their constructor and
 * implement setMsg, which stores into mMsg and schedules the refresh; getMsg only reads that field
 * back.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.chat.ui.widget.StarRatingView;

public abstract class ZmChatViewMessageSystemCardFromBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final StarRatingView ratingView;

  @NonNull
  public final ChatFontTextView tvShareContent;

  @NonNull
  public final ChatFontTextView tvShareTitle;

  /**
   * Written only by a subclass's setMsg in the shown code; assigning it directly would skip the
   * dirty bit and rebind request, so the views would stay stale.
   */
  @Bindable
  protected MessageForSystemCard mMsg;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclasses
   * pass 0, so nothing inside the message is observed.
   */
  protected ZmChatViewMessageSystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ZImageView ivShareRight,
      StarRatingView ratingView, ChatFontTextView tvShareContent, ChatFontTextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivShareRight = ivShareRight;
    this.ratingView = ratingView;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * Implementations store the message, mark it dirty and request a rebind; null is accepted and
   * makes every derived view value null on the next pass.
   */
  public abstract void setMsg(@Nullable MessageForSystemCard msg);

  @Nullable
  public MessageForSystemCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_system_card_from, parent, attachToParent, component);
  }

  @NonNull
  public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached, and layout params declared on the root
    // are not applied.
    return ViewDataBinding.<ZmChatViewMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_system_card_from, null, false, component);
  }

  public static ZmChatViewMessageSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ZmChatViewMessageSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning a
    // subclass of this type for that layout id.
    return (ZmChatViewMessageSystemCardFromBinding)bind(component, view, R.layout.zm_chat_view_message_system_card_from);
  }
}
