/*
 * Declares the abstract binding for the chat list screen's content layout. It exposes the message
 * list, the new-message, mention and help labels, a help frame and float button, the panel switch
 * layout with its content container and three panel views, and two included input layouts as
 * nested bindings. The callback and view model are @Bindable fields with abstract setters, so a
 * concrete subclass must store them and schedule the binding work; the getters here only return
 * what was stored. Static inflate and bind overloads all end in ViewDataBinding with this layout's
 * id.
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

/** Binding for R.layout.zm_chat_layout_chat_list_content. */
public abstract class ZmChatLayoutChatListContentBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.android.panel.view.content.RelativeContentContainer contentView;

  @NonNull
  public final android.widget.FrameLayout flChatHelp;

  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView floatButtonChatHelp;

  /**
   * A nested binding object rather than a view, so the included input layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding icChatInput;

  /**
   * A second included layout, also held as its own binding object alongside icChatInput.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding icChatInputNo;

  @NonNull
  public final android.widget.LinearLayout llInputBottom;

  /**
   * One of three PanelView fields (panelAddition, panelEmotion, panelVoice), each a separate view
   * from this layout.
   */
  @NonNull
  public final com.minetix.android.panel.view.panel.PanelView panelAddition;

  @NonNull
  public final com.minetix.android.panel.view.panel.PanelContainer panelContainer;

  @NonNull
  public final com.minetix.android.panel.view.panel.PanelView panelEmotion;

  @NonNull
  public final com.minetix.android.panel.view.PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final com.minetix.android.panel.view.panel.PanelView panelVoice;

  /**
   * The message list view, typed as AutoHidePanelRecyclerView rather than a plain RecyclerView.
   */
  @NonNull
  public final com.minetix.platform.community.widget.AutoHidePanelRecyclerView rvChat;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvChatHaveAt;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvChatHaveNewMessage;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvChatHelpIndicator;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  /**
   * Has the base BaseChatListViewModel type, so any subclass of that view model can be bound.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * Subclasses pass each view here in the same order as the parameters; every field is final and
   * set only in this constructor.
   */
  protected ZmChatLayoutChatListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.android.panel.view.content.RelativeContentContainer contentView, android.widget.FrameLayout flChatHelp, com.minetix.platform.chat.ui.view.image.ZImageView floatButtonChatHelp, com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding icChatInput, com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding icChatInputNo, android.widget.LinearLayout llInputBottom, com.minetix.android.panel.view.panel.PanelView panelAddition, com.minetix.android.panel.view.panel.PanelContainer panelContainer, com.minetix.android.panel.view.panel.PanelView panelEmotion, com.minetix.android.panel.view.PanelSwitchLayout panelSwitchLayout, com.minetix.android.panel.view.panel.PanelView panelVoice, com.minetix.platform.community.widget.AutoHidePanelRecyclerView rvChat, com.minetix.platform.sdk.ui.widget.FontTextView tvChatHaveAt, com.minetix.platform.sdk.ui.widget.FontTextView tvChatHaveNewMessage, com.minetix.platform.sdk.ui.widget.FontTextView tvChatHelpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.flChatHelp = flChatHelp;
    this.floatButtonChatHelp = floatButtonChatHelp;
    this.icChatInput = icChatInput;
    this.icChatInputNo = icChatInputNo;
    this.llInputBottom = llInputBottom;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.panelVoice = panelVoice;
    this.rvChat = rvChat;
    this.tvChatHaveAt = tvChatHaveAt;
    this.tvChatHaveNewMessage = tvChatHaveNewMessage;
    this.tvChatHelpIndicator = tvChatHelpIndicator;
  }

  /**
   * An implementation is expected to assign mCallback, since getCallback returns that field
   * directly.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    // Returns null until a callback has been set.
    return mCallback;
  }

  /**
   * As with setCallback, getViewModel only reflects what the implementing setter stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated content is added to root; otherwise root only supplies
    // the inflation parent.
    return ViewDataBinding.<ZmChatLayoutChatListContentBinding>inflateInternal(inflater, R.layout.zm_chat_layout_chat_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ZmChatLayoutChatListContentBinding>inflateInternal(inflater, R.layout.zm_chat_layout_chat_list_content, null, false, component);
  }

  public static ZmChatLayoutChatListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLayoutChatListContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts the result to this
    // type.
    return (ZmChatLayoutChatListContentBinding)bind(component, view, R.layout.zm_chat_layout_chat_list_content);
  }
}
