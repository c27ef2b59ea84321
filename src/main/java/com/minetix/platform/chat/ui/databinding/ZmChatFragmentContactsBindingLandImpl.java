/*
 * Implements the contacts binding for the layout variant that has no bottom back bar. It works
 * like the Impl variant but uses six slots and only two included bindings, action bar and search.
 * The root ConstraintLayout stays private as mboundView0, and the inner one becomes clContacts. A
 * full pass sets the same kinds of styling but uses h_ size resources, a different title color key
 * and a zero title top margin.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.data.util.BindingResourceUtil;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ContactsCallback;
import com.minetix.platform.chat.ui.viewmodel.ContactsViewModel;

@SuppressWarnings("unchecked")
public class ZmChatFragmentContactsBindingLandImpl extends ZmChatFragmentContactsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots are 0 root, 1 clContacts, 2 action bar, 3 search, 4 recycler and 5 the
    // more-container.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The action bar include sits directly under the root, while the search include sits inside
    // slot 1.
    sIncludes.setIncludes(0, new String[]{"zm_chat_action_bar"}, new int[]{2}, new int[]{R.layout.zm_chat_action_bar});
    sIncludes.setIncludes(1, new String[]{"zm_chat_view_search"}, new int[]{3}, new int[]{R.layout.zm_chat_view_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.fl_contact_more, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // runtime dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ZmChatFragmentContactsBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentContactsBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This layout has neither the back-bottom include nor the bottom FrameLayout, so
    // actionBarBottom and flBottom are null here; the observable slot count is still 3.
    super(bindingComponent, root, 3
      , (ZmChatActionBarBinding) bindings[2]
      , null
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , null
      , (FrameLayout) bindings[5]
      , (ZmChatViewSearchBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    // Only the two children that exist are registered, so only they send rebind requests through
    // this binding.
    setContainedBinding(this.actionBar);
    this.clContacts.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.icSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // actionBarBottom is null in this layout, so it is also left out of hasPendingBindings,
    // setLifecycleOwner and executeBindings.
    actionBar.invalidateAll();
    icSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (icSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable ids are the same as in the Impl variant, so callers can set them without
    // knowing which variant was inflated.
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
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ContactsViewModel ViewModel) {
    // The value is stored only for getViewModel; no bit is set and nothing is bound from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
    icSearch.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change sets the bit; any other field id returns false.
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
    // Copying and clearing the flags under the lock keeps the bits of any setter that runs at the
    // same time for the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.ContactsCallback Callback = mCallback;

    // Only the action bar receives the callback here, because this layout has no bottom back bar
    // to pass it to.
    if ((dirtyFlags & 0x28L) != 0) {

        this.actionBar.setCallback(Callback);
    }
    // Example: on the first pass the flags are 0x20, which match both here and the 0x28 test
    // above, so the callback and all styling are applied together.
    if ((dirtyFlags & 0x20L) != 0) {

        this.actionBar.setHideRight(true);
        this.actionBar.setTitleColorKey("contacts_title_bar_title_color");
        this.actionBar.setTitleFontSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources()
            .getString(R.string.h_contacts_title_bar_title_size)));
        // Only this variant sets the title top margin; the Impl variant never calls this setter.
        this.actionBar.setTitleTopMargin(0);
        this.icSearch.setSearchSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources()
            .getString(R.string.h_contacts_search_text_size)));
        this.icSearch.setSearchTextColorKey("contacts_search_text_color");
        this.icSearch.setSearchTextHintColorKey("contacts_search_text_hint_color");
    }
    // The children flush after they receive their values, action bar first and then search, so
    // everything set above applies in this pass.
    executeBindingsOn(actionBar);
    executeBindingsOn(icSearch);
  }
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): icSearch
      flag 2 (0x4L): actionBarBottom
      flag 3 (0x8L): callback
      flag 5 (0x20L): full rebind
    flag mapping end*/
}
