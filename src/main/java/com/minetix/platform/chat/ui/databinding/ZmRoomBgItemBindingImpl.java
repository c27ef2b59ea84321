/*
 * Binds one background choice item to its row. The root row forwards clicks to a callback, the
 * image view loads the item's background URL, and two selection views follow the item's observable
 * selected flag. Setters and observable changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The click handler reads the current callback and item at click time,
 * so changing the callback needs no view update.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback;
import com.minetix.platform.chat.room.data.model.RoomBgItemBean;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.generated.callback.OnClickListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public class ZmRoomBgItemBindingImpl extends ZmRoomBgItemBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-mapped views, so mapBindings alone finds the
     * four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ZImageView mboundView1;
    @NonNull
    private final SdkImageView mboundView2;
    @NonNull
    private final SdkImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;

    public ZmRoomBgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, filling bindings[0..3] in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmRoomBgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot: slot 0 watches item.selected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SdkImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SdkImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // The field initializer left every bit set, but invalidateAll replaces that with the
        // single full-refresh bit 0x8, which passes every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x8 alone passes all three update
                // masks (0x8, 0xa, 0xb).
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
        if (BR.item == variableId) {
            setItem((RoomBgItemBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((RoomCreateFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomBgItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 reloads the URL and re-reads selected, and it moves slot 0 onto the new
            // item's selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable RoomCreateFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 passes no mask in executeBindings; the new callback is only read when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBgUrl = null;
        RoomBgItemBean item = mItem;
        boolean itemSelected = false;
        RoomCreateFragmentCallback callback = mCallback;

        // Mask 0xb is 0x1|0x2|0x8. For example, toggling selected sets only 0x1, which passes here
        // but fails 0xa below, so the selection views update and the URL is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {
            // read item.bgUrl
            itemBgUrl = ((dirtyFlags & 0xaL) != 0 && item != null) ? item.getBgUrl() : null;
            ObservableBoolean itemSelected1 = null;
            if (item != null) {
                // read item.selected
                itemSelected1 = item.getSelected();
            }
            // Re-registers slot 0 on the current selected observable, or on null when there is no
            // item, so later toggles reach onFieldChange.
            updateRegistration(0, itemSelected1);


            // read item.selected.get()
            itemSelected = itemSelected1 != null ? itemSelected1.get() : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        // Mask 0xa is 0x2|0x8, so only a new item or a full refresh loads the URL; a null item
        // loads null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.loadUrl(itemBgUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            SdkBindingAdapters.setViewSelected(this.mboundView2, itemSelected);
            SdkBindingAdapters.setViewSelected(this.mboundView3, itemSelected);
        }
    }

    /**
     * sourceId is not checked because mCallback14 is the only listener. Nothing happens without a
     * callback, and a null item is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        RoomCreateFragmentCallback callback = mCallback;
        callbackJavaLangObjectNull = (callback) != (null);
        // item
        RoomBgItemBean item = mItem;



        if (callbackJavaLangObjectNull) {



            callback.onBgItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
