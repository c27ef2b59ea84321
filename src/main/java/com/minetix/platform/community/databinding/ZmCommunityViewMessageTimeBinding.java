/*
 * Declares the binding for the zm_community_view_message_time layout: a single time text view and
 * a nullable Long time variable, with static factories that inflate the layout or wrap an existing
 * view.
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
import com.minetix.platform.sdk.ui.widget.EmotionTextView;

public abstract class ZmCommunityViewMessageTimeBinding extends ViewDataBinding {
  @NonNull
  public final EmotionTextView tvTime;

  /**
   * Kept as a boxed Long so the binding can hold null; the subclass setter stores it and schedules
   * a rebind.
   */
  @Bindable
  protected Long mTime;

  /**
   * The subclass supplies the view after mapBindings locates it in the inflated layout.
   */
  protected ZmCommunityViewMessageTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmotionTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setTime(@Nullable Long time);

  @Nullable
  public Long getTime() {
    return mTime;
  }

  @NonNull
  public static ZmCommunityViewMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot has the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ZmCommunityViewMessageTimeBinding)ViewDataBinding.<ZmCommunityViewMessageTimeBinding>inflateInternal(inflater, R.layout.zm_community_view_message_time, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityViewMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityViewMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not applied and the view is left
    // unattached.
    return (ZmCommunityViewMessageTimeBinding)ViewDataBinding.<ZmCommunityViewMessageTimeBinding>inflateInternal(inflater, R.layout.zm_community_view_message_time, null, false, component);
  }

  public static ZmCommunityViewMessageTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityViewMessageTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which is expected to be the root of the message time layout.
    return (ZmCommunityViewMessageTimeBinding)bind(component, view, R.layout.zm_community_view_message_time);
  }
}
