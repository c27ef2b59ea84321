/*
 * Binds one report-reason row from a ReportReasonBean: it shows the bean's reportName in
 * reasonText and passes its selected flag to SdkBindingAdapters.showHide for iv2. Two dirty bits
 * drive executeBindings: 0x1, which setItem sets, and 0x2, which invalidateAll sets for the
 * constant text color from ChatColorManager.INSTANCE. Any set bit among 0x3 refreshes the text and
 * visibility from the current item, and only 0x2 re-applies the color. Variables arrive through
 * setVariable for BR.item or directly through setItem, and both routes end in requestRebind.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.color.ChatColorManager;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatItemReportReasonBindingImpl extends ZmChatItemReportReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only R.id.iv_1 needs an id entry and sits in slot 3; slots 1 and 2 are filled by mapBindings
    // without an entry in this table.
    sViewsWithIds.put(R.id.iv_1, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final com.minetix.platform.sdk.ui.widget.FontTextView reasonText;

  public ZmChatItemReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root, slots 1 and 2, and iv_1 at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ZmChatItemReportReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
        , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
        );
    // iv2, the root and reasonText have their tags cleared, and iv2 and reasonText are the views
    // executeBindings writes to.
    this.iv2.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reasonText = (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2];
    this.reasonText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidation sets only bit 0x2, but executeBindings still refreshes the item fields,
        // because its first check tests 0x3.
        mDirtyFlags = 0x2L;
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
        // Accepts only BR.item and casts the value to ReportReasonBean, so a value of another type
        // throws ClassCastException. Any other id returns false.
        if (BR.item == variableId) {
      setItem((com.minetix.platform.chat.ui.model.ReportReasonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.minetix.platform.chat.ui.model.ReportReasonBean Item) {
    // The item is stored before the bit is set, so the rebind that follows reads the new bean.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    java.lang.String itemReportName = null;
    com.minetix.platform.chat.ui.model.ReportReasonBean item = mItem;
    // A null item leaves these defaults, so the text is set to null and showHide receives false.
    boolean itemSelected = false;

    // Example: after setItem alone dirtyFlags is 0x1, so this block runs and the color block is
    // skipped; after invalidateAll it is 0x2, so both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.reportName
                itemReportName = item.getReportName();
                // read item.selected
                itemSelected = item.getSelected();
            }
        if ((dirtyFlags & 0x3L) != 0) {

            SdkBindingAdapters.showHide(this.iv2, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, itemReportName);
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
            // The color key is constant, so it is applied only on invalidation and not on every
            // item change.
            SdkBindingAdapters.setTextColorWithColorKey(this.reasonText, "chat_report_dialog_reason_item_color", ChatColorManager.INSTANCE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
