/*
 * Holds typed references to the four views of the conversation sticky-header layout, and one
 * bindable item that supplies the header's title and open/closed state. Callers get an instance
 * from inflate or bind. They pass the header data through setItem, which the concrete subclass
 * implements. The subclass then copies the item's values into the views when bindings run. Every
 * factory overload leads to a call that names R.layout.zm_chat_conversation_sticky_header, so each
 * instance is tied to that one layout.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;

/**
 * Abstract so that view lookup and dirty tracking stay in the subclass; this class only exposes
 * the views and the item.
 */
public abstract class ZmChatConversationStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStickyHeader;

  @NonNull
  public final ImageView ivIconTopConv;

  @NonNull
  public final ImageView ivTopConvArrow;

  @NonNull
  public final FontTextView tvFoldTopConv;

  /**
   * Last item handed to setItem; getItem returns it as is, and it may be null.
   */
  @Bindable
  protected ConversationStickyHeaderBean mItem;

  /**
   * The view arguments are stored in final fields, so a binding keeps the same views for its whole
   * life.
   */
  protected ZmChatConversationStickyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStickyHeader, ImageView ivIconTopConv,
      ImageView ivTopConvArrow, FontTextView tvFoldTopConv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStickyHeader = clStickyHeader;
    this.ivIconTopConv = ivIconTopConv;
    this.ivTopConvArrow = ivTopConvArrow;
    this.tvFoldTopConv = tvFoldTopConv;
  }

  /**
   * Implementations must store the item and schedule a rebind; the views are not updated within
   * this call.
   */
  public abstract void setItem(@Nullable ConversationStickyHeaderBean item);

  @Nullable
  public ConversationStickyHeaderBean getItem() {
    return mItem;
  }

  /**
   * Uses the process-wide default binding component, which may be null when none has been set.
   */
  @NonNull
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false the parent is only used for layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<ZmChatConversationStickyHeaderBinding>inflateInternal(inflater, R.layout.zm_chat_conversation_sticky_header, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatConversationStickyHeaderBinding>inflateInternal(inflater, R.layout.zm_chat_conversation_sticky_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ZmChatConversationStickyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatConversationStickyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check the view against this layout and return the matching
    // binding type.
    return (ZmChatConversationStickyHeaderBinding)bind(component, view, R.layout.zm_chat_conversation_sticky_header);
  }
}
