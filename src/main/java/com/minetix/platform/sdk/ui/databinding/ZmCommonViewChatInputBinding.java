// Data-binding class for zm_common_view_chat_input (generated form), written from its callers.
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the chat input row: the constraint container, the edit text, and the emoji and
 * send image views. The dialog layout embeds this row and reaches it through its icInput field.
 */
public abstract class ZmCommonViewChatInputBinding extends ViewDataBinding {
  /**
   * Slot 1, with id chat_input_cl_input. The FrameLayout root is kept separately by the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInput;

  /**
   * The text field of the row, from slot 2.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkInputEditText chatInputEditText;

  /**
   * Emoji button view from slot 3, and the send view beside it from slot 4.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkImageView chatInputIvEmoji;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkImageView chatInputIvSend;

  /**
   * Argument order must match the slot casts in the subclass constructor.
   */
  protected ZmCommonViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clInput, com.minetix.platform.sdk.ui.widget.SdkInputEditText chatInputEditText, com.minetix.platform.sdk.ui.widget.SdkImageView chatInputIvEmoji, com.minetix.platform.sdk.ui.widget.SdkImageView chatInputIvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.chatInputEditText = chatInputEditText;
    this.chatInputIvEmoji = chatInputIvEmoji;
    this.chatInputIvSend = chatInputIvSend;
  }

  @NonNull
  public static ZmCommonViewChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row on its own through the default binding component. Inside the dialog, the
    // row is bound while the dialog's views are mapped instead.
    return ViewDataBinding.<ZmCommonViewChatInputBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_common_view_chat_input, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmCommonViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the file are not resolved yet.
    return inflate(inflater, null, false);
  }

  public static ZmCommonViewChatInputBinding bind(@NonNull View view) {
    // Binds a view already inflated from zm_common_view_chat_input. Any other layout does not fit
    // the cast.
    return (ZmCommonViewChatInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_common_view_chat_input);
  }
}
