/*
 * Abstract binding for the translation layout. It holds typed references to the translated-content
 * and tip text views, plus the bound message. Subclasses implement setMsg and perform the view
 * updates. The static inflate and bind methods delegate to the library, which picks the concrete
 * binding class for this layout.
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

/** Binding for R.layout.zm_chat_view_message_translate. */
public abstract class ZmChatViewMessageTranslateBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvTranslateContent;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvTranslateTip;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  /**
   * The subclass passes in views it has already located, so these final fields are set once here
   * and are never reassigned.
   */
  protected ZmChatViewMessageTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvTranslateContent, com.minetix.platform.sdk.ui.widget.FontTextView tvTranslateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateTip = tvTranslateTip;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. The four-argument overload it calls
    // is deprecated for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ZmChatViewMessageTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return ViewDataBinding.<ZmChatViewMessageTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_translate, null, false, component);
  }

  public static ZmChatViewMessageTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ZmChatViewMessageTranslateBinding)bind(component, view, R.layout.zm_chat_view_message_translate);
  }
}
