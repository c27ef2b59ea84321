/*
 * Finds the sticky-header views, then keeps them in step with the bound item through a bitmask of
 * pending changes. Bit 0x1 is set by setItem and bit 0x2 by invalidateAll. requestRebind schedules
 * executeBindings, which reads and clears the mask under a lock and then updates only the views
 * whose bits are set. The title and arrow rotation come from the item. The background, divider and
 * text colours are looked up by key in ChatColorManager.INSTANCE and only re-applied after a full
 * invalidation.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatConversationStickyHeaderBindingImpl extends ZmChatConversationStickyHeaderBinding {

    /**
     * No included layouts, so the include argument to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon has no binding expression, so it is found by its id and stored in slot 5; the
     * other views are found by the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_top_conv, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ZmChatConversationStickyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root ConstraintLayout, 1 the title text, 2 the arrow, 3 and 4 the two
        // divider views, 5 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: the icon is slot 5 while the arrow and text are
     * slots 2 and 1.
     */
    private ZmChatConversationStickyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views.
        this.clStickyHeader.setTag(null);
        this.ivTopConvArrow.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFoldTopConv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first bind sets the colours as well as the item
        // values, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the item branches still run because they test against the
                // mask 0x3, which contains 0x2.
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
        // Only the item variable is recognised; any other id is ignored and the method returns
        // false.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask, so a
            // change made while bindings run is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item property before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so bits set after this point trigger a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIsClosedGetRotation180 = 0;
        boolean itemIsClosed = false;
        com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and itemIsClosed stays false, so the text
                // is cleared and the arrow gets rotation 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isClosed
                    itemIsClosed = item.getClosed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsClosed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isClosed ? 180 : 0
                itemIsClosedGetRotation180 = ((itemIsClosed) ? (180) : (0));
        }
        // Runs only after invalidateAll, since setItem sets just 0x1; the colour keys are resolved
        // through ChatColorManager.INSTANCE.
        if ((dirtyFlags & 0x2L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.clStickyHeader, "v_conversation_sticky_header_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView3, "v_conversation_sticky_header_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView4, "v_conversation_sticky_header_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvFoldTopConv, "v_conversation_sticky_header_fold_top_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setRotation exists from API level 11, so the rotation is skipped on older
            // platforms.
            if(getBuildSdkInt() >= 11) {
                this.ivTopConvArrow.setRotation(itemIsClosedGetRotation180);
            }
            // The title goes through the binding adapter instead of a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoldTopConv, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isClosed ? 180 : 0
        flag 3 (0x8L): item.isClosed ? 180 : 0
    flag mapping end*/
}
