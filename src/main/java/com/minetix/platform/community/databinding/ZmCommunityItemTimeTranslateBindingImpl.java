/*
 * Implements the post header binding with a dirty bit mask, so each rebind touches only the view
 * updates its changed inputs affect. Setting the post marks 0x2, setting the callback marks 0x4, a
 * change in the post's ObservableBoolean translate flag marks 0x1, and invalidateAll marks 0x8.
 * executeBindings reads and clears the mask under the object lock. It then derives the name, date,
 * selected state and translate visibility from the post and writes them to the views. A click on
 * the translate image comes back through _internalCallbackOnClick, which passes the current post
 * to the current callback.
 */
package com.minetix.platform.community.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemTimeTranslateBindingImpl extends ZmCommunityItemTimeTranslateBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * The root ConstraintLayout at bindings[0]. It is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener with source id 1, set on ivTranslate. It calls back into
     * _internalCallbackOnClick, so a click sees the latest mItem and mCallback rather than values
     * captured at bind time.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public ZmCommunityItemTimeTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 matches the mapped views: index 0 is the root, 1 the time text, 2 the name
        // text and 3 the translate image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ZmCommunityItemTimeTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. executeBindings registers the
        // post's showTranslate flag in it.
        super(bindingComponent, root, 1
                , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[3]
                , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
                , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
        );
        this.ivTranslate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        mCallback16 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the listener and text colors are applied even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. Bit 0x8 alone still passes the 0xb and
            // 0xa checks, so every view property is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare. A wrong object type for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.foudation.sdk.community.callback.CommunityTranslateClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 redoes the name, date, visibility and selected state, but not the one-time
            // listener and colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityTranslateClick Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x4. The callback is read only when the image
            // is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the showTranslate ObservableBoolean registered by updateRegistration(0,
        // ...). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItemShowTranslate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemShowTranslate(androidx.databinding.ObservableBoolean ItemShowTranslate, int fieldId) {
        // ObservableBoolean reports its changes as a whole-object notification, which sets bit
        // 0x1. Toggling the flag therefore reselects the translate image without touching the
        // texts or visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock. Bits set by a setter running at the same
            // time are kept for the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.foudation.sdk.community.callback.CommunityTranslateClick callback = mCallback;
        boolean itemContentTypeNot2 = false;
        boolean showView = false;
        boolean announcementTranslateEnable = false;
        java.lang.String itemShowName = null;
        long itemCreatedTime = 0;
        java.lang.String detailDate = null;
        androidx.databinding.ObservableBoolean itemShowTranslate = null;
        java.lang.Integer itemContentType = null;
        boolean javaLangObjectNullItemShowTranslate = false;

        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xa is hit when the post changed or a full rebind was requested.
            if ((dirtyFlags & 0xaL) != 0) {
                // read CommunityTranslateHelper.INSTANCE.isAnnouncementTranslateEnable(item)
                announcementTranslateEnable = com.minetix.platform.community.data.translate.CommunityTranslateHelper.INSTANCE.isAnnouncementTranslateEnable(item);
                if (announcementTranslateEnable) {
                    // Local branch bits. 0x20 means contentType must be read below; 0x10 records
                    // the disabled case, where that read is skipped and the button stays hidden.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                if (item != null) {
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.createdTime
                    itemCreatedTime = item.getCreatedTime();
                }
                // With a null post the time stays 0, and 0 is still passed to getDetailDate with
                // the pattern yyyy-MM-dd HH:mm:ss.
                detailDate = com.minetix.platform.base.util.DateUtils.getDetailDate(itemCreatedTime, "yyyy-MM-dd HH:mm:ss");
            }

                if (item != null) {
                    // read item.showTranslate
                    itemShowTranslate = item.getShowTranslate();
                }
            // Re-registers slot 0 on each pass through this block. The flag of a replaced post
            // stops triggering rebinds, and the new flag, or null, is watched instead.
            updateRegistration(0, itemShowTranslate);


                // A null flag leaves the selected state false.
                if (itemShowTranslate != null) {
                    // read item.showTranslate.get()
                    javaLangObjectNullItemShowTranslate = itemShowTranslate.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.contentType
                    itemContentType = item.getContentType();
                }
                // read item.contentType != 2
                itemContentTypeNot2 = (androidx.databinding.ViewDataBinding.safeUnbox(itemContentType)) != (2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // translate button shows only for enabled announcements whose content type is not 2
                showView = announcementTranslateEnable ? itemContentTypeNot2 : false;
        }
        // Only a full rebind attaches the click listener and applies the two color keys through
        // CommunityColorManager.INSTANCE.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTranslate.setOnClickListener(mCallback16);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "community_item_send_name_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTime, "community_item_time_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb: the selected state follows changes to the flag, to the post, or a full
            // rebind.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.ivTranslate, javaLangObjectNullItemShowTranslate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTranslate, showView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailDate);
        }
    }

    /**
     * mCallback16 calls this with sourceId 1, and the id is not checked because it is the only
     * click source. Nothing happens without a callback, while a null post is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.foudation.sdk.community.callback.CommunityTranslateClick callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onTranslateClick(item);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before the
     * first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
