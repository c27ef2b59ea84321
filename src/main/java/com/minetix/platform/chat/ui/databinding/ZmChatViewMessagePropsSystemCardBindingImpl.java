/*
 * Binds a MessageForPropsSystemCard to a card that shows one props entry gained and one lost, each
 * with an icon, name, title and count, plus a trade icon and a header title. setMsg stores the
 * message, raises dirty bit 0x1 and requests a rebind, while invalidateAll sets the flags to 0x2
 * instead. executeBindings later takes and clears the flags under the object lock. It walks msg,
 * cardInfo, contentInfo, propsInfo and the get and lose entries with a null check at each level,
 * then pushes every value into the views through ChatBindingAdapters and the custom views' own
 * setters. No field is observed, so only those two calls start work.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessagePropsSystemCardBindingImpl extends ZmChatViewMessagePropsSystemCardBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table for views found by id instead of by binding tag; fl_get and fl_lose land in slots
     * 12 and 13 of the 14-slot array and are handed to the superclass without any bound value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_get, 12);
        sViewsWithIds.put(R.id.fl_lose, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no id of their own, each taken from the binding slot matching its suffix and
     * written only in executeBindings.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView10;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView11;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView6;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView7;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView8;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView9;
    /**
     * All bits set at construction; the constructor's invalidateAll then replaces this with 0x2,
     * so the first pass binds everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmChatViewMessagePropsSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, slots 0 through 13, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessagePropsSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.flContent.setTag(null);
        this.ivChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGetTitle.setTag(null);
        this.tvLoseTitle.setTag(null);
        this.tvShareTitle.setTag(null);
        // Links the root view back to this binding before the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is overwritten, but 0x2 still falls inside the
                // 0x3 mask, so the next pass rebinds everything anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setMsg or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the msg variable is known; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard Msg) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this never reports a change and never schedules a
        // rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock that setMsg uses; a message set after this point
        // raises a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.lang.String msgLoseId = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        java.lang.String getCountString = null;
        boolean msgIsAuthor = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo titleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo contentInfo = null;
        java.lang.String losePropsCount = null;
        java.lang.String msgPropsGetId = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardPropsInfoBean propsLoseInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo imageInfoLose = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo tradeIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardPropsInfoBean propsGetInfo = null;
        java.lang.String msgSenderUserId = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo imageInfoGet = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo titleInfoGet = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo titleInfoLose = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardPropsInfo propsInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo nameInfoGet = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo nameInfoLose = null;
        // mMsg is read once, so every read below sees the same message even if setMsg runs
        // meanwhile.
        com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard msg = mMsg;

        // Mask 0x3 matches both setMsg (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null msg every local keeps its null or false default, yet
                // MessageUtils.isAuthor is still called, with a null sender id.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.cardInfo
                    cardInfo = msg.getCardInfo();
                }


                // read MessageUtils.isAuthor(msg.senderUserId)
                msgIsAuthor = com.minetix.platform.chat.data.util.MessageUtils.isAuthor(msgSenderUserId);


                // Each level is read only when its parent exists; for example, a card with no
                // contentInfo leaves propsInfo and both the get and lose entries null, so every
                // icon, name and title below is bound to null.
                if (cardInfo != null) {
                    // read cardInfo.titleInfo
                    titleInfo = cardInfo.getTitleInfo();
                    // read cardInfo.contentInfo
                    contentInfo = cardInfo.getContentInfo();
                }


                if (contentInfo != null) {
                    // read contentInfo.propsInfo
                    propsInfo = contentInfo.getPropsInfo();
                }


                if (propsInfo != null) {
                    // read propsInfo.tradeIconInfo
                    tradeIconInfo = propsInfo.getTradeIconInfo();
                    // read propsInfo.propsGetInfo
                    propsGetInfo = propsInfo.getPropsGetInfo();
                    // read propsInfo.propsLoseInfo
                    propsLoseInfo = propsInfo.getPropsLoseInfo();
                }


                if (propsGetInfo != null) {
                    // read propsGetInfo.nameInfo
                    nameInfoGet = propsGetInfo.getNameInfo();
                    // read propsGetInfo.imageInfo
                    imageInfoGet = propsGetInfo.getImageInfo();
                    // read propsGetInfo.titleInfo
                    titleInfoGet = propsGetInfo.getTitleInfo();
                    // read propsGetInfo.propsId
                    msgPropsGetId = propsGetInfo.getPropsId();
                }


                if (propsLoseInfo != null) {
                    // read propsLoseInfo.nameInfo
                    nameInfoLose = propsLoseInfo.getNameInfo();
                    // read propsLoseInfo.imageInfo
                    imageInfoLose = propsLoseInfo.getImageInfo();
                    // read propsLoseInfo.propsId
                    msgLoseId = propsLoseInfo.getPropsId();
                    // read propsLoseInfo.titleInfo
                    titleInfoLose = propsLoseInfo.getTitleInfo();
                }


                // Counts are looked up by props id even when that id is null, as happens when
                // propsGetInfo is missing but msg is present.
                if (msg != null) {
                    // read msg.getPropsCount(msgPropsGetId)
                    getCountString = msg.getPropsCount(msgPropsGetId);
                    // read msg.getPropsCount(msgLoseId)
                    losePropsCount = msg.getPropsCount(msgLoseId);
                }
        }
        // Same mask as above, so the views are written on exactly the passes that recomputed the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The content background depends on contentInfo and on MessageUtils.isAuthor for the
            // sender id.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.flContent, contentInfo, msgIsAuthor);
            this.ivChange.setCardIconImage(tradeIconInfo);
            // mboundView10 and mboundView11 show the gained and lost counts returned by
            // getPropsCount.
            this.mboundView10.setHaveCountLanguage(getCountString);
            this.mboundView11.setHaveCountLanguage(losePropsCount);
            this.mboundView6.setCardIconImage(imageInfoGet);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.mboundView7, nameInfoGet);
            this.mboundView8.setCardIconImage(imageInfoLose);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.mboundView9, nameInfoLose);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvGetTitle, titleInfoGet);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvLoseTitle, titleInfoLose);
            // tvShareTitle gets its text first and then its author-dependent UI settings, both
            // from the same titleInfo.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, titleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, titleInfo, msgIsAuthor);
        }
    }
}
