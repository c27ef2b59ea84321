/*
 * Declares the abstract binding for the zm_chat_view_special_top layout. It exposes eight views as
 * public final fields and holds one bindable ChannelTopInfoModel variable. The static inflate and
 * bind methods resolve a default DataBindingComponent and then create the binding through
 * ViewDataBinding for that fixed layout id. The concrete subclass implements
 * setChannelTopInfoModel and fills the views from the model.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelTopInfoModel;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmChatViewSpecialTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJump;

  @NonNull
  public final ZImageView ivBottom;

  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final ZImageView ivLeft;

  @NonNull
  public final ChatFontTextView tvBottom;

  @NonNull
  public final ChatFontTextView tvContent;

  @NonNull
  public final FontTextView tvContentDescribe;

  @NonNull
  public final ChatFontTextView tvTop;

  /**
   * Written only by the subclass's setter. getChannelTopInfoModel returns this field as it stands,
   * including null before any set.
   */
  @Bindable
  protected ChannelTopInfoModel mChannelTopInfoModel;

  /**
   * The subclass passes each view already cast from its bindings array, so these fields are fixed
   * once construction finishes.
   */
  protected ZmChatViewSpecialTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clJump, ZImageView ivBottom, SdkImageView ivClose, ZImageView ivLeft,
      ChatFontTextView tvBottom, ChatFontTextView tvContent, FontTextView tvContentDescribe,
      ChatFontTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJump = clJump;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvContentDescribe = tvContentDescribe;
    this.tvTop = tvTop;
  }

  /**
   * Implementations must store the model and schedule a rebind, because the views are updated only
   * when bindings execute.
   */
  public abstract void setChannelTopInfoModel(@Nullable ChannelTopInfoModel channelTopInfoModel);

  @Nullable
  public ChannelTopInfoModel getChannelTopInfoModel() {
    return mChannelTopInfoModel;
  }

  @NonNull
  public static ZmChatViewSpecialTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmChatViewSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches zm_chat_view_special_top
    // whatever parent is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_special_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_special_top, null, false, component);
  }

  @NonNull
  public static ZmChatViewSpecialTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewSpecialTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id is passed so the
    // lookup is checked against it.
    return (ZmChatViewSpecialTopBinding)bind(component, view, R.layout.zm_chat_view_special_top);
  }
}
