/*
 * Declares the binding for a single post's content row: one text view plus three bindable inputs,
 * which are the post item, a colour source and a click callback. Getters return the protected
 * fields directly. Setters are abstract so that the concrete binding can store the value, mark a
 * dirty bit and schedule a rebind. All three fields start null, and each getter returns null until
 * its setter has been called.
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
import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmCommunityItemContentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvContent;

  @Bindable
  protected ColorInterface mColorInterface;

  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityItemBaseCallback mCallback;

  /**
   * Only tvContent is passed in, and the concrete binding takes it from slot 0, the layout root,
   * so the row's root and its text view are the same view.
   */
  protected ZmCommunityItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Setters are abstract so that assigning a value also marks the subclass's dirty flags; writing
   * the protected field directly would skip the rebind.
   */
  public abstract void setColorInterface(@Nullable ColorInterface colorInterface);

  @Nullable
  public ColorInterface getColorInterface() {
    return mColorInterface;
  }

  public abstract void setItem(@Nullable CommunityPostBean item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  /**
   * The value set here is read again at click time, so replacing it changes which callback a later
   * click reaches.
   */
  public abstract void setCallback(@Nullable CommunityItemBaseCallback callback);

  @Nullable
  public CommunityItemBaseCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<ZmCommunityItemContentBinding>inflateInternal(inflater, R.layout.zm_community_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemContentBinding>inflateInternal(inflater, R.layout.zm_community_item_content, null, false, component);
  }

  public static ZmCommunityItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated content row; the cast assumes the library maps this layout id to
    // this binding type.
    return (ZmCommunityItemContentBinding)bind(component, view, R.layout.zm_community_item_content);
  }
}
