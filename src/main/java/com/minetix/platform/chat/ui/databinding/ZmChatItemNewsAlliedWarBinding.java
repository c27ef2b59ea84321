/*
 * Declares the view references and the two bindable variables, item and callback, for one
 * allied-war news entry, and creates or attaches it from its layout resource. Callers inflate or
 * bind it, then assign a NewsBean and a NewsListItemCallback through the abstract setters. The
 * subclass records each change and pushes it into the included title binding on the next binding
 * pass. clTitle is itself a binding for an included title layout, while the other fields are plain
 * views of the entry.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.news.NewsBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.NewsListItemCallback;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmChatItemNewsAlliedWarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailTitle;

  /**
   * A binding for an included layout, not a view; reach its views and variables through it.
   */
  @NonNull
  public final ZmChatItemNewsTitleBinding clTitle;

  @NonNull
  public final ZImageView ivAttackIcon;

  @NonNull
  public final ZImageView ivDefendIcon;

  @NonNull
  public final SdkImageView ivDetailBg;

  @NonNull
  public final ZImageView ivVsIcon;

  /**
   * Container that holds the action title row and the action rows included inside it.
   */
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final FontTextView tvAttackName;

  @NonNull
  public final FontTextView tvDefendName;

  @NonNull
  public final ChatFontTextView tvMessage;

  @NonNull
  public final View vLine;

  /**
   * The subclass setters write this field and also flag the change and request a rebind; assigning
   * the field directly would skip both steps.
   */
  @Bindable
  protected NewsListItemCallback mCallback;

  @Bindable
  protected NewsBean mItem;

  /**
   * Receives views already cast from the mapped bindings array and stores each one as given.
   */
  protected ZmChatItemNewsAlliedWarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailTitle, ZmChatItemNewsTitleBinding clTitle,
      ZImageView ivAttackIcon, ZImageView ivDefendIcon, SdkImageView ivDetailBg,
      ZImageView ivVsIcon, LinearLayout llDetails, FontTextView tvAttackName,
      FontTextView tvDefendName, ChatFontTextView tvMessage, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailTitle = clDetailTitle;
    this.clTitle = clTitle;
    this.ivAttackIcon = ivAttackIcon;
    this.ivDefendIcon = ivDefendIcon;
    this.ivDetailBg = ivDetailBg;
    this.ivVsIcon = ivVsIcon;
    this.llDetails = llDetails;
    this.tvAttackName = tvAttackName;
    this.tvDefendName = tvDefendName;
    this.tvMessage = tvMessage;
    this.vLine = vLine;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setCallback(@Nullable NewsListItemCallback callback);

  @Nullable
  public NewsListItemCallback getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable NewsBean item);

  @Nullable
  public NewsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemNewsAlliedWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing false for attachToRoot leaves adding the view
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ZmChatItemNewsAlliedWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding attached to its root, cast
    // to this type.
    return ViewDataBinding.<ZmChatItemNewsAlliedWarBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_allied_war, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemNewsAlliedWarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ZmChatItemNewsAlliedWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsAlliedWarBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_allied_war, null, false, component);
  }

  public static ZmChatItemNewsAlliedWarBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the resource id passed below is what the library
    // matches it against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ZmChatItemNewsAlliedWarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatItemNewsAlliedWarBinding)bind(component, view, R.layout.zm_chat_item_news_allied_war);
  }
}
