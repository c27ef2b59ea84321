/*
 * Binds a search layout whose root is a custom SearchView and which holds an inner appcompat
 * SearchView. Three string keys, for hint color, text color and font size, are set through setters
 * or setVariable. Each setter records its own dirty bit and requests a rebind. executeBindings
 * reads and clears the bits under the object lock and passes each changed key to an SDK binding
 * adapter. The color adapters also receive a fallback color resource and ChatColorManager. Bit 0x8
 * comes from invalidateAll and forces all three adapters to run.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatViewSearchBindingImpl extends ZmChatViewSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // search_view has no binding expression, so it is found by id and stored at index 1. Index
        // 0 is the tagged root.
        sViewsWithIds.put(R.id.search_view, 1);
    }

    public ZmChatViewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are expected: the root at index 0 and search_view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatViewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.widget.SearchView) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.searchRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned 0x8 rather than ORed. Every executeBindings mask includes
                // 0x8, so all three keys are reapplied.
                mDirtyFlags = 0x8L;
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
        // The ids are checked in order and only the first match is applied. An unmatched id leaves
        // the state unchanged and returns false.
        if (BR.searchTextHintColorKey == variableId) {
            setSearchTextHintColorKey((String) variable);
        }
        else if (BR.searchTextColorKey == variableId) {
            setSearchTextColorKey((String) variable);
        }
        else if (BR.searchSizeKey == variableId) {
            setSearchSizeKey((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTextHintColorKey(@Nullable String SearchTextHintColorKey) {
        this.mSearchTextHintColorKey = SearchTextHintColorKey;
        synchronized(this) {
            // The hint-color bit 0x1 is set under the lock shared with executeBindings, so a
            // concurrent read-and-clear cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchTextHintColorKey);
        super.requestRebind();
    }
    @Override
    public void setSearchTextColorKey(@Nullable String SearchTextColorKey) {
        this.mSearchTextColorKey = SearchTextColorKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchTextColorKey);
        super.requestRebind();
    }
    @Override
    public void setSearchSizeKey(@Nullable String SearchSizeKey) {
        this.mSearchSizeKey = SearchSizeKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchSizeKey);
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
            // The flags are copied and zeroed atomically, so setters called during the adapter
            // calls schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchTextHintColorKey = mSearchTextHintColorKey;
        java.lang.String searchTextColorKey = mSearchTextColorKey;
        java.lang.String searchSizeKey = mSearchSizeKey;

        // Mask 0xc combines the size bit 0x4 with the invalidation bit 0x8. For example, flags 0x1
        // from a hint-color change skip this call.
        if ((dirtyFlags & 0xcL) != 0) {
                SdkBindingAdapters.setSearchFontSizeKey(this.searchRoot, searchSizeKey);
        }
        // Mask 0xa is the text-color bit 0x2 plus invalidation. The resource color is read here
        // from the root view and passed with the key, alongside ChatColorManager.
        if ((dirtyFlags & 0xaL) != 0) {
                SdkBindingAdapters.setSearchViewTextColor(this.searchRoot, searchTextColorKey, getColorFromResource(this.searchRoot, com.minetix.platform.sdk.ui.R.color.zm_chat_color_1A1A1A),  com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Mask 0x9 is the hint-color bit 0x1 plus invalidation. For example, a full
                // invalidation (0x8) runs all three branches, including this one.
                SdkBindingAdapters.setSearchViewTextHintColor(this.searchRoot, searchTextHintColorKey, getColorFromResource(this.searchRoot, com.minetix.platform.sdk.ui.R.color.zm_chat_color_8A8A8A),  com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTextHintColorKey
        flag 1 (0x2L): searchTextColorKey
        flag 2 (0x4L): searchSizeKey
        flag 3 (0x8L): null
    flag mapping end*/
}
