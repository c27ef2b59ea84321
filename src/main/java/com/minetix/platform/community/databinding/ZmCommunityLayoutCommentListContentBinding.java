/*
 * Abstract binding for the comment list content layout. It holds a panel switch layout and its
 * content container, a pull-to-refresh list with header and footer, an empty-state text, an
 * emotion panel, and two nested bindings for an error view and a chat input. One bindable callback
 * lives in mCallback. getCallback reads it, and the abstract setCallback, implemented by the
 * subclass, writes it and schedules a rebind. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the work against this
 * layout's resource id.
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

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minetix.android.panel.view.PanelSwitchLayout;
import com.minetix.android.panel.view.content.RelativeContentContainer;
import com.minetix.android.panel.view.panel.PanelContainer;
import com.minetix.android.panel.view.panel.PanelView;
import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityDetailFragmentCallback;
import com.minetix.platform.community.widget.AutoHidePanelRecyclerView;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmCommunityLayoutCommentListContentBinding extends ViewDataBinding {

  @NonNull
  public final RelativeContentContainer contentView;

  /**
   * errorLayout and icChatInput are bindings of included layouts, not views. Their inner views are
   * reached through those bindings.
   */
  @NonNull
  public final ZmSdkErrorLayoutBinding errorLayout;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  /**
   * The subclass passes the callback on to this child binding whenever the callback changes or
   * everything is invalidated.
   */
  @NonNull
  public final ZmCommunityViewInputBinding icChatInput;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoHidePanelRecyclerView rv;

  @NonNull
  public final FontTextView tvEmpty;

  /**
   * Written only by the subclass's setCallback, which also marks the value dirty so the next pass
   * forwards it to the chat input.
   */
  @Bindable
  protected CommunityDetailFragmentCallback mCallback;

  /**
   * Parameter order must match the subclass's super call, which supplies each argument from a
   * fixed slot of the mapped bindings array.
   */
  protected ZmCommunityLayoutCommentListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeContentContainer contentView,
      ZmSdkErrorLayoutBinding errorLayout, BallPulseFooter footer, MaterialHeader header,
      ZmCommunityViewInputBinding icChatInput, PanelContainer panelContainer,
      PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout,
      SmartRefreshLayout refreshLayout, AutoHidePanelRecyclerView rv, FontTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.errorLayout = errorLayout;
    this.footer = footer;
    this.header = header;
    this.icChatInput = icChatInput;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Null is accepted. The implementation stores it as given and passes it on to the chat input
   * unchanged.
   */
  public abstract void setCallback(@Nullable CommunityDetailFragmentCallback callback);

  @Nullable
  public CommunityDetailFragmentCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityLayoutCommentListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityLayoutCommentListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout's resource against root and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ZmCommunityLayoutCommentListContentBinding>inflateInternal(inflater, R.layout.zm_community_layout_comment_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityLayoutCommentListContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityLayoutCommentListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ZmCommunityLayoutCommentListContentBinding>inflateInternal(inflater, R.layout.zm_community_layout_comment_list_content, null, false, component);
  }

  public static ZmCommunityLayoutCommentListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityLayoutCommentListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's root must come from this layout, or the cast to this binding type does not hold.
    return (ZmCommunityLayoutCommentListContentBinding)bind(component, view, R.layout.zm_community_layout_comment_list_content);
  }
}
