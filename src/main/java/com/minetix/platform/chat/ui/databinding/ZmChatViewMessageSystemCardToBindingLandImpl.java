/*
 * Binds a MessageForSystemCard to a constraint-layout card. setMsg stores the message and sets
 * dirty bit 0x1, and invalidateAll resets the bits to 0x2; either path requests a rebind that
 * later runs executeBindings. executeBindings takes a copy of the dirty bits and clears them under
 * the lock. It then walks msg, cardInfo, the image, title and content infos and the
 * gameShareMessage, checking for null at each step, and pushes the results into the content
 * container, right icon, rating view and both text views. The dirty bits are the only state the
 * setter and the binding pass share, and both sides lock on the binding itself when they touch
 * them.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

/**
 * Holds one view of its own, the root layout, alongside the five views the base class exposes.
 */
public class ZmChatViewMessageSystemCardToBindingLandImpl extends ZmChatViewMessageSystemCardToBinding  {

    /**
     * Both tables are null, so mapBindings collects no included layouts and no extra views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a six-slot array, indices 0 to 5, which the
     * private constructor unpacks.
     */
    public ZmChatViewMessageSystemCardToBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageSystemCardToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 2, 3, 4, 5 and 1 in that order, and slot 0 is kept here as
        // the root; changing the order would cast the wrong view into each field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.widget.StarRatingView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            );
        // The views were found through tags set for binding lookup; clearing those tags leaves
        // them free for other use.
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingView.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds even if setMsg is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending msg bit is replaced by 0x2; the binding
                // pass still runs fully because both bits fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist here, so any set dirty bit is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is accepted; any other id leaves state untouched and returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every derived value in executeBindings then stays null and is still passed
     * on to the views.
     */
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it, and the lock
            // keeps this write from interleaving with the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this callback never
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setMsg that arrives during the pass
        // sets its bit afresh and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForSystemCard msg = mMsg;
        java.lang.String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardRatingInfo msgCardInfoImageInfoGameShareMessageRatingInfo = null;

        // Example: after setMsg alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the chain is read;
        // after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any level leaves every value below it null rather than throwing.
                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.imageInfo
                    msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                    // read msg.cardInfo.titleInfo
                    msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    // read msg.cardInfo.contentInfo
                    msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                }


                if (msgCardInfoImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
                }


                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    msgCardInfoImageInfoGameShareMessageRightIconImageName = msgCardInfoImageInfoGameShareMessage.getRightIconImageName();
                    // read msg.cardInfo.imageInfo.gameShareMessage.ratingInfo
                    msgCardInfoImageInfoGameShareMessageRatingInfo = msgCardInfoImageInfoGameShareMessage.getRatingInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view updates run under the same mask, even when msg is null, so the adapters
            // and custom views receive nulls and must handle them.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, true);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            this.ratingView.setRating(msgCardInfoImageInfoGameShareMessageRatingInfo);
            // tvShareContent receives the whole message rather than a sub-object.
            this.tvShareContent.setCardContent(msg);
            // The title text is set first, then the title styling; both calls read the same
            // titleInfo.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, msgCardInfoTitleInfo, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
