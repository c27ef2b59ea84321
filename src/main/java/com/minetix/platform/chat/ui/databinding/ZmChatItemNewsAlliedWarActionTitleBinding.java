/*
 * Gives typed access to the three text views of the allied-war action title row and creates or
 * attaches that row from its layout resource. Every inflate and bind entry point ends in
 * ViewDataBinding's layout-aware helpers, which pick the concrete subclass and map the views. The
 * fields are set once in the constructor and never change. The shorter overloads fill in the
 * default binding component and then defer to the deprecated ones that take it explicitly.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatItemNewsAlliedWarActionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView tvItemAction;

  @NonNull
  public final ChatFontTextView tvItemAttack;

  @NonNull
  public final ChatFontTextView tvItemDefend;

  /**
   * Called by the subclass after it has located the views. _localFieldCount tells the base class
   * how many observable fields to track, and this layout's subclass passes zero.
   */
  protected ZmChatItemNewsAlliedWarActionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatFontTextView tvItemAction, ChatFontTextView tvItemAttack,
      ChatFontTextView tvItemDefend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemAction = tvItemAction;
    this.tvItemAttack = tvItemAttack;
    this.tvItemDefend = tvItemDefend;
  }

  @NonNull
  public static ZmChatItemNewsAlliedWarActionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With root null, the root layout
    // params in the XML are not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ZmChatItemNewsAlliedWarActionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsAlliedWarActionTitleBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_allied_war_action_title, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemNewsAlliedWarActionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ZmChatItemNewsAlliedWarActionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsAlliedWarActionTitleBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_allied_war_action_title, null, false, component);
  }

  public static ZmChatItemNewsAlliedWarActionTitleBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the resource id passed below is what the library
    // matches it against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ZmChatItemNewsAlliedWarActionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatItemNewsAlliedWarActionTitleBinding)bind(component, view, R.layout.zm_chat_item_news_allied_war_action_title);
  }
}
