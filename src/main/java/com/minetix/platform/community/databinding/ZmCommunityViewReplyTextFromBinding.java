/*
 * Declares the binding for the zm_community_view_reply_text_from layout: one EmotionTextView for
 * content plus two bindable variables, a comment bean and an item listener. Subclasses implement
 * both setters and the binding of values to the view. The static methods inflate this layout or
 * attach to an existing root.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityCommentItemListener;
import com.minetix.platform.community.model.CommunityCommentBean;
import com.minetix.platform.sdk.ui.widget.EmotionTextView;

public abstract class ZmCommunityViewReplyTextFromBinding extends ViewDataBinding {
  @NonNull
  public final EmotionTextView tvContent;

  /**
   * Set through setMsg; may be null until the owner binds a comment.
   */
  @Bindable
  protected CommunityCommentBean mMsg;

  /**
   * Listener held for the layout's event handlers; may be null.
   */
  @Bindable
  protected CommunityCommentItemListener mCallback;

  /**
   * The subclass supplies tvContent after it locates the view in the inflated layout.
   */
  protected ZmCommunityViewReplyTextFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmotionTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setMsg(@Nullable CommunityCommentBean msg);

  @Nullable
  public CommunityCommentBean getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable CommunityCommentItemListener callback);

  @Nullable
  public CommunityCommentItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityViewReplyTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot follows
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewReplyTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ZmCommunityViewReplyTextFromBinding)ViewDataBinding.<ZmCommunityViewReplyTextFromBinding>inflateInternal(inflater, R.layout.zm_community_view_reply_text_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityViewReplyTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewReplyTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ZmCommunityViewReplyTextFromBinding)ViewDataBinding.<ZmCommunityViewReplyTextFromBinding>inflateInternal(inflater, R.layout.zm_community_view_reply_text_from, null, false, component);
  }

  public static ZmCommunityViewReplyTextFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityViewReplyTextFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the reply text layout; the result is cast to this binding
    // type.
    return (ZmCommunityViewReplyTextFromBinding)bind(component, view, R.layout.zm_community_view_reply_text_from);
  }
}
