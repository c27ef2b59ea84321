/*
 * Fills the golden egg dialog's record label from a text key and otherwise only exposes its views.
 * Construction maps eight slots, six by id and two by binding tag, then clears those tags and
 * calls invalidateAll. The next executeBindings sees dirty bit 0x1 and calls setTextForKey on
 * tvRecord. There are no variables or observed fields, so later rebinds happen only after another
 * invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogGoldenEggGetBindingImpl extends ZmChatDialogGoldenEggGetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six views are found by id and placed in slots 2 to 7. Slots 0 and 1, the content container
    // and the record text, are reached through their binding tags.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_minus, 3);
    sViewsWithIds.put(R.id.iv_add, 4);
    sViewsWithIds.put(R.id.tv_result, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.avatar, 7);
  }

  /**
   * The initial -1 marks all bits dirty until the constructor's invalidateAll sets the value to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ZmChatDialogGoldenEggGetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ZmChatDialogGoldenEggGetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order decides which view each field gets. For example, bindings[0] becomes clContent
    // and bindings[1] becomes tvRecord.
    super(bindingComponent, root, 0
        , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[4]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[6]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
        );
    // Only the two tag-found views have binding tags to clear.
    this.clContent.setTag(null);
    this.tvRecord.setTag(null);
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
    // Accepts any id and stores nothing, because the layout declares no variables.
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
      // The snapshot and the reset happen under one lock shared with invalidateAll, so a dirty bit
      // set in the meantime is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only when bit 0x1 was set, for example once after construction. Text set on tvRecord
      // elsewhere is replaced by this key on the next full invalidation.
      this.tvRecord.setTextForKey("zmxt_chat_119");
    }
  }
}
