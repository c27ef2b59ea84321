/*
 * Declares the typed handle for the allied war action news item layout. It exposes three
 * ChatFontTextView children and static inflate and bind helpers. It declares no bindable
 * variables, so it serves only as direct, typed access to the views. Overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class ZmChatItemNewsAlliedWarActionBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView tvItemAction;

  @NonNull
  public final ChatFontTextView tvItemAttack;

  @NonNull
  public final ChatFontTextView tvItemDefend;

  /**
   * Parameter order is action, attack, defend, and the subclass has to pass the views from the
   * matching binding slots.
   */
  protected ZmChatItemNewsAlliedWarActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatFontTextView tvItemAction, ChatFontTextView tvItemAttack,
      ChatFontTextView tvItemDefend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemAction = tvItemAction;
    this.tvItemAttack = tvItemAttack;
    this.tvItemDefend = tvItemDefend;
  }

  @NonNull
  public static ZmChatItemNewsAlliedWarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemNewsAlliedWarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsAlliedWarActionBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_allied_war_action, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemNewsAlliedWarActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemNewsAlliedWarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root view.
    return ViewDataBinding.<ZmChatItemNewsAlliedWarActionBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_allied_war_action, null, false, component);
  }

  public static ZmChatItemNewsAlliedWarActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemNewsAlliedWarActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from zm_chat_item_news_allied_war_action.
    return (ZmChatItemNewsAlliedWarActionBinding)bind(component, view, R.layout.zm_chat_item_news_allied_war_action);
  }
}
