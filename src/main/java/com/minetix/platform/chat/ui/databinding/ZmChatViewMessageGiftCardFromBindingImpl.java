/*
 * Binds a gift system card message and a click listener to a six-view layout: a root container,
 * two icons, a count text and two content texts. setMsg and setCallback each set their own dirty
 * bit and request a rebind. executeBindings later clears the bits under the lock, walks msg
 * through cardInfo, contentInfo, imageInfo and gameShareMessage with a null check at every step,
 * and pushes the icon images, background, count and texts into the views. The action icon sends
 * clicks through a listener created once in the constructor to _internalCallbackOnClick, which
 * reads the current callback and message at that moment and calls onClickSendGift.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageGiftCardFromBindingImpl extends ZmChatViewMessageGiftCardFromBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ZmChatViewMessageGiftCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 tagged views, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageGiftCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is ivIcon, 3 is ivIconAction, 2 is tvCount, 4 is tvShareContent and 5 is
        // tvShareContentDesc; index 0, the root container, is read below.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.ivIconAction.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass both fills the views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener; assigning drops any bits
                // already set, which is harmless because the 0x6 mask covers 0x4 and every view
                // refreshes anyway.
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
        // Accepts the callback and msg ids; any other id returns false.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new callback redraws
            // nothing; it still takes effect because the click handler reads mCallback at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new message refreshes every data-driven view
            // but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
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
            // Taking and clearing the bits under the lock means a setter that runs mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard msg = mMsg;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo gameShareMessageIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo gameShareMessageActionIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo contentDescribe = null;
        int iconInfoCount = 0;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage gameShareMessage = null;

        // Runs for a message change (0x2) or a full refresh (0x4). A null link leaves the later
        // values null and the count at 0; for example, a card without gameShareMessage gets null
        // icon infos and a count of 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read cardInfo.contentInfo
                    cardContentInfo = msgCardInfo.getContentInfo();
                    // read cardInfo.imageInfo
                    cardImageInfo = msgCardInfo.getImageInfo();
                }


                if (cardContentInfo != null) {
                    // read cardContentInfo.contentDescribe
                    contentDescribe = cardContentInfo.getContentDescribe();
                }


                if (cardImageInfo != null) {
                    // read cardImageInfo.gameShareMessage
                    gameShareMessage = cardImageInfo.getGameShareMessage();
                }


                if (gameShareMessage != null) {
                    // read cardImageInfo.gameShareMessage.iconInfo
                    gameShareMessageIconInfo = gameShareMessage.getIconInfo();
                    // read cardImageInfo.gameShareMessage.actionIconInfo
                    gameShareMessageActionIconInfo = gameShareMessage.getActionIconInfo();
                }


                // The count comes only from the main icon info, not from the action icon info.
                if (gameShareMessageIconInfo != null) {
                    // read cardImageInfo.gameShareMessage.iconInfo.count
                    iconInfoCount = gameShareMessageIconInfo.getCount();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ivIcon.setCardIconImage(gameShareMessageIconInfo);
            this.ivIconAction.setCardIconImage(gameShareMessageActionIconInfo);
            // The drawable is loaded from the root container's context on every pass and handed to
            // the adapter together with contentInfo.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView0, cardContentInfo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.ui_hv_chat_bg_gift_3));
            this.tvCount.setCountContent(iconInfoCount);
            // tvShareContent gets the whole message, while tvShareContentDesc gets only the
            // contentDescribe text info.
            this.tvShareContent.setBaseCardContent(msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, contentDescribe);
        }
        // The listener is a single fixed object, so it is set only on a full refresh and never
        // needs replacing when msg or callback change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivIconAction.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // msg
        com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard msg = mMsg;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set the click is ignored; msg may still be null and is passed on
        // unchanged.
        if (callbackJavaLangObjectNull) {




            callback.onClickSendGift(callbackArg_0, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
