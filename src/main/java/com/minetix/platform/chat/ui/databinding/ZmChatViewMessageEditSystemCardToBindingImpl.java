/*
 * Binds one MessageForEditSystemCard to the views of the zm_chat_view_message_edit_system_card_to
 * layout. The constructor maps ten view slots, passes nine views to
 * ZmChatViewMessageEditSystemCardToBinding, clears their tags and triggers a first bind. setMsg,
 * or setVariable with BR.msg, stores the message and sets dirty bit 0x1. executeBindings then
 * reads msg.cardInfo's parts null-safely and applies them to the views. mDirtyFlags, locked on
 * this, carries pending changes from the setters to that pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageEditSystemCardToBindingImpl extends ZmChatViewMessageEditSystemCardToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cl_title is found by id and placed in slot 9, but no expression updates it.
        sViewsWithIds.put(R.id.cl_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZmChatViewMessageEditSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-entry array holds the root at index 0 and the children at 1 to 9. The private
        // constructor casts each entry to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageEditSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // After mapping, the binding tags are no longer needed, so they are cleared to leave the
        // view tags unused.
        this.clContent.setTag(null);
        this.clTitleContainer.setTag(null);
        this.ivShareRight.setTag(null);
        this.ivTitleLeft.setTag(null);
        // The root stays private because it has no bound attribute.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBottomTitle.setTag(null);
        this.tvMidTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvTopTitle.setTag(null);
        // setRootTag associates this binding with root. invalidateAll then queues a pass so the
        // views are set, with a null message, right after construction.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting, not ORing, drops the all-ones start value to 0x2. Since 0x2 & 0x3 =
                // 2, the next pass rebinds every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.msg is accepted, and other ids yield false. A value of another type throws
        // ClassCastException rather than returning false.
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
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x1 marks a message change. notifyPropertyChanged and requestRebind then notify
            // listeners and schedule executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock ensures that a change made
        // mid-pass leaves a bit set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg = mMsg;
        java.lang.String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        java.lang.String msgCardInfoTitleInfoLeftIconImageName = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The chain stops at the first null. Example: a message whose cardInfo has a
                // titleInfo but no imageInfo yields a left icon name but null gameShareMessage and
                // right icon name.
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
        // One 0x3 test covers both bits, so either a message change or a full invalidation
        // refreshes all eight bound views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both card adapters here receive the constant true as their last argument.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, true);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitleContainer, msgCardInfoTitleInfo, true);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            this.ivTitleLeft.setLoadCardIcon(msgCardInfoTitleInfoLeftIconImageName);
            // The left icon name feeds both setLoadCardIcon and showHide for the same view.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTitleLeft, msgCardInfoTitleInfoLeftIconImageName);
            // Each text view gets the whole message, or null before one is set, and picks out its
            // own content.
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
