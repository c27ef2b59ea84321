/*
 * Holds typed references to the send button and the gift list of the chat gift dialog layout.
 * Instances come from inflate or bind, and every overload names R.layout.zm_chat_dialog_chat_gift.
 * The layout declares no variables. Callers fill the list and handle the button through these
 * fields.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

/**
 * Only views the caller needs are exposed; the root LinearLayout is kept privately by the
 * subclass.
 */
public abstract class ZmChatDialogChatGiftBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView btnSend;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Views are stored in final fields, so the binding always refers to the views found when it was
   * built.
   */
  protected ZmChatDialogChatGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatFontTextView btnSend, RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rvGift = rvGift;
  }

  /**
   * Uses the global default binding component, which can be null.
   */
  @NonNull
  public static ZmChatDialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to the parent; the caller adds it.
    return ViewDataBinding.<ZmChatDialogChatGiftBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_chat_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout parameters from a parent are not applied to the inflated root.
    return ViewDataBinding.<ZmChatDialogChatGiftBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_chat_gift, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout rather than inflating again.
   */
  public static ZmChatDialogChatGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatDialogChatGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the library return this binding type for the
    // view.
    return (ZmChatDialogChatGiftBinding)bind(component, view, R.layout.zm_chat_dialog_chat_gift);
  }
}
