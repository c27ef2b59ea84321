/*
 * Turns a ChatMoreActionBean into the icon and title of one panel item. setItem stores the bean,
 * sets bit 0x1 and requests a rebind, and the later executeBindings pass reads it. The dirty flags
 * are shared between the setters and the binding pass, and every read and write of them happens
 * under the instance lock. Any nonzero flags rebind both views, and the indicator text is never
 * touched here.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemChatPanelMoreBindingImpl extends ZmChatItemChatPanelMoreBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatItemChatPanelMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the icon, 2 the title and 3 the indicator
        // text; the casts below pass slot 3 to the tvIndicateText parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemChatPanelMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvIndicateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, kept separate from the 0x1 item bit so that either
            // one can schedule a pass.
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
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.ui.model.ChatMoreActionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.ui.model.ChatMoreActionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock, so a pass running on another thread either picks up this bit or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        com.minetix.platform.chat.ui.model.ChatMoreActionBean item = mItem;
        if (dirtyFlags != 0) {
            if (item != null) {
                // The drawable comes from the bean's resource id through ChatBindingAdapters,
                // while the null branch clears the image directly; for a null bean both icon and
                // title end up empty.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setDrawableSrc(this.ivIcon, item.getActionResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item.getTitle());
            } else {
                this.ivIcon.setImageDrawable(null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, null);
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
