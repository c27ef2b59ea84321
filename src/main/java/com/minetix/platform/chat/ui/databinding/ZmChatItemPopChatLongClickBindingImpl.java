/*
 * Concrete long-click item binding that also owns a divider view. mapBindings fills a four-slot
 * array: the root at 0, the name at 1, the divider at 2 and the icon at 3, the icon being the only
 * view looked up through the id table. executeBindings takes two colors from
 * ChatColorManager.INSTANCE by key, one for the divider background and one for the name text, and
 * applies them through SdkBindingAdapters. They are applied only while bit 0x1 is set, which
 * happens at construction and on each later invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.color.ChatColorManager;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatItemPopChatLongClickBindingImpl extends ZmChatItemPopChatLongClickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_icon, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.view.View dividerView;

  public ZmChatItemPopChatLongClickBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count, covering indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ZmChatItemPopChatLongClickBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The icon comes from slot 3 and the name from slot 1, matching the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerView = (android.view.View) bindings[2];
    // Clears the tags on the divider and the name as well as on the root, and these views are the
    // ones executeBindings styles.
    this.dividerView.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and clearing the flags together under the lock means an invalidateAll that arrives
    // during binding sets fresh bits for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll dirtyFlags is 0x1, so both color keys are applied; a second pass with no
    // new invalidation sees 0 and leaves the views unchanged.
    if ((dirtyFlags & 0x1L) != 0) {
            SdkBindingAdapters.setBackGroundWithColorKey(this.dividerView, "v_chat_long_click_item_divider_color", ChatColorManager.INSTANCE);
            SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "v_chat_long_click_item_name_color", ChatColorManager.INSTANCE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
