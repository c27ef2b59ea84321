/*
 * Declares the binding for the conversation screen layout: final references to its views and
 * included sub-bindings, a bindable ActionBarCallback and ConversationViewModel, and static
 * factories that inflate or bind zm_chat_fragment_conversation. The constructor assigns every
 * field once. Subclasses implement the two setters and choose which mapped slots fill each field.
 * Unlike the contacts binding it has no action bar field, and its callback is typed as
 * ActionBarCallback.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ActionBarCallback;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.viewmodel.ConversationViewModel;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatFragmentConversationBinding extends ViewDataBinding {
  /**
   * This is the binding of an included back-bar layout, so values reach it through its setters and
   * not through view methods.
   */
  @NonNull
  public final ZmChatBackBottomBinding actionBarBottom;

  @NonNull
  public final ConstraintLayout clShowFriend;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ZmChatViewSearchBinding icSearch;

  /**
   * The sticky header is an included layout binding, so its variables are set on it and not on a
   * view.
   */
  @NonNull
  public final ZmChatConversationStickyHeaderBinding icStickyHeader;

  @NonNull
  public final ZImageView ivSelect1;

  @NonNull
  public final ZImageView ivSelect2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvSelectFriend;

  /**
   * This is typed as a plain View, so only generic View methods are available through this
   * reference.
   */
  @NonNull
  public final View viewLine;

  /**
   * The field is typed as ActionBarCallback, not ContactsCallback, so callers pass the action bar
   * callback interface directly.
   */
  @Bindable
  protected ActionBarCallback mCallback;

  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed slots
   * from it.
   */
  protected ZmChatFragmentConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatBackBottomBinding actionBarBottom,
      ConstraintLayout clShowFriend, FrameLayout flBottom, ZmChatViewSearchBinding icSearch,
      ZmChatConversationStickyHeaderBinding icStickyHeader, ZImageView ivSelect1,
      ZImageView ivSelect2, RecyclerView recyclerView, FontTextView tvSelectFriend,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBottom = actionBarBottom;
    this.clShowFriend = clShowFriend;
    this.flBottom = flBottom;
    this.icSearch = icSearch;
    this.icStickyHeader = icStickyHeader;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.recyclerView = recyclerView;
    this.tvSelectFriend = tvSelectFriend;
    this.viewLine = viewLine;
  }

  /**
   * The setter is abstract, so each implementation decides which children receive the callback and
   * when it is bound again.
   */
  public abstract void setCallback(@Nullable ActionBarCallback callback);

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ActionBarCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default DataBindingComponent; the deprecated overload that takes
    // an Object does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentConversationBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view, which the caller must
    // add to a parent.
    return ViewDataBinding.<ZmChatFragmentConversationBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_conversation, null, false, component);
  }

  /**
   * view must already be the root of an inflated zm_chat_fragment_conversation layout.
   */
  public static ZmChatFragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatFragmentConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatFragmentConversationBinding)bind(component, view, R.layout.zm_chat_fragment_conversation);
  }
}
