/*
 * Binds one message to a share card. setMsg and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock. It then walks the
 * message down through card info, image info and share details, and pushes the results into the
 * icon, the root background and the text view. Each nested read is null-guarded, so a null message
 * or a missing level leaves the later values null instead of throwing.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageHelpPutOutFireCardToBindingImpl extends ZmChatViewMessageHelpPutOutFireCardToBinding  {

    /**
     * Both lookups are null because this layout has no included layouts and no views that are
     * reached by id only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root container at bindings index 0, kept so that executeBindings can set its background.
     */
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmChatViewMessageHelpPutOutFireCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots, indices 0 to 2, which match the root, the icon and the
        // text view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageHelpPutOutFireCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            );
        // Clears the tags that mapBindings matched on once each view has been captured.
        this.ivShareRight.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareContent.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Forces a full first pass, so the views are filled even before setMsg is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: bit 0x2 alone is enough, because executeBindings
                // tests the mask 0x3, which covers both this bit and the msg bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than msg, so a generic caller learns that this layout has
        // no such variable. A value of the wrong type fails at the cast.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // ORing keeps a pending full refresh from invalidateAll. The lock pairs with the
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running meanwhile sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard msg = mMsg;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo contentSelfDescribe = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo imageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage gameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo selfIconInfo = null;
        // Example: after setMsg alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the chain
        // is read again from the current mMsg.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.cardInfo
                    cardInfo = msg.getCardInfo();
                }


                if (cardInfo != null) {
                    // read cardInfo.contentSelfDescribe
                    contentSelfDescribe = cardInfo.getContentSelfDescribe();
                    // read cardInfo.imageInfo
                    imageInfo = cardInfo.getImageInfo();
                }


                if (imageInfo != null) {
                    // read imageInfo.gameShareMessage
                    gameShareMessage = imageInfo.getGameShareMessage();
                }


                if (gameShareMessage != null) {
                    // read gameShareMessage.selfIconInfo
                    selfIconInfo = gameShareMessage.getSelfIconInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update together because both flags share one mask. The adapter
            // receives a fallback drawable, resolved from the root's context, alongside
            // contentSelfDescribe.
            this.ivShareRight.setCardIconImage(selfIconInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView0, contentSelfDescribe, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.minetix.platform.chat.ui.R.drawable.ui_hv_chat_bubble_other_putfire_bg));
            this.tvShareContent.setPutOutFireCardSelfContent(msg);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
