/*
 * Typed binding for the milestone system card layout. It holds six views that code can reach and
 * two bindable inputs: the boxed isSelf flag and the milestone message. Callers create it through
 * inflate or bind, then call setIsSelf and setMsg. The concrete subclass implements both setters
 * and maps the inputs onto the views, including the content container, the progress bar and the
 * countdown text.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView;

public abstract class ZmChatViewMessageMilestoneSystemCardBinding extends ViewDataBinding {
  /**
   * The subclass styles this container's background from the card's content info and isSelf.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivClock;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final ChatFontTextView tvShareTitle;

  @NonNull
  public final TimeCountTextView tvTimeCount;

  /**
   * Boxed so that it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * The subclass reads card, progress and countdown info from this message; null leaves those
   * values at their defaults.
   */
  @Bindable
  protected MessageForMilestoneSystemCard mMsg;

  /**
   * The views arrive in the order the subclass casts them from its bindings array.
   * _localFieldCount is 0 in the subclass.
   */
  protected ZmChatViewMessageMilestoneSystemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ZImageView ivClock, ProgressBar pb,
      FontTextView tvDes, ChatFontTextView tvShareTitle, TimeCountTextView tvTimeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClock = ivClock;
    this.pb = pb;
    this.tvDes = tvDes;
    this.tvShareTitle = tvShareTitle;
    this.tvTimeCount = tvTimeCount;
  }

  /**
   * The subclass stores the flag and schedules a rebind that only restyles the background and the
   * title.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * The subclass stores the message and schedules a rebind of every view that depends on the
   * message.
   */
  public abstract void setMsg(@Nullable MessageForMilestoneSystemCard msg);

  @Nullable
  public MessageForMilestoneSystemCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageMilestoneSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageMilestoneSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ZmChatViewMessageMilestoneSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_milestone_system_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageMilestoneSystemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageMilestoneSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets its layout params only once a caller adds it to a
    // container.
    return ViewDataBinding.<ZmChatViewMessageMilestoneSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_milestone_system_card, null, false, component);
  }

  public static ZmChatViewMessageMilestoneSystemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageMilestoneSystemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ZmChatViewMessageMilestoneSystemCardBinding)bind(component, view, R.layout.zm_chat_view_message_milestone_system_card);
  }
}
