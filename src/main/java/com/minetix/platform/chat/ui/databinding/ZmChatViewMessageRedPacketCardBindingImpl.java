/*
 * Binds a MessageForRedPacketSystemCard to the red packet card layout. setMsg stores the message,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and reads canClaim. It follows cardInfo to contentInfo for the description and
 * background name, and to imageInfo, gameShareMessage and its iconInfo, stopping at the first
 * null. Three views receive the whole message, the root gets the background name with canClaim,
 * and the rest get the derived pieces.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageRedPacketCardBindingImpl extends ZmChatViewMessageRedPacketCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all six come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;
    /**
     * Starts all-set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmChatViewMessageRedPacketCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, each cast to a typed view by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageRedPacketCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            );
        this.ivFrame.setTag(null);
        this.ivIcon.setTag(null);
        // The root ZConstraintLayout is held privately because only the background adapter writes
        // to it.
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // catches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the msg id is handled; other ids return false, and a value of another type fails
        // the cast.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard Msg) {
        // Field first, then dirty bit, then rebind, so the scheduled pass reads this message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the lock with setMsg, so a message set during a pass raises
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        boolean msgCanClaim = false;
        java.lang.String contentInfoContentBgName = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo contentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo gameShareMessageIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage gameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo contentInfoContentDescribe = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo imageInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard msg = mMsg;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null msg, canClaim stays false and every derived value stays null, while
                // the views handed msg directly receive null.
                if (msg != null) {
                    // read msg.canClaim
                    msgCanClaim = msg.canClaim();
                    // read msg.cardInfo
                    cardInfo = msg.getCardInfo();
                }


                // Example: a card whose imageInfo is null leaves gameShareMessage and its iconInfo
                // null, so tvCount is bound with null, while the description and background still
                // come from contentInfo.
                if (cardInfo != null) {
                    // read cardInfo.contentInfo
                    contentInfo = cardInfo.getContentInfo();
                    // read cardInfo.imageInfo
                    imageInfo = cardInfo.getImageInfo();
                }


                if (contentInfo != null) {
                    // read contentInfo.contentDescribe
                    contentInfoContentDescribe = contentInfo.getContentDescribe();
                    // read contentInfo.contentBgName
                    contentInfoContentBgName = contentInfo.getContentBgName();
                }


                if (imageInfo != null) {
                    // read imageInfo.gameShareMessage
                    gameShareMessage = imageInfo.getGameShareMessage();
                }


                if (gameShareMessage != null) {
                    // read gameShareMessage.iconInfo
                    gameShareMessageIconInfo = gameShareMessage.getIconInfo();
                }
        }
        // Same 0x3 mask as the read block, so views are written only on passes that recomputed the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The frame animation, the icon and the main text are driven by the whole message, not
            // by one extracted field.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageRedPacketFrames(this.ivFrame, msg);
            this.ivIcon.setRedPacketIcon(msg);
            // The root background is chosen from the content background name together with whether
            // the packet can be claimed.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatRedCardBackground(this.mboundView0, contentInfoContentBgName, msgCanClaim);
            // The count text comes from the icon info nested under imageInfo and gameShareMessage,
            // and is null when any link is missing.
            this.tvCount.setGoldenEggCountContent(gameShareMessageIconInfo);
            this.tvShareContent.setBaseCardContent(msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, contentInfoContentDescribe);
        }
    }
}
