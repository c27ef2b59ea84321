/*
 * Declares the view fields and bindable variables of the zm_community_list_item_un_support row
 * layout, which holds a title include and a content text. It also provides static factories that
 * inflate or bind that layout. The setters are abstract, so the subclass supplies the dirty-flag
 * and rebind logic, while the getters return the last values set. Every factory resolves to the
 * same layout resource, and the variants without a component pass DataBindingUtil's default
 * component.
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
import com.minetix.platform.community.callback.CommunityItemCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmCommunityListItemUnSupportBinding extends ViewDataBinding {
  @NonNull
  public final ZmCommunityItemTitleBinding iTitle;

  @NonNull
  public final FontTextView tvContent;

  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityItemCallback mCallback;

  protected ZmCommunityListItemUnSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmCommunityItemTitleBinding iTitle, FontTextView tvContent) {
    // _localFieldCount is the number of observable slots the subclass may register; the view
    // references stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iTitle = iTitle;
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable CommunityPostBean Item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable CommunityItemCallback Callback);

  @Nullable
  public CommunityItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityListItemUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ZmCommunityListItemUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ZmCommunityListItemUnSupportBinding>inflateInternal(inflater, R.layout.zm_community_list_item_un_support, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityListItemUnSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ZmCommunityListItemUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a parent until it is added to
    // one.
    return ViewDataBinding.<ZmCommunityListItemUnSupportBinding>inflateInternal(inflater, R.layout.zm_community_list_item_un_support, null, false, component);
  }

  @NonNull
  public static ZmCommunityListItemUnSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ZmCommunityListItemUnSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from this same
    // layout resource.
    return (ZmCommunityListItemUnSupportBinding)bind(component, view, R.layout.zm_community_list_item_un_support);
  }
}
