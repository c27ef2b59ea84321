/*
 * Gives typed access to the nine views of a red envelope record row and stores its three bound
 * inputs: an ObservableBoolean for overtime, the RedEnvelopeRecordBean item for the row, and a
 * RedEnvelopeRecordDialogCallback. The views are assigned once in the constructor from the binding
 * slots, and the inputs change only through the abstract setters. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass for the view.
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

import com.minetix.platform.chat.ui.R;

/** Binding for R.layout.zm_chat_red_envelope_record_item. */
public abstract class ZmChatRedEnvelopeRecordItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that aligns other views to the edge of a group of views; it affects
   * layout but draws nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  /**
   * All nine view fields are final and set only in the constructor, so they stay valid for the
   * life of this binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivGem;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkImageView ivPerson;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkImageView ivTick;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvClaim;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvContent;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvProgress;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.time.TimeCountTextView tvTimeCount;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvTitle;

  /**
   * An ObservableBoolean can notify its own listeners when its value flips, so the overtime state
   * can change without a new object being passed to setOverTime.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mOverTime;

  /**
   * Data for one row; like the other two inputs, it is null until its setter is called.
   */
  @Bindable
  protected com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean mItem;

  /**
   * Receiver for actions from this row, stored the same way as the item.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback mCallback;

  /**
   * Views arrive in the layout's binding order; the body only stores them, with no checks.
   */
  protected ZmChatRedEnvelopeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, com.minetix.platform.chat.ui.view.image.ZImageView ivGem, com.minetix.platform.sdk.ui.widget.SdkImageView ivPerson, com.minetix.platform.sdk.ui.widget.SdkImageView ivTick, com.minetix.platform.sdk.ui.widget.FontTextView tvClaim, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvContent, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvProgress, com.minetix.platform.sdk.ui.widget.time.TimeCountTextView tvTimeCount, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivGem = ivGem;
    this.ivPerson = ivPerson;
    this.ivTick = ivTick;
    this.tvClaim = tvClaim;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTimeCount = tvTimeCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a new ObservableBoolean object goes through here; flipping the value of the one
   * already held does not call this method.
   */
  public abstract void setOverTime(@Nullable androidx.databinding.ObservableBoolean overTime);

  /**
   * Returns the last object set, or null if setOverTime has not been called.
   */
  @Nullable
  public androidx.databinding.ObservableBoolean getOverTime() {
    return mOverTime;
  }

  public abstract void setItem(@Nullable com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean item);

  /**
   * Returns the stored row data, or null before setItem.
   */
  @Nullable
  public com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback callback);

  /**
   * Returns the stored callback, or null before setCallback.
   */
  @Nullable
  public com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatRedEnvelopeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRedEnvelopeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters; with true, the row is added
    // to it.
    return ViewDataBinding.<ZmChatRedEnvelopeRecordItemBinding>inflateInternal(inflater, R.layout.zm_chat_red_envelope_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatRedEnvelopeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRedEnvelopeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row root gets no container layout parameters.
    return ViewDataBinding.<ZmChatRedEnvelopeRecordItemBinding>inflateInternal(inflater, R.layout.zm_chat_red_envelope_record_item, null, false, component);
  }

  public static ZmChatRedEnvelopeRecordItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatRedEnvelopeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this row binding.
    return (ZmChatRedEnvelopeRecordItemBinding)bind(component, view, R.layout.zm_chat_red_envelope_record_item);
  }
}
