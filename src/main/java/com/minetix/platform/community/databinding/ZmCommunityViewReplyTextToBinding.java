/*
 * Declares the binding for the reply-to comment row: one EmotionTextView plus two bindable
 * variables, the message and the item callback. The abstract setters are implemented by
 * ZmCommunityViewReplyTextToBindingImpl, which marks dirty bits so views change on the next
 * binding pass. The getters return the last value stored there. The static inflate and bind
 * factories tie this class to R.layout.zm_community_view_reply_text_to through ViewDataBinding.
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

public abstract class ZmCommunityViewReplyTextToBinding extends ViewDataBinding {
  /**
   * Captured once in the constructor from the mapped views; it is the only view this binding
   * exposes.
   */
  public final @NonNull EmotionTextView tvContent;

  @Bindable
  protected CommunityCommentBean mMsg;

  @Bindable
  protected CommunityCommentItemListener mCallback;

  protected ZmCommunityViewReplyTextToBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EmotionTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views update on
   * a later pass, not inside this call.
   */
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
  public static ZmCommunityViewReplyTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewReplyTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, passing the
    // component on as the binding component.
    return ViewDataBinding.<ZmCommunityViewReplyTextToBinding>inflateInternal(inflater, R.layout.zm_community_view_reply_text_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityViewReplyTextToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewReplyTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied.
    return ViewDataBinding.<ZmCommunityViewReplyTextToBinding>inflateInternal(inflater, R.layout.zm_community_view_reply_text_to, null, false, component);
  }

  @NonNull
  public static ZmCommunityViewReplyTextToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewReplyTextToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ZmCommunityViewReplyTextToBinding)bind(component, view, R.layout.zm_community_view_reply_text_to);
  }
}
