/*
 * Provides the typed binding for a vote switch row: a toggle button, a title view and one bindable
 * string, the name key. The static inflate and bind helpers pass this row's layout resource to the
 * Android data binding library, which returns the concrete subclass that implements setNameKey.
 * Callers inflate or bind, then set the key; getNameKey returns the last key stored.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.widget.CommunityFontTextView;

/**
 * Callers reach the toggle and the title through the public fields; the concrete subclass writes
 * only the title.
 */
public abstract class ZmCommunityItemVoteSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tgMenu;

  @NonNull
  public final CommunityFontTextView tvTitle;

  @Bindable
  protected String mNameKey;

  /**
   * The subclass passes 0 local fields, since a plain String cannot be observed for changes.
   */
  protected ZmCommunityItemVoteSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton tgMenu, CommunityFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tgMenu = tgMenu;
    this.tvTitle = tvTitle;
  }

  public abstract void setNameKey(@Nullable String nameKey);

  @Nullable
  public String getNameKey() {
    return mNameKey;
  }

  @NonNull
  public static ZmCommunityItemVoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered app-wide apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row's fixed layout; root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<ZmCommunityItemVoteSwitchBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached root view.
    return ViewDataBinding.<ZmCommunityItemVoteSwitchBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_switch, null, false, component);
  }

  public static ZmCommunityItemVoteSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a hierarchy inflated from this same layout.
    return (ZmCommunityItemVoteSwitchBinding)bind(component, view, R.layout.zm_community_item_vote_switch);
  }
}
