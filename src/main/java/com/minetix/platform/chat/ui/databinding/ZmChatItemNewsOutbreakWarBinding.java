/*
 * Declares the view references and the two bindable variables, item and callback, for one
 * outbreak-war news entry, and creates or attaches it from its layout resource. The layout has a
 * title include, a message, a button, and two guidelines. It pairs attack and defend views
 * (avatars, status icons, names and texts) with left and right flags, member icons, counts and
 * progress bars. Callers inflate or bind it, then assign a NewsBean and a NewsListItemCallback
 * through the abstract setters that a subclass implements. Each field is set once in the
 * constructor.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.news.NewsBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.NewsListItemCallback;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmChatItemNewsOutbreakWarBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btn;

  @NonNull
  public final ConstraintLayout clDetailTitle;

  @NonNull
  public final ConstraintLayout clFlagLeft;

  @NonNull
  public final ConstraintLayout clFlagRight;

  /**
   * A nested binding for the included title layout, not a view; its views and variables are
   * reached through it.
   */
  @NonNull
  public final ZmChatItemNewsTitleBinding clTitle;

  /**
   * Both Guideline fields are invisible layout helpers that other views are positioned against;
   * they draw nothing themselves.
   */
  @NonNull
  public final Guideline clTopLine;

  @NonNull
  public final Guideline glLine;

  /**
   * The two side avatars use the SDK's CommonAvatarView, unlike the ZImageView status icons beside
   * them.
   */
  @NonNull
  public final CommonAvatarView ivAttackIcon;

  @NonNull
  public final ZImageView ivAttackIconStatus;

  @NonNull
  public final CommonAvatarView ivDefendIcon;

  @NonNull
  public final ZImageView ivDefendIconStatus;

  @NonNull
  public final SdkImageView ivDetailBg;

  @NonNull
  public final ZImageView ivFighting;

  @NonNull
  public final ZImageView ivLeftMemberIcon;

  @NonNull
  public final ZImageView ivRightMemberIcon;

  @NonNull
  public final ZImageView ivVsIcon;

  /**
   * progressLeft and progressRight are separate ProgressBar views, each with its own range and
   * value.
   */
  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final ProgressBar progressRight;

  @NonNull
  public final FontTextView tvAttackAtk;

  @NonNull
  public final FontTextView tvAttackName;

  @NonNull
  public final FontTextView tvDefendAtk;

  @NonNull
  public final FontTextView tvDefendName;

  @NonNull
  public final FontTextView tvLeftMemberNum;

  @NonNull
  public final ChatFontTextView tvMessage;

  @NonNull
  public final FontTextView tvRightMemberNum;

  /**
   * The getters below return whatever was last stored here, which may be null.
   */
  @Bindable
  protected NewsListItemCallback mCallback;

  @Bindable
  protected NewsBean mItem;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views; each
   * field is stored as given.
   */
  protected ZmChatItemNewsOutbreakWarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btn, ConstraintLayout clDetailTitle,
      ConstraintLayout clFlagLeft, ConstraintLayout clFlagRight, ZmChatItemNewsTitleBinding clTitle,
      Guideline clTopLine, Guideline glLine, CommonAvatarView ivAttackIcon,
      ZImageView ivAttackIconStatus, CommonAvatarView ivDefendIcon, ZImageView ivDefendIconStatus,
      SdkImageView ivDetailBg, ZImageView ivFighting, ZImageView ivLeftMemberIcon,
      ZImageView ivRightMemberIcon, ZImageView ivVsIcon, ProgressBar progressLeft,
      ProgressBar progressRight, FontTextView tvAttackAtk, FontTextView tvAttackName,
      FontTextView tvDefendAtk, FontTextView tvDefendName, FontTextView tvLeftMemberNum,
      ChatFontTextView tvMessage, FontTextView tvRightMemberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clDetailTitle = clDetailTitle;
    this.clFlagLeft = clFlagLeft;
    this.clFlagRight = clFlagRight;
    this.clTitle = clTitle;
    this.clTopLine = clTopLine;
    this.glLine = glLine;
    this.ivAttackIcon = ivAttackIcon;
    this.ivAttackIconStatus = ivAttackIconStatus;
    this.ivDefendIcon = ivDefendIcon;
    this.ivDefendIconStatus = ivDefendIconStatus;
    this.ivDetailBg = ivDetailBg;
    this.ivFighting = ivFighting;
    this.ivLeftMemberIcon = ivLeftMemberIcon;
    this.ivRightMemberIcon = ivRightMemberIcon;
    this.ivVsIcon = ivVsIcon;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.tvAttackAtk = tvAttackAtk;
    this.tvAttackName = tvAttackName;
    this.tvDefendAtk = tvDefendAtk;
    this.tvDefendName = tvDefendName;
    this.tvLeftMemberNum = tvLeftMemberNum;
    this.tvMessage = tvMessage;
    this.tvRightMemberNum = tvRightMemberNum;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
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
  public static ZmChatItemNewsOutbreakWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated entry is added to root at once or returned for the
    // caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ZmChatItemNewsOutbreakWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemNewsOutbreakWarBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_outbreak_war, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemNewsOutbreakWarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ZmChatItemNewsOutbreakWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root layout params in the XML are not resolved and the view is
    // not attached.
    return ViewDataBinding.<ZmChatItemNewsOutbreakWarBinding>inflateInternal(inflater, R.layout.zm_chat_item_news_outbreak_war, null, false, component);
  }

  public static ZmChatItemNewsOutbreakWarBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the resource id passed below is what the library
    // matches it against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ZmChatItemNewsOutbreakWarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes an explicit component, and the cast assumes this layout id maps to this binding type.
    return (ZmChatItemNewsOutbreakWarBinding)bind(component, view, R.layout.zm_chat_item_news_outbreak_war);
  }
}
