/*
 * Binds a search layout rooted at a custom SearchView that wraps an appcompat SearchView found by
 * id. Setters for the hint-color, text-color and size keys store the string, mark a bit and
 * request a rebind. On the next executeBindings, the flags are snapshotted and cleared under the
 * lock, and each marked key is sent to its SdkBindingAdapters call. The two color calls are also
 * given a fallback color resource and ChatColorManager. invalidateAll uses bit 0x8, which every
 * mask includes, to reapply all keys.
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

public class ZmChatViewSearchBindingLandImpl extends ZmChatViewSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // search_view carries no expression, so it is located by id into slot 1. The tagged root
        // fills slot 0.
        sViewsWithIds.put(R.id.search_view, 1);
    }

    public ZmChatViewSearchBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 sizes the bindings array for the root and search_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatViewSearchBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are declared, so field changes are never forwarded and
        // onFieldChange returns false.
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
                // Assigning 0x8 clears any pending variable bits, but nothing is lost because each
                // branch in executeBindings also fires on 0x8.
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
        // Only the first matching id is dispatched. Any other id returns false without side
        // effects.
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
            // The lock matches the one in executeBindings, so this bit cannot be cleared by a
            // snapshot taken before it was set.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block means a setter racing with this pass leaves
            // its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String searchTextHintColorKey = mSearchTextHintColorKey;
        java.lang.String searchTextColorKey = mSearchTextColorKey;
        java.lang.String searchSizeKey = mSearchSizeKey;

        // Runs on a size change (0x4) or an invalidation (0x8). For example, flags 0x2 alone leave
        // the font size untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                SdkBindingAdapters.setSearchFontSizeKey(this.searchRoot, searchSizeKey);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Runs on a text-color change (0x2) or an invalidation. The fallback color
                // resource is resolved from the root view.
                SdkBindingAdapters.setSearchViewTextColor(this.searchRoot, searchTextColorKey, getColorFromResource(this.searchRoot, com.minetix.platform.sdk.ui.R.color.zm_chat_color_1A1A1A),  com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Runs on a hint-color change (0x1) or an invalidation. For example, flags 0x9
                // trigger only this branch.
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
