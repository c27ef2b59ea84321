/*
 * Declares the typed holder for the layout zm_community_pop_chat_reply_content, exposing its
 * single EmotionTextView and offering static inflate and bind factories. It has no bindable
 * variables. Every factory resolves to inflateInternal or bind with that one layout id, and the
 * concrete subclass does the styling.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.sdk.ui.widget.EmotionTextView;

public abstract class ZmCommunityPopChatReplyContentBinding extends ViewDataBinding {
  @NonNull
  public final EmotionTextView tvContent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. tvContent is fixed for the life of the
   * holder.
   */
  protected ZmCommunityPopChatReplyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmotionTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, the caller adds the view itself while root still supplies layout
   * params.
   */
  @NonNull
  public static ZmCommunityPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmCommunityPopChatReplyContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_pop_chat_reply_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no parent layout params.
   */
  @NonNull
  public static ZmCommunityPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZmCommunityPopChatReplyContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_pop_chat_reply_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast expects the binding of this layout.
   */
  public static ZmCommunityPopChatReplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityPopChatReplyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmCommunityPopChatReplyContentBinding)bind(component, view, R.layout.zm_community_pop_chat_reply_content);
  }
}
