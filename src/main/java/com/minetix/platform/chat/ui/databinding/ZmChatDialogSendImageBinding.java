/*
 * Holds direct references to the six views of the zm_chat_dialog_send_image layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate overload without a component argument passes DataBindingUtil's default component to
 * its deprecated twin, and the twin calls ViewDataBinding.inflateInternal with the layout id. The
 * bind overloads follow the same route through ViewDataBinding.bind. The concrete subclass assigns
 * every view field once in its constructor, so callers can treat them as final, non-null
 * references.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;
import com.minetix.platform.sdk.ui.widget.layout.ZFrameLayout;

public abstract class ZmChatDialogSendImageBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView btnOk;

  @NonNull
  public final ZFrameLayout flImg;

  @NonNull
  public final ZImageView img;

  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final ChatFontTextView tvContent;

  @NonNull
  public final ChatFontTextView tvTitle;

  /**
   * Stores the views that the subclass has already looked up. The three leading arguments go
   * straight to ViewDataBinding, and the subclass passes zero for _localFieldCount because it
   * tracks no observable fields.
   */
  protected ZmChatDialogSendImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatFontTextView btnOk, ZFrameLayout flImg, ZImageView img, SdkImageView ivClose,
      ChatFontTextView tvContent, ChatFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.flImg = flImg;
    this.img = img;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmChatDialogSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatDialogSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatDialogSendImageBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_send_image, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatDialogSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root stays detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<ZmChatDialogSendImageBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_send_image, null, false, component);
  }

  public static ZmChatDialogSendImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogSendImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it. The view must be the root
    // of zm_chat_dialog_send_image for the cast to succeed.
    return (ZmChatDialogSendImageBinding)bind(component, view, R.layout.zm_chat_dialog_send_image);
  }
}
