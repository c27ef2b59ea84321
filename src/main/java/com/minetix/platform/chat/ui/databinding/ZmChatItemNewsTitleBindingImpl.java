/*
 * Binds the title row of a news item. The upvote count text follows the item, two text colors come
 * from fixed keys, and the like icon forwards clicks to the callback. Setters raise bit 0x1 (item)
 * or 0x2 (callback) in mDirtyFlags under the lock and request a rebind; bit 0x4 marks a full
 * invalidation. A single listener, built once in the constructor, reads mItem and mCallback when
 * the click happens, not when the views are bound.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemNewsTitleBindingImpl extends ZmChatItemNewsTitleBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_new is found by id, into slot 5; slots 1 to 4 have no id entry here, giving the
        // six-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.iv_new, 5);
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback41;

    public ZmChatItemNewsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemNewsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.ivLike.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is 0x4 alone; it drives the listener and color block and,
                // through mask 0x5, the upvote text.
                mDirtyFlags = 0x4L;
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
            setItem((com.minetix.platform.chat.data.model.news.NewsBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.NewsListItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.chat.data.model.news.NewsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.NewsListItemCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings tests no mask that depends on bit 0x2 alone; the callback is read at
            // click time, so setting it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.news.NewsBean item = mItem;
        java.lang.String itemUpvoteCountS = null;
        com.minetix.platform.chat.ui.callback.NewsListItemCallback callback = mCallback;
        // 0x5 is item (0x1) plus full invalidation (0x4); after setItem the flags are 0x1, 0x1 &
        // 0x5 = 1, so the count is read again. A null item passes null to setVisibleContent.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.upvoteCountS
                    itemUpvoteCountS = item.getUpvoteCountS();
                }
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContent(this.tvLikeCount, itemUpvoteCountS);
        }
        // Runs only on full invalidation, since the listener and the color keys never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLike.setOnClickListener(mCallback41);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvDate, "chat_news_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "chat_news_title_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.minetix.platform.chat.data.model.news.NewsBean item = mItem;
        com.minetix.platform.chat.ui.callback.NewsListItemCallback callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.likeBtnClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
