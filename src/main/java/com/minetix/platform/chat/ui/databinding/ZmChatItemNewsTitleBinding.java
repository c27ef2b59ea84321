/*
 * Declares the title sub-layout's binding: five views exposed as public fields, a bindable news
 * item and like callback, and static factories that inflate or bind the title layout resource
 * through ViewDataBinding. ZmChatItemNewsTitleBindingImpl implements setItem and setCallback,
 * flagging and scheduling a rebind there. The getters only return the stored fields.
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

import com.minetix.platform.chat.data.model.news.NewsBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.NewsListItemCallback;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemNewsTitleBinding extends ViewDataBinding {
  @NonNull
  public final ZImageView ivLike;

  @NonNull
  public final ZImageView ivNew;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvTitle;

  @Bindable
  protected NewsBean mItem;

  @Bindable
  protected NewsListItemCallback mCallback;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already cast from the root's binding array and are only stored here.
   */
  protected ZmChatItemNewsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZImageView ivLike, ZImageView ivNew, FontTextView tvDate, FontTextView tvLikeCount,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivNew = ivNew;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable NewsBean item);

  @Nullable
  public NewsBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable NewsListItemCallback callback);

  @Nullable
  public NewsListItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsTitleBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_title, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the view comes back detached, without parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsTitleBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_title, null, false, component);
  }

  public static ZmChatItemNewsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemNewsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the title layout.
    return (ZmChatItemNewsTitleBinding)bind(component, view, R.layout.zm_chat_item_news_title);
  }
}
