/*
 * Abstract binding for the rally system card row layout. It holds a final reference to each view
 * in that layout (barrier, buttons, containers, labels, background views, icons and four avatar
 * placeholders) and four bindable variables whose setters are left to a subclass. No code here
 * assigns the protected variable fields, so each getter returns null until a subclass stores a
 * value. All inflate and bind factories resolve the same layout resource, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView;

public abstract class ZmChatItemMessageRallySystemCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ChatFontTextView btnCompleted;

  @NonNull
  public final ChatFontTextView btnExpired;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPlaceholdersContainer;

  /**
   * Despite the ic prefix, this is a plain ConstraintLayout view and not an included child
   * binding.
   */
  @NonNull
  public final ConstraintLayout icMessageContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ChatFontTextView tvDistance;

  @NonNull
  public final ChatFontTextView tvInitiatorLabel;

  @NonNull
  public final FontTextView tvInitiatorValue;

  @NonNull
  public final FontTextView tvMonsterInfo;

  @NonNull
  public final TimeCountTextView tvTimeCount;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final ZImageView viewLocationIcon;

  @NonNull
  public final ZImageView viewMonsterIcon;

  /**
   * Four placeholder avatar views laid out inside clPlaceholdersContainer; only the views
   * themselves are held here.
   */
  @NonNull
  public final CommonAvatarView viewPlaceholder1;

  @NonNull
  public final CommonAvatarView viewPlaceholder2;

  @NonNull
  public final CommonAvatarView viewPlaceholder3;

  @NonNull
  public final CommonAvatarView viewPlaceholder4;

  /**
   * An ObservableBoolean can notify listeners when its value changes after it is set, unlike
   * mIsSelf, which is a boxed Boolean that may also be null.
   */
  @Bindable
  protected ObservableBoolean mOverTime;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected MessageForRallySystemCard mMsg;

  @Bindable
  protected ChatItemListener mCallback;

  protected ZmChatItemMessageRallySystemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ChatFontTextView btnCompleted,
      ChatFontTextView btnExpired, ConstraintLayout clContent,
      ConstraintLayout clPlaceholdersContainer, ConstraintLayout icMessageContent,
      LinearLayout llTitle, ChatFontTextView tvDistance, ChatFontTextView tvInitiatorLabel,
      FontTextView tvInitiatorValue, FontTextView tvMonsterInfo, TimeCountTextView tvTimeCount,
      View viewBg1, View viewBg2, View viewBg3, View viewBg4, ZImageView viewLocationIcon,
      ZImageView viewMonsterIcon, CommonAvatarView viewPlaceholder1,
      CommonAvatarView viewPlaceholder2, CommonAvatarView viewPlaceholder3,
      CommonAvatarView viewPlaceholder4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnCompleted = btnCompleted;
    this.btnExpired = btnExpired;
    this.clContent = clContent;
    this.clPlaceholdersContainer = clPlaceholdersContainer;
    this.icMessageContent = icMessageContent;
    this.llTitle = llTitle;
    this.tvDistance = tvDistance;
    this.tvInitiatorLabel = tvInitiatorLabel;
    this.tvInitiatorValue = tvInitiatorValue;
    this.tvMonsterInfo = tvMonsterInfo;
    this.tvTimeCount = tvTimeCount;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewLocationIcon = viewLocationIcon;
    this.viewMonsterIcon = viewMonsterIcon;
    this.viewPlaceholder1 = viewPlaceholder1;
    this.viewPlaceholder2 = viewPlaceholder2;
    this.viewPlaceholder3 = viewPlaceholder3;
    this.viewPlaceholder4 = viewPlaceholder4;
  }

  /**
   * Each abstract setter is paired with a getter that returns the protected field as last stored.
   */
  public abstract void setOverTime(@Nullable ObservableBoolean overTime);

  @Nullable
  public ObservableBoolean getOverTime() {
    return mOverTime;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setMsg(@Nullable MessageForRallySystemCard msg);

  @Nullable
  public MessageForRallySystemCard getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageRallySystemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot follows LayoutInflater rules, so with false the
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRallySystemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the rally card layout and returns the binding created for it.
    return ViewDataBinding.<ZmChatItemMessageRallySystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_rally_system_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageRallySystemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRallySystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ZmChatItemMessageRallySystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_rally_system_card, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout, such as a recycled row.
   */
  public static ZmChatItemMessageRallySystemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageRallySystemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for the view against the rally card layout, and the result is cast
    // to this type.
    return (ZmChatItemMessageRallySystemCardBinding)bind(component, view, R.layout.zm_chat_item_message_rally_system_card);
  }
}
