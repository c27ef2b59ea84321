/*
 * Declares the binding for the zm_community_view_message_translate layout, which holds a tip icon,
 * the translated text, a tip label and a divider line, all bound from one CommunityCommentBean.
 * The subclass implements setMsg and decides how the bean's fields and colors reach the views. The
 * static methods here inflate the layout or attach to an existing one.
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
import com.minetix.platform.community.model.CommunityCommentBean;
import com.minetix.platform.sdk.ui.widget.EmotionTextView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityViewMessageTranslateBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivTip;

  @NonNull
  public final EmotionTextView tvTranslateContent;

  @NonNull
  public final FontTextView tvTranslateTip;

  @NonNull
  public final View viewLine;

  /**
   * The bound comment; getMsg returns whatever was last passed to setMsg, including null.
   */
  @Bindable
  protected CommunityCommentBean mMsg;

  /**
   * Views arrive in a fixed order (icon, translated text, tip label, divider); the subclass pulls
   * them from mapBindings slots 4, 2, 3 and 1.
   */
  protected ZmCommunityViewMessageTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView ivTip, EmotionTextView tvTranslateContent,
      FontTextView tvTranslateTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateTip = tvTranslateTip;
    this.viewLine = viewLine;
  }

  public abstract void setMsg(@Nullable CommunityCommentBean msg);

  @Nullable
  public CommunityCommentBean getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmCommunityViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes this layout's resource id so inflateInternal builds the binding class that matches
    // it.
    return (ZmCommunityViewMessageTranslateBinding)ViewDataBinding.<ZmCommunityViewMessageTranslateBinding>inflateInternal(inflater, R.layout.zm_community_view_message_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a container itself.
    return (ZmCommunityViewMessageTranslateBinding)ViewDataBinding.<ZmCommunityViewMessageTranslateBinding>inflateInternal(inflater, R.layout.zm_community_view_message_translate, null, false, component);
  }

  public static ZmCommunityViewMessageTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityViewMessageTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the translate layout.
    return (ZmCommunityViewMessageTranslateBinding)bind(component, view, R.layout.zm_community_view_message_translate);
  }
}
