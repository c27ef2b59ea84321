/*
 * Concrete binding for the ordered-song item: a static table maps nine view ids to slots 1–9 of
 * the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot into the matching superclass field. No variables or expressions are
 * bound here, so executeBindings only clears mDirtyFlags, which invalidateAll and
 * hasPendingBindings also read and write under the object's lock. Construction ends with
 * invalidateAll, which schedules a rebind through requestRebind.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatItemOrderedSongBindingImpl extends ZmChatItemOrderedSongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indices read in the private constructor; for example
    // R.id.song_order maps to slot 1, which becomes songOrder.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.song_order, 1);
    sViewsWithIds.put(R.id.music_icon, 2);
    sViewsWithIds.put(R.id.song_cover, 3);
    sViewsWithIds.put(R.id.song_name, 4);
    sViewsWithIds.put(R.id.user_avatar, 5);
    sViewsWithIds.put(R.id.user_name, 6);
    sViewsWithIds.put(R.id.song_size, 7);
    sViewsWithIds.put(R.id.order_cancel, 8);
    sViewsWithIds.put(R.id.song_singing, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ZmChatItemOrderedSongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root at slot 0 plus the nine id-mapped views at slots 1–9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ZmChatItemOrderedSongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: musicIcon comes from slot 2
    // and orderCancel from slot 8. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[9]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7]
        , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[5]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout; setRootTag then ties the root view to this binding
    // object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in the mapping below, so invalidation sets just that bit.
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
    // Returns true for any id without storing anything, since this binding keeps no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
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
