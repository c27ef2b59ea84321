/*
 * Applies the common share dialog's colours. On each pending rebind it passes five colour keys,
 * each with ChatColorManager.INSTANCE, to SdkBindingAdapters: text colours go to the title, the
 * content and both buttons, and a background colour goes to the root layout. The layout has no
 * data variables and no observed fields, so the only dirty bit is 0x1, which invalidateAll sets
 * and executeBindings consumes. Construction maps six view slots, clears their binding tags and
 * invalidates, so the first rebind paints all five colours.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatDialogCommonShareBindingImpl extends ZmChatDialogCommonShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps only view_line, to slot 5, since it has an id but no binding. Slots 0 to 4 hold the views
   * that carry bindings, which are found by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 5);
  }

  /**
   * Root layout, kept here because the base class has no field for it. It receives the background
   * colour.
   */
  @NonNull
  private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ZmChatDialogCommonShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a six-slot array, one slot per indexed view, before the private
    // constructor hands the slots out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ZmChatDialogCommonShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order decides each field: 3 and 4 are the buttons, 2 is the content, 1 the title and 5
    // the divider line. Swapping two indices would colour the wrong view.
    super(bindingComponent, root, 0
        , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
        , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
        , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
        , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
        , (View) bindings[5]
        );
    // Clears the tags used to find the bound views, so they no longer act as binding markers.
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first rebind. Without it, the colour keys are not applied until something else
    // calls invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any dirty bit remains, including the initial -1 if invalidateAll never
        // ran.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables, so any id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the same lock as invalidateAll, so an invalidation that
    // arrives during the colour calls sets the bit again for the next pass. Example: flags of 0x1
    // become 0 here, and 0x1 & 0x1 is nonzero, so all five setters run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "share_dialog_left_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
      SdkBindingAdapters.setTextColorWithColorKey(this.btnRight, "share_dialog_right_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
      SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView0, "share_dialog_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
      SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "share_dialog_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
      SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "share_dialog_title_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
    }
  }
}
