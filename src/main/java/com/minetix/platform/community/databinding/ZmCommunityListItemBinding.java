/*
 * Abstract binding for a community list item layout. It exposes three nested bindings for the
 * content, title and time/translate sections, plus two image views. It declares three bindable
 * variables: a post bean, an item callback and an observable can-send flag. Each variable is read
 * through a getter and written through an abstract setter that the implementing class must supply.
 * Static inflate and bind overloads create or attach this layout, using DataBindingUtil's default
 * component unless one is given.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityItemCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityListItemBinding extends ViewDataBinding {

  /**
   * iContent, iTitle and icTimeTranslate are child bindings of included layouts, not views.
   */
  @NonNull
  public final ZmCommunityItemContentBinding iContent;

  @NonNull
  public final ZmCommunityItemTitleBinding iTitle;

  @NonNull
  public final ZmCommunityItemTimeTranslateBinding icTimeTranslate;

  @NonNull
  public final SdkImageView ivBell;

  @NonNull
  public final SdkImageView ivTrash;

  /**
   * Held as an ObservableBoolean, whose value can change after it is set and notify its observers.
   */
  @Bindable
  protected ObservableBoolean mCanSendPost;

  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityItemCallback mCallback;

  /**
   * The subclass supplies each argument from its slot in the mapped bindings array, so the
   * parameter order is fixed.
   */
  protected ZmCommunityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmCommunityItemContentBinding iContent, ZmCommunityItemTitleBinding iTitle,
      ZmCommunityItemTimeTranslateBinding icTimeTranslate, SdkImageView ivBell,
      SdkImageView ivTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iContent = iContent;
    this.iTitle = iTitle;
    this.icTimeTranslate = icTimeTranslate;
    this.ivBell = ivBell;
    this.ivTrash = ivTrash;
  }

  /**
   * All three setters accept null, per their annotations, and the getters then return null.
   */
  public abstract void setCanSendPost(@Nullable ObservableBoolean canSendPost);

  @Nullable
  public ObservableBoolean getCanSendPost() {
    return mCanSendPost;
  }

  public abstract void setItem(@Nullable CommunityPostBean Item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable CommunityItemCallback callback);

  @Nullable
  public CommunityItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list item resource against root and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ZmCommunityListItemBinding>inflateInternal(inflater, R.layout.zm_community_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item comes back detached, so a list adapter can attach it to its own parent later.
    return ViewDataBinding.<ZmCommunityListItemBinding>inflateInternal(inflater, R.layout.zm_community_list_item, null, false, component);
  }

  public static ZmCommunityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from zm_community_list_item.
    return (ZmCommunityListItemBinding)bind(component, view, R.layout.zm_community_list_item);
  }
}
