/*
 * Implements the contacts binding for the layout variant that has a bottom back bar. It maps the
 * view tree into eight slots, registers the three included bindings as children, and pushes fixed
 * styling keys and the callback into them. Setters and child-change hooks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes the flags,
 * applies what they select, and flushes the children. invalidateAll sets the full-rebind bit, so
 * the first pass applies every value.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.data.util.BindingResourceUtil;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ContactsCallback;
import com.minetix.platform.chat.ui.viewmodel.ContactsViewModel;

@SuppressWarnings("unchecked")
public class ZmChatFragmentContactsBindingImpl extends ZmChatFragmentContactsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots are 0 root FrameLayout, 1 inner ConstraintLayout, 2 bottom FrameLayout, 3 search,
    // 4 action bar, 5 back bottom, 6 recycler and 7 the more-container.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Includes nested in slot 1 fill slots 3 and 4, and the back-bottom include inside slot 2
    // fills slot 5.
    sIncludes.setIncludes(1, new String[]{"zm_chat_view_search", "zm_chat_action_bar"}, new int[]{3, 4}, new int[]{R.layout.zm_chat_view_search, R.layout.zm_chat_action_bar});
    sIncludes.setIncludes(2, new String[] {"zm_chat_back_bottom"},
        new int[] {5},
        new int[] {R.layout.zm_chat_back_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.fl_contact_more, 7);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // runtime dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ZmChatFragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This layout has no clContacts view, so that field is null here; the inner ConstraintLayout
    // in slot 1 is kept privately as mboundView1 instead.
    super(bindingComponent, root, 3
      , (ZmChatActionBarBinding) bindings[4]
      , (ZmChatBackBottomBinding) bindings[5]
      , null
      , (FrameLayout) bindings[2]
      , (FrameLayout) bindings[7]
      , (ZmChatViewSearchBinding) bindings[3]
      , (RecyclerView) bindings[6]
      );
    // Once registered as contained, each included binding sends its rebind requests through this
    // binding.
    setContainedBinding(this.actionBar);
    setContainedBinding(this.actionBarBottom);
    this.flBottom.setTag(null);
    setContainedBinding(this.icSearch);
    // views
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (ConstraintLayout) bindings[1];
    mboundView1.setTag(null);
    // Stores this binding on the root view, so later bind or DataBindingUtil.getBinding calls on
    // that view return this instance.
    setRootTag(root);
    // Replaces the all-ones start value with only the full-rebind bit and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated as well, so executeBindingsOn runs a full pass on each of them.
    icSearch.invalidateAll();
    actionBar.invalidateAll();
    actionBarBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (icSearch.hasPendingBindings()) {
        return true;
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (actionBarBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.callback == variableId) {
      setCallback((ContactsCallback) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable ContactsCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
        // Bit 0x8 on its own is enough to push the callback again, because executeBindings tests
        // the mask 0x28, which is the callback bit plus full rebind.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ContactsViewModel ViewModel) {
    // Only the reference is stored: no bit is set, and executeBindings reads nothing from the view
    // model.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icSearch.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
    actionBarBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((ZmChatActionBarBinding) object, fieldId);
      case 1 :
        return onChangeIcSearch((ZmChatViewSearchBinding) object, fieldId);
      case 2 :
        return onChangeActionBarBottom((ZmChatBackBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(ZmChatActionBarBinding ActionBar, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; any specific property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
      return false;
  }
  private boolean onChangeIcSearch(ZmChatViewSearchBinding IcSearch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
      return false;
  }
  private boolean onChangeActionBarBottom(ZmChatBackBottomBinding ActionBarBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock and then applied outside it, so a setter that
    // runs meanwhile sets bits for the next pass and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.ContactsCallback Callback = mCallback;

    // Example: after setCallback alone the flags are 0x8, and 0x8 & 0x28 is non-zero, so both bars
    // receive the callback. On the first pass 0x20 triggers the same push, even when the callback
    // is null.
    if ((dirtyFlags & 0x28L) != 0) {

        this.actionBar.setCallback(Callback);
        this.actionBarBottom.setCallback(Callback);
    }
    // The styling keys are constant, so they are applied only on a full rebind; the size keys
    // start as v_ string resources and go through BindingResourceUtil.
    if ((dirtyFlags & 0x20L) != 0) {

        this.actionBar.setHideRight(true);
        this.actionBar.setTitleColorKey("v_contacts_title_bar_title_color");
        this.actionBar.setTitleFontSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources()
            .getString(R.string.v_contacts_title_bar_title_size)));
        this.icSearch.setSearchSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources()
            .getString(R.string.v_contacts_search_text_size)));
        this.icSearch.setSearchTextColorKey("contacts_search_text_color");
        this.icSearch.setSearchTextHintColorKey("contacts_search_text_hint_color");
    }
    // The children flush after they receive values, so the setters above take effect in this same
    // pass.
    executeBindingsOn(icSearch);
    executeBindingsOn(actionBar);
    executeBindingsOn(actionBarBottom);
  }
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): icSearch
      flag 2 (0x4L): actionBarBottom
      flag 3 (0x8L): callback
      flag 5 (0x20L): full rebind
    flag mapping end*/
}
