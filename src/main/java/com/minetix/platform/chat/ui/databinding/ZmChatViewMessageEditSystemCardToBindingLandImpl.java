/*
 * Binds a MessageForEditSystemCard to the landscape edit-system card view tree. setMsg stores the
 * message and marks it dirty, and executeBindings later walks msg.cardInfo down to its content,
 * title and image parts and pushes them into the container backgrounds, the two icon views and the
 * four text views. A long of dirty flags, guarded by synchronized(this), is shared between the
 * setters and executeBindings: bit 0x1 means the message changed and bit 0x2 means a full refresh.
 * Nothing inside the message is observed, so changes to an already set message reach the views
 * only after setMsg or invalidateAll is called again.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.foudation.sdk.chat.card.GameShareMessage;

public class ZmChatViewMessageEditSystemCardToBindingLandImpl extends ZmChatViewMessageEditSystemCardToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of cl_title to slot 9 of the bindings array, so that view is found by its id
     * rather than by a binding tag; slot 9 is then handed to the superclass as its
     * ZConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageEditSystemCardToBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array, indexes 0 to 9, from the root's tagged views plus
        // the id in sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageEditSystemCardToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this binding registers none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[8]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            );
        // Clears the tag each view carried from the layout now that it has been looked up.
        this.clContent.setTag(null);
        this.clTitleContainer.setTag(null);
        this.ivShareRight.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottomTitle.setTag(null);
        this.tvMidTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvTopTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, the full-refresh bit, rather than ORing it in;
        // executeBindings tests 0x3, so this still reads and binds everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter; only BR.msg is known here, so any other id
     * returns false and stores nothing, while a non-null value of another type would fail the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForEditSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard Msg) {
        // The field is written before the flag is set, so executeBindings, which reads mMsg after
        // clearing the flags, sees the new message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the msg property and then asks for a rebind; the view updates
        // themselves happen later in executeBindings.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this bind
        // sets fresh bits that the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg = mMsg;
        java.lang.String msgCardInfoTitleInfoLeftIconImageName = null;
        java.lang.String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
        GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;

        // 0x3 covers both the msg bit and the full-refresh bit. Each level of msg.cardInfo is read
        // only when the level above is non-null, so a null msg or a missing part leaves everything
        // below it null; for example a card without imageInfo gives a null right icon name.
        if ((dirtyFlags & 0x3L) != 0) {


                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    // read msg.cardInfo.imageInfo
                    msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                }


                if (msgCardInfoTitleInfo != null) {
                    // read msg.cardInfo.titleInfo.leftIconImageName
                    msgCardInfoTitleInfoLeftIconImageName = msgCardInfoTitleInfo.getLeftIconImageName();
                }


                if (msgCardInfoImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
                }


                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    msgCardInfoImageInfoGameShareMessageRightIconImageName = msgCardInfoImageInfoGameShareMessage.getRightIconImageName();
                }
        }
        // Every view is rewritten whenever either bit is set; nulls from the reads above are
        // passed on unchanged, and the four text views receive msg itself.
        if ((dirtyFlags & 0x3L) != 0) {
            ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, true);
            ChatBindingAdapters.setSystemCardTitleUI(this.clTitleContainer, msgCardInfoTitleInfo, true);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            this.ivTitleLeft.setLoadCardIcon(msgCardInfoTitleInfoLeftIconImageName);
            // The left icon's visibility is driven by the same name string that is used to load
            // it.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTitleLeft, msgCardInfoTitleInfoLeftIconImageName);
            this.tvBottomTitle.setEditCardBottomTitle(msg);
            this.tvMidTitle.setEditCardMidTitle(msg);
            this.tvShareContent.setEditCardContent(msg);
            this.tvTopTitle.setEditCardTopTitle(msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
