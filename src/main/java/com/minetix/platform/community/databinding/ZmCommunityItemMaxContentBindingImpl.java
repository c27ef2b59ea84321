/*
 * Concrete long-content binding that maps the scroll view at slot 0 and the text view at slot 1.
 * It tracks work in mDirtyFlags, where 0x1 is a change of the item's showTranslate observable, 0x2
 * the item, 0x4 the color interface, 0x8 the callback and 0x10 a full invalidation.
 * executeBindings reads showTranslate, then sets only one of the local bits 0x40 or 0x20, so that
 * only the showContent or only the sourceContent getter runs, and puts that text on the view. Text
 * clicks pass the item to the callback.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemMaxContentBindingImpl extends ZmCommunityItemMaxContentBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds both views through tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public ZmCommunityItemMaxContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemMaxContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the current item's showTranslate flag, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.minetix.platform.sdk.ui.widget.MaxHeightScrollView) bindings[0]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.svContent.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit; each test in executeBindings (0x13, 0x10, 0x14)
                // includes it.
                mDirtyFlags = 0x10L;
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
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.colorInterface == variableId) {
            setColorInterface((com.minetix.platform.foudation.dynamic.color.ColorInterface) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setColorInterface(@Nullable com.minetix.platform.foudation.dynamic.color.ColorInterface ColorInterface) {
        this.mColorInterface = ColorInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colorInterface);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showTranslate observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowTranslate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowTranslate(androidx.databinding.ObservableBoolean ItemShowTranslate, int fieldId) {
        // A toggle of showTranslate arrives here, and setting 0x1 makes the next pass reselect the
        // text.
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
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        java.lang.String itemShowContentItemShowTranslateSourceContentItemShowContent = null;
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = mColorInterface;
        androidx.databinding.ObservableBoolean itemShowTranslate = null;
        com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback callback = mCallback;
        java.lang.String itemSourceContent = null;
        java.lang.String itemShowContent = null;
        boolean itemShowTranslateGet = false;

        // 0x13 joins showTranslate 0x1, item 0x2 and full 0x10. A color change alone gives 0x4, so
        // 0x4 & 0x13 = 0 leaves the text alone, while 0x4 & 0x14 recolors it.
        if ((dirtyFlags & 0x13L) != 0) {

            // read item.showTranslate
            itemShowTranslate = (item != null) ? item.getShowTranslate() : null;
            // Moves the slot-0 listener onto the current item's observable, or drops it when there
            // is none, so an earlier item's flag no longer triggers rebinds here.
            updateRegistration(0, itemShowTranslate);

            // read item.showTranslate.get()
            itemShowTranslateGet = ((itemShowTranslate != null) ? itemShowTranslate.get() : false);
            // 0x40 and 0x20 live only in this local copy and pick which content getter runs below.
            if((dirtyFlags & 0x13L) != 0) {
                // choose which text is read below
                if(itemShowTranslateGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only one of the two reads runs; the other local stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            // read item.sourceContent
            itemSourceContent = (item != null) ? item.getSourceContent() : null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read item.showContent
            itemShowContent = (item != null) ? item.getShowContent() : null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // An item with showTranslate true shows showContent; a null item or flag reads as
            // false and shows sourceContent, which is null for a null item.
            itemShowContentItemShowTranslateSourceContentItemShowContent = (itemShowTranslateGet) ? itemShowContent : itemSourceContent;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full pass.
            this.tvContent.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemShowContentItemShowTranslateSourceContentItemShowContent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Reapplied when the color interface changes (0x4) or on a full pass (0x10).
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "community_item_content_color", colorInterface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // With no callback set the click is dropped; the item is passed even when null.
        callbackJavaLangObjectNull = (callback) != (null);

        if (callbackJavaLangObjectNull) {

            callback.communityContentClick(item);
        }
    }
}
