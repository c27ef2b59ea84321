/*
 * Fills the help put-out-fire card row. The constructor maps three tagged views, clears their tags
 * and marks everything dirty. setMsg marks the message bit and schedules a rebind, and
 * executeBindings reads the card through a null-checked chain and sets the ivShareRight image, the
 * root background and the share text. Unlike the gift and egg cards, the description comes
 * straight from the card info through getContentOtherDescribe, and the icon comes from the game
 * share message's other icon info.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageHelpPutOutFireCardFromBindingImpl extends ZmChatViewMessageHelpPutOutFireCardFromBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    /**
     * Root layout at slot 0, which takes the card background.
     */
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmChatViewMessageHelpPutOutFireCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root, the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageHelpPutOutFireCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            );
        // All three slots are tagged, so all three have their tags cleared.
        this.ivShareRight.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareContent.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and leaves only the 0x2 bit set, so the first pass
        // updates every view even with no message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; masked with 0x3 it is non-zero.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x1 is the msg bit of the flag map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // The rebind is requested after observers hear of the change, so the later executeBindings
        // sees the new message.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together keeps the bit from a later setMsg for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the message; each card value below starts null and stays null when a link
        // before it is missing.
        com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard mMsg = this.mMsg;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgGetCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgGetCardInfoGetImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgGetCardInfoGetImageInfoGetGameShareMessageGetOtherIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgGetCardInfoGetContentOtherDescribe = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgGetCardInfoGetImageInfoGetGameShareMessage = null;

        // Both bits share the 0x3 mask, so this block and the one below run together.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read msg != null
                    boolean msgJavaLangObjectNull = false;



                    msgJavaLangObjectNull = (mMsg) != (null);
                    // When msg is null nothing is read, and all three views receive null.
                    if (msgJavaLangObjectNull) {




                            // read mMsg.getCardInfo()
                            msgGetCardInfo = mMsg.getCardInfo();

                        // getContentOtherDescribe is read straight from the card info, so it does
                        // not depend on image info being present.
                        if((msgGetCardInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo()
                            msgGetCardInfoGetImageInfo = msgGetCardInfo.getImageInfo();
                            // read mMsg.getCardInfo().getContentOtherDescribe()
                            msgGetCardInfoGetContentOtherDescribe = msgGetCardInfo.getContentOtherDescribe();
                        }


                        if((msgGetCardInfoGetImageInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage()
                            msgGetCardInfoGetImageInfoGetGameShareMessage = msgGetCardInfoGetImageInfo.getGameShareMessage();
                        }


                        // Only the other icon info is read from the game share message.
                        if((msgGetCardInfoGetImageInfoGetGameShareMessage) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage().getOtherIconInfo()
                            msgGetCardInfoGetImageInfoGetGameShareMessageGetOtherIconInfo = msgGetCardInfoGetImageInfoGetGameShareMessage.getOtherIconInfo();
                        }
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivShareRight.setCardIconImage(msgGetCardInfoGetImageInfoGetGameShareMessageGetOtherIconInfo);
                // The adapter gets the other-describe content info plus a drawable loaded through
                // AppCompatResources on each pass.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView0, msgGetCardInfoGetContentOtherDescribe, AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ui_hv_chat_bubble_other_putfire_bg));
                // Receives the whole message, which may be null.
                this.tvShareContent.setPutOutFireCardOtherContent(mMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
