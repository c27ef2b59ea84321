/*
 * Binding for the same long-click item that has no divider view: mapBindings fills three slots,
 * with the root at 0, the name at 1 and the icon at 2. executeBindings applies a single color key
 * from ChatColorManager.INSTANCE to the name text through SdkBindingAdapters, and does so only
 * when bit 0x1 is set. invalidateAll sets that bit and requests a rebind. The constructor calls
 * invalidateAll, so the color is applied on the first binding pass.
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

public class ZmChatItemPopChatLongClickBindingLandImpl extends ZmChatItemPopChatLongClickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon sits in slot 2 here, not slot 3, because this arrangement has no divider slot.
    sViewsWithIds.put(R.id.ic_icon, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ZmChatItemPopChatLongClickBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: root, name and icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ZmChatItemPopChatLongClickBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot indices differ from ZmChatItemPopChatLongClickBindingImpl, but the base fields come out
    // the same.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared in one locked step, so a concurrent invalidateAll is kept
      // for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
            // This key differs from the one the divider variant uses for the name, so each
            // arrangement can take its own text color.
            SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "h_chat_long_click_item_name_color", ChatColorManager.INSTANCE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
