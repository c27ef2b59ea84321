/*
 * Styles a popup menu that holds no data variables: three divider views and four menu labels get
 * colors looked up by key from the chat color manager. The id table lets five views without
 * binding tags be found by resource id. The constructor calls invalidateAll, which sets the single
 * flag 0x1. executeBindings clears that flag under the lock and applies every color once. Nothing
 * else sets the flag, so the colors are redone only when invalidateAll is called again.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmChatMenuPopupBindingLandImpl extends ZmChatMenuPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a resource id to the slot in the bindings array where mapBindings stores
        // the view it finds, here slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.ll_menu_new_chat, 8);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.ll_menu_address, 9);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.ll_menu_translate, 10);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.tg_menu_translate, 11);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.ll_menu_chat_room, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;

    public ZmChatMenuPopupBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots. Slots 0 to 7 are views carrying binding tags, and 8 to 12 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZmChatMenuPopupBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The four containers and the toggle come from the
        // id-mapped slots 8 to 12, and the four text labels come from tagged slots 1, 3, 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            );
        // The root and the three divider views at slots 2, 4 and 7 are held here, since
        // executeBindings colors them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMenuAddress.setTag(null);
        this.tvMenuChatRoom.setTag(null);
        this.tvMenuNewChat.setTag(null);
        this.tvMenuTranslate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it covers every color assignment in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so the value passed is ignored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent
            // invalidateAll is either included in this pass or starts another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll. A rebind without that flag changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // All three divider views share one color key, so they always match.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView2, "main_more_pop_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView4, "main_more_pop_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView7, "main_more_pop_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            // The four menu labels share one text color key.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvMenuAddress, "main_more_pop_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvMenuChatRoom, "main_more_pop_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvMenuNewChat, "main_more_pop_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvMenuTranslate, "main_more_pop_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
