/*
 * Binds a gift system-card message to a chat row. The constructor maps the inflated view tree into
 * an array, hands the views to the base class, then marks everything dirty. setMsg sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears those bits under this object's
 * lock, walks the message's card info through a null-checked chain, and pushes the results into
 * the icon, background, count and two text views. A bit set while a pass is reading the flags is
 * either seen by that pass or kept for the next one.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageGiftCardToBindingImpl extends ZmChatViewMessageGiftCardToBinding {

    /**
     * There are no included layouts. sViewsWithIds lists views found by id rather than by binding
     * tag, each paired with its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action icon has no binding expression, so it is located by id and stored at slot 5,
        // which the constructor passes on as the second image view.
        sViewsWithIds.put(R.id.iv_icon_action, 5);
    }
    /**
     * Root layout of the row at slot 0; it receives the card background in executeBindings.
     */
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmChatViewMessageGiftCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the array mapBindings fills: slots 0 to 4 for tagged views plus slot 5
        // for the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageGiftCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the message is a plain variable, so no observable field is
        // tracked and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            );
        // Clears the binding tags mapBindings read to locate each tagged view; the view found by
        // id at slot 5 is not touched.
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // The field initializer's -1 has already run by now; this narrows the flags to 0x4 so the
        // first pass fills every view even before setMsg is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything; executeBindings tests 0x6, and 0x4 & 0x6 = 0x4 is
                // non-zero, so all five view updates run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll or setMsg, means executeBindings still has work
        // to do.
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

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    public void setCallback(com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
    }
    public void setMsg(com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x2 marks the message as changed; it shares the 0x6 mask with invalidateAll, so
            // either bit triggers the same full update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        // Observers of the msg property are told first, then a rebind is scheduled, which runs
        // executeBindings later rather than inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a bit set by a setter after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default used when any link of the card chain is missing: count stays 0, and each object
        // below stays null.
        int count = 0;
        com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard mMsg = this.mMsg;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgGetCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgGetCardInfoGetImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgGetCardInfoGetContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgGetCardInfoGetImageInfoGetGameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgGetCardInfoGetContentInfoGetContentDescribe = null;

        // Worked case: a message with card info but no image info yields content info and its
        // description, while the game share message and icon info stay null and count stays 0.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read msg != null
                    boolean msgJavaLangObjectNull = false;



                    msgJavaLangObjectNull = (mMsg) != (null);



                    // Each later read is guarded by a null check on the value before it, so a
                    // missing link leaves every value after it null instead of throwing.
                    if (msgJavaLangObjectNull) {
                            // read mMsg.getCardInfo()
                            msgGetCardInfo = mMsg.getCardInfo();

                        if((msgGetCardInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo()
                            msgGetCardInfoGetImageInfo = msgGetCardInfo.getImageInfo();
                            // read mMsg.getCardInfo().getContentInfo()
                            msgGetCardInfoGetContentInfo = msgGetCardInfo.getContentInfo();
                        }


                        // This check sits after the card-info block rather than inside it; it
                        // still holds because the locals start null.
                        if((msgGetCardInfoGetContentInfo) != (null)) {
                            // read mMsg.getCardInfo().getContentInfo().getContentDescribe()
                            msgGetCardInfoGetContentInfoGetContentDescribe = msgGetCardInfoGetContentInfo.getContentDescribe();
                        }


                        if((msgGetCardInfoGetImageInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage()
                            msgGetCardInfoGetImageInfoGetGameShareMessage = msgGetCardInfoGetImageInfo.getGameShareMessage();
                        }


                        if((msgGetCardInfoGetImageInfoGetGameShareMessage) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage().getIconInfo()
                            msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo = msgGetCardInfoGetImageInfoGetGameShareMessage.getIconInfo();
                        }
                    }


                    // This check sits outside the msg null check; when msg is null, icon info is
                    // still null, so count keeps 0.
                    if((msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo) != (null)) {
                        // read mMsg.getCardInfo().getImageInfo().getGameShareMessage().getIconInfo().getCount()
                        count = msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo.getCount();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.ivIcon.setCardIconImage(msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo);
                // The content info and a drawable loaded through AppCompatResources are both
                // passed to the adapter, which sets the background; the drawable is loaded again
                // on every pass.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView0, msgGetCardInfoGetContentInfo, AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ui_hv_chat_bg_gift_3));
                // Receives 0 when the icon info is absent.
                this.tvCount.setCountContent(count);
                // Receives the whole message, which may be null.
                this.tvShareContent.setBaseCardContent(mMsg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, msgGetCardInfoGetContentInfoGetContentDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
