/*
 * Concrete binding for the received red-packet item: five view ids map to slots 1–5, and slot 0,
 * the root, becomes clContent. Nothing is bound from data, so executeBindings only clears
 * mDirtyFlags. invalidateAll and hasPendingBindings read and write the same flags under the
 * object's lock. The constructor finishes by calling invalidateAll, which schedules a rebind.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatItemRedPacketReceiveBindingImpl extends ZmChatItemRedPacketReceiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index cast in the private constructor; for example
    // R.id.tv_prop_num maps to slot 5, which becomes tvPropNum.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.iv_prop, 4);
    sViewsWithIds.put(R.id.tv_prop_num, 5);
  }

  public ZmChatItemRedPacketReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root plus five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ZmChatItemRedPacketReceiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clContent is taken from slot 0, so the exposed content layout is the root view of the item
    // itself.
    super(bindingComponent, root, 0
        , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[4]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
        );
    // Clears the root's tag before setRootTag ties the root to this binding.
    this.clContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag defined for this binding.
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
    // Returns true for any id without storing a value, since this binding holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding pass; afterwards hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
