/*
 * Binds a post's content text, colour and click handling into one text view that is also the
 * layout root. Setters store a value, set a dirty bit and request a rebind. executeBindings then
 * reads and clears the bits under a lock and redoes only the steps those bits cover. The item's
 * showTranslate observable is watched at local slot 0, so flipping it re-runs the text step.
 * Clicks go through mCallback35, which routes back into _internalCallbackOnClick and reads the
 * current item and callback at that moment.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemContentBindingImpl extends ZmCommunityItemContentBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the single bound view is the root itself.
        sViewsWithIds = null;
    }

    public ZmCommunityItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for showTranslate. Slot 0 of bindings is
        // the root, which is cast and used as tvContent.
        super(bindingComponent, root, 1
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full pass: it lies inside both masks 0x13 and 0x14 and, on
                // its own, gates the click listener. The other bits are 0x1 for showTranslate
                // changed, 0x2 for item, 0x4 for the colour source and 0x8 for the callback.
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
        // Matches variableId against the BR constants; an unknown id leaves every field untouched
        // and makes the method return false.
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

    /**
     * A new item sets bit 0x2, which lies in mask 0x13, so both the text and the watched
     * observable are recomputed for it.
     */
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setColorInterface(@Nullable com.minetix.platform.foudation.dynamic.color.ColorInterface ColorInterface) {
        this.mColorInterface = ColorInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colorInterface);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in no mask, so a new callback re-applies nothing. Clicks still reach it,
     * because the handler reads mCallback when it fires.
     */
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the current item's showTranslate.
                return onChangeItemShowTranslate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowTranslate(androidx.databinding.ObservableBoolean ItemShowTranslate, int fieldId) {
        // ObservableBoolean reports its changes under BR._all, and any other field id is ignored
        // here.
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
        java.lang.String itemSourceContent = null;
        java.lang.String itemShowContent = null;
        java.lang.String tvContentjavaLangStringNull = null;
        androidx.databinding.ObservableBoolean itemShowTranslate = null;
        boolean itemJavaLangObjectNull = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = mColorInterface;
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback callback = mCallback;
        boolean itemShowTranslateGet = false;
        android.view.View.OnClickListener androidDatabindingAdaptersViewOnClickCallback = null;
        // Mask 0x13 covers invalidateAll, a new item and a flipped showTranslate; a colour-only
        // change (0x4) skips this block.
        if ((dirtyFlags & 0x13L) != 0) {



                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // read item.showTranslate
                itemShowTranslate = item.getShowTranslate();
            }
            // Registers the current item's observable at slot 0 and replaces the one from any
            // previous item. With a null item the slot is cleared, so the old item's flips no
            // longer reach this binding.
            updateRegistration(0, itemShowTranslate);
            if (itemShowTranslate != null) {
                    // read item.showTranslate.get()
                    itemShowTranslateGet = itemShowTranslate.get();
            }


            if ((dirtyFlags & 0x13L) != 0) {
                // The chosen branch is recorded as a local bit, 0x40 to read showContent and 0x20
                // to read sourceContent, so only the getter that is needed runs.
                if (itemShowTranslateGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidDatabindingAdaptersViewOnClickCallback = mCallback35;
        }
        // With a null item, showTranslate stays false and 0x20 is set, but no getter runs, so the
        // text becomes null. Example: an item with showTranslate true sets 0x40, and the view
        // shows item.getShowContent().
        if ((dirtyFlags & 0x20L) != 0 && itemJavaLangObjectNull) {
                // read item.sourceContent
                itemSourceContent = item.getSourceContent();
        }
        if ((dirtyFlags & 0x40L) != 0 && itemJavaLangObjectNull) {
                // read item.showContent
                itemShowContent = item.getShowContent();
        }
        if ((dirtyFlags & 0x13L) != 0) {

                    // read item.showTranslate.get() ? item.showContent : item.sourceContent
                    tvContentjavaLangStringNull = ((itemShowTranslateGet) ? (itemShowContent) : (itemSourceContent));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full pass; mCallback35 never changes, so later passes leave the
            // listener in place.
            this.tvContent.setOnClickListener(androidDatabindingAdaptersViewOnClickCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentjavaLangStringNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Colour lookup uses whichever colorInterface is current and reruns on invalidateAll
            // or setColorInterface.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "community_item_content_color", colorInterface);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // item and callback are read when the click happens. A null callback drops the click,
        // while a null item is passed through as is. sourceId is not consulted, since only
        // mCallback35 routes here.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.communityContentClick(item);
        }
    }
    // Callback Listeners
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
