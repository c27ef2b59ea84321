/*
 * Declares the typed view holder for the zm_community_comment_message_pop_long_click layout,
 * exposing its icon view and name text view, with no bindable variables. The inflate and bind
 * overloads that take no component substitute DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those overloads inflate or attach through ViewDataBinding using the
 * fixed layout id.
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
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityCommentMessagePopLongClickBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView icIcon;

  @NonNull
  public final FontTextView tvName;

  /**
   * The subclass looks the views up before calling this constructor, so both fields are final and
   * assigned once.
   */
  protected ZmCommunityCommentMessagePopLongClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView icIcon, FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ZmCommunityCommentMessagePopLongClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityCommentMessagePopLongClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root is allowed; attachToRoot decides whether the inflated tree is added to root or
    // only uses it for layout parameters.
    return ViewDataBinding.<ZmCommunityCommentMessagePopLongClickBinding>inflateInternal(inflater, R.layout.zm_community_comment_message_pop_long_click, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityCommentMessagePopLongClickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityCommentMessagePopLongClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ZmCommunityCommentMessagePopLongClickBinding>inflateInternal(inflater, R.layout.zm_community_comment_message_pop_long_click, null, false, component);
  }

  public static ZmCommunityCommentMessagePopLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityCommentMessagePopLongClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this same layout, since the result is cast to this
    // binding type.
    return (ZmCommunityCommentMessagePopLongClickBinding)bind(component, view, R.layout.zm_community_comment_message_pop_long_click);
  }
}
