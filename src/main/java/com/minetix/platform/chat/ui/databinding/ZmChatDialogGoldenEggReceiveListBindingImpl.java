/*
 * Sets the like label of the golden egg receive list dialog from a text key and otherwise only
 * holds its views. mapBindings fills twelve slots: ten views found by id and two, the root and
 * tvLike, found by binding tags that the constructor then clears. The constructor ends with
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings consumes that bit
 * and calls setTextForKey once per invalidation.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogGoldenEggReceiveListBindingImpl extends ZmChatDialogGoldenEggReceiveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 2 to 11. Slot 0, the root, and slot 1, tvLike, come from tags.
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_prop, 6);
    sViewsWithIds.put(R.id.tv_prop_num, 7);
    sViewsWithIds.put(R.id.tv_get_num, 8);
    sViewsWithIds.put(R.id.rv_receive, 9);
    sViewsWithIds.put(R.id.iv_like, 10);
    sViewsWithIds.put(R.id.tv_result, 11);
  }

  /**
   * Root container, kept here because the base class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 reads as fully dirty until invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ZmChatDialogGoldenEggReceiveListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve is the slot count, one more than the highest index of 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ZmChatDialogGoldenEggReceiveListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index to field: 3 avatar, 2 ivClose, 10 ivLike, 6 ivProp, 9 rvReceive, 8 tvGetNum, 1 tvLike,
    // 4 tvName, 7 tvPropNum, 11 tvResult and 5 tvTitle.
    super(bindingComponent, root, 0
        , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[3]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[10]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[8]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[11]
        , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags on the two views that were found by tag.
    this.mboundView0.setTag(null);
    this.tvLike.setTag(null);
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
        // True while any dirty bit remains, so a label update that has not run yet reports as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never starts a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock shared with invalidateAll. For example, 0x1 is copied, the
      // field becomes 0 and the label is set below.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvLike.setTextForKey("zmxt_chat_118");
    }
  }
}
