/*
 * Binds one contact-list row to a ChannelInfo item: the avatar, the name text, the name color and
 * the divider background. A dirty-flag word links the setters to the rebinding pass. setItem sets
 * bit 0x1, and invalidateAll sets bit 0x2 for the one-time theme colors. Both then ask the
 * framework to rebind. executeBindings reads and clears the flags under the object lock, then
 * applies only the parts whose bits were set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemSpecialContactsBindingImpl extends ZmChatItemSpecialContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemSpecialContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four views from the layout into an array indexed by their binding
        // slot. This layout has no include blocks and no views that are found only by id, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemSpecialContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Now that the views are mapped, the binding tags the layout placed on them are cleared.
        this.icChatAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.viewConversationDivider.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first pass applies both the theme colors and whatever item
        // is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plainly assigns 0x2, dropping any earlier bits. The item still rebinds
                // because executeBindings tests with mask 0x3, and 0x2 & 0x3 is nonzero.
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
        // Only the item variable is accepted. Any other id returns false and stores nothing.
        if (BR.item == variableId) {
            // A non-null value that is not a ChannelInfo makes this cast throw a
            // ClassCastException.
            setItem((com.minetix.platform.chat.data.model.ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfo Item) {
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
            // Copying the flags and zeroing them under the lock means a setItem that arrives
            // during the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.minetix.platform.chat.data.model.ChannelInfo item = mItem;
        // item.showName
        java.lang.String itemShowName = null;
        // item.headPicUrl
        java.lang.String itemHeadPicUrl = null;
        // item.userId
        java.lang.String itemUserId = null;

        // Both bits reach here. After only setItem the flags are 0x1: the item fields are read,
        // and the theme block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // item != null



            itemJavaLangObjectNull = (item) != (null);
            // With a null item the three strings stay null, so the avatar and name are bound with
            // nulls instead of stale values.
            if (itemJavaLangObjectNull) {

                itemShowName = item.getShowName();
                itemHeadPicUrl = item.getHeadPicUrl();
                itemUserId = item.getUserId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, itemUserId, itemHeadPicUrl, null, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
        }
        // Theme colors are applied only after invalidateAll, because setItem never sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "contacts_name_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.viewConversationDivider, "contacts_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
