/*
 * Gives typed access to the views of the zm_chat_item_conversation layout and holds one bindable
 * ChannelInfo item for them. The static inflate and bind methods create an instance from that
 * layout or attach one to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 * That overload hands the layout id to ViewDataBinding. The view fields are final and set once in
 * the constructor, so an instance stays tied to one view tree. Setting the item is left to a
 * subclass, and getItem only returns the stored field.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.ChatNameLinearlayout;
import com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout;
import com.minetix.platform.chat.ui.view.text.ChatEmotionTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flConversationConfirmDelete;

  @NonNull
  public final FrameLayout flConversationDelete;

  @NonNull
  public final LinearLayout flConversationSlideContainer;

  @NonNull
  public final CommonAvatarView icChatAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SwipeRevealLayout swipeItem;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final ChatEmotionTextView tvContent;

  @NonNull
  public final FontTextView tvConversationDelete;

  @NonNull
  public final ChatNameLinearlayout tvName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvUnreadCount;

  @NonNull
  public final View viewConversationDivider;

  @Bindable
  protected ChannelInfo mItem;

  /**
   * The view arguments must be the instances found in the inflated tree, because each field is
   * assigned only here and never reassigned. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its table of observed local fields.
   */
  protected ZmChatItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flConversationConfirmDelete,
      FrameLayout flConversationDelete, LinearLayout flConversationSlideContainer,
      CommonAvatarView icChatAvatar, ImageView ivStatus, SwipeRevealLayout swipeItem, TextView tvAt,
      ChatEmotionTextView tvContent, FontTextView tvConversationDelete, ChatNameLinearlayout tvName,
      FontTextView tvTime, FontTextView tvUnreadCount, View viewConversationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flConversationConfirmDelete = flConversationConfirmDelete;
    this.flConversationDelete = flConversationDelete;
    this.flConversationSlideContainer = flConversationSlideContainer;
    this.icChatAvatar = icChatAvatar;
    this.ivStatus = ivStatus;
    this.swipeItem = swipeItem;
    this.tvAt = tvAt;
    this.tvContent = tvContent;
    this.tvConversationDelete = tvConversationDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
    this.viewConversationDivider = viewConversationDivider;
  }

  /**
   * The annotation allows null, so an empty row is a legal state. The implementing class decides
   * how the views show it.
   */
  public abstract void setItem(@Nullable ChannelInfo item);

  @Nullable
  public ChannelInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // By LayoutInflater's rules, root supplies layout parameters for the inflated tree. When
    // attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<ZmChatItemConversationBinding>inflateInternal(inflater, R.layout.zm_chat_item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent. The caller has to add it
    // to a container.
    return ViewDataBinding.<ZmChatItemConversationBinding>inflateInternal(inflater, R.layout.zm_chat_item_conversation, null, false, component);
  }

  public static ZmChatItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from zm_chat_item_conversation fits here. The cast depends on the
    // framework returning the binding class registered for that layout id.
    return (ZmChatItemConversationBinding)bind(component, view, R.layout.zm_chat_item_conversation);
  }
}
