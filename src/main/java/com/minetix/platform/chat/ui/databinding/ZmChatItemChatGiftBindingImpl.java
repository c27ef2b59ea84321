/*
 * Writes a ChatGiftBalanceModel into the gift item views. setItem stores the model, raises a dirty
 * bit and asks for a rebind, and executeBindings later copies the icon, localized name and balance
 * into the views. One long of dirty bits is shared between the setters, which may run on any
 * thread, and executeBindings, which snapshots and clears it under the instance lock. Bit 0x1
 * marks a new item and 0x2 a full invalidation; any nonzero value rebinds all three views, so the
 * bits only decide whether a pass runs.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemChatGiftBindingImpl extends ZmChatItemChatGiftBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemChatGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array indexed by each view's binding
        // tag. Slot 0 is the root and slots 1 to 4 feed the constructor below, so changing the
        // layout's tagged views means changing these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemChatGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings relied on leaves each view's tag free for other code.
        this.mboundView0.setTag(null);
        this.viewBg.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; this does not matter
            // because executeBindings only checks for nonzero.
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
            setItem((com.minetix.platform.chat.data.model.ChatGiftBalanceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.ChatGiftBalanceModel Item) {
        this.mItem = Item;
        synchronized(this) {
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
        com.minetix.platform.chat.data.model.ChatGiftBalanceModel item = mItem;
        if (dirtyFlags != 0) {
            // Both the icon and the name need propConfig, so a model without one clears them while
            // the count is still shown; for example, a balance of 12 with no propConfig leaves an
            // empty name and the text 12.
            if (item != null && item.getPropConfig() != null) {
                this.ivIcon.setLoadCardIcon(item.getPropConfig().getIcon());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance().getLangKey(item.getPropConfig().getName()));
            } else {
                this.ivIcon.setLoadCardIcon(null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, item == null ? null : String.valueOf(item.getBalance()));
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
