/*
 * Concrete binding for the share dialog that colors its views using keyed colors looked up through
 * ChatColorManager.INSTANCE. The constructor collects seven views into an array, passes six of
 * them to the parent and keeps the root locally, then calls invalidateAll so that bit 0x1 is set.
 * executeBindings takes and clears the flags under the lock. When 0x1 is set, it makes one
 * SdkBindingAdapters call per colored view: text color for the title, the content and both
 * buttons, and background color for the root. There are no variables, so colors are reapplied only
 * after invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogShareBindingImpl extends ZmChatDialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views need an id lookup. Slots 0 to 4 (root, title, content, left and right
        // buttons) carry bindings and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_send_people, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmChatDialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 to 6: the root, four tagged views and the two
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not field order; for example, btnLeft is slot 3 and
        // tvTitle is slot 1. Changing a slot on one side without the other would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The tags on the five bound views are cleared after lookup so they no longer carry
        // binding markers.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only bit in use.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing, since the layout has no variables.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked block means an invalidation arriving
            // after this point sets a new bit for the next pass, instead of being cleared before
            // anyone sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "share_dialog_left_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnRight, "share_dialog_right_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                // The root is the only view here whose background, rather than text color, is set.
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView0, "share_dialog_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "share_dialog_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "share_dialog_title_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
