/*
 * Binds a flame system card message and an item listener onto a fixed chat-message layout. The
 * constructor collects twelve views into a bindings array, hands eleven of them to the base class
 * and keeps the root itself. setCallback and setMsg store their value, set one bit in a shared
 * dirty mask and request a rebind. executeBindings later takes and clears that mask under the
 * instance lock, walks msg down to its card info and its nested title, image and button parts, and
 * pushes the results into the views through binding adapters. A callback-only change rebinds just
 * the two buttons, while a msg change or a full invalidation refreshes every view.
 */
package com.minetix.platform.chat.ui.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

@SuppressLint("RestrictedApi")
public class ZmChatViewMessageFlameSystemCardToBindingImpl extends ZmChatViewMessageFlameSystemCardToBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the view that has an id but no binding tag; the barrier is found by its id and placed
     * in slot 11 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.barrier, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * mapBindings walks the root hierarchy and fills a 12-slot array: slots 0 to 10 come from the
     * layout's binding tags and slot 11 from sViewsWithIds. The casts in the private constructor
     * rely on these slot numbers matching the layout.
     */
    public ZmChatViewMessageFlameSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageFlameSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the base constructor; a mismatch
        // fails with ClassCastException or binds the wrong view. The 0 is the count of observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.Barrier) bindings[11]
              , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[9]
              , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[10]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[4]
              , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[6]
              , (android.widget.LinearLayout) bindings[8]
              , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
              , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7]
              , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
        );
        // mapBindings found these views by their binding tags, and each tag is cleared once the
        // view is held in a field. The barrier is skipped because it was located by id, not by
        // tag.
        this.btnOne.setTag(null);
        this.btnTow.setTag(null);
        this.clContent.setTag(null);
        this.clTitle.setTag(null);
        this.ivRightTitle.setTag(null);
        this.ivShareRight.setTag(null);
        this.llButtonContainer.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvRightTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in. Both masks in executeBindings include bit 2, so this
     * one bit already forces a full refresh and makes any earlier callback or msg bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings; it reads the mask under the same lock that guards the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for any other id, so the
     * caller knows the value was not accepted. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 reaches only the button listeners in executeBindings, because the 0x6 mask excludes
     * it.
     */
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 1 is inside both masks, so a new msg, including null, refreshes every view as well as
     * the button listeners.
     */
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask in one locked step. A setter running on another thread during
     * this pass therefore sets its bit for the next pass instead of having it wiped out. Callback
     * and msg are read into locals once, so the whole pass uses one consistent pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;
        // data binding expression: systemVo.firstButtonInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo btnOneSystemCardButtonInfoFirstButtonInfoSystemVo = null;
        // data binding expression: systemVo.ButtonListSize
        int systemVoButtonListSize = 0;
        // data binding expression: systemVo.secondButtonInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo btnTowSystemCardButtonInfoSecondButtonInfoSystemVo = null;
        // data binding expression: systemVo.showButtonList
        boolean systemVoShowButtonList = false;
        // data binding expression: systemVo.imageInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo ivRightTitleSystemCardImageInfoImageInfoSystemVo = null;
        // data binding expression: imageInfo.gameShareMessage
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage ivShareRightSystemCardImageInfoGameShareMessageImageInfoGameShareMessage = null;
        // data binding expression: systemVo.titleInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo systemVoTitleInfo = null;
        // data binding expression: systemVo.contentInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo systemVoContentInfo = null;
        // data binding expression: titleInfo.rightIcon
        java.lang.String titleInfoRightIcon = null;
        // data binding expression: msg.cardInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        // data binding expression: imageInfo.gameShareMessage.leftIconImageName
        java.lang.String ivShareRightImageInfoGameShareMessageLeftIconImageName = null;

        // 0x7 matches any bit. Card info and both button infos are read under this wider test
        // because the button listeners depend on callback as well as msg.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null-safe chain: a null msg leaves msgCardInfo null, and every value derived
                // from it keeps its default of null, 0 or false. The adapters below then receive
                // those defaults.
                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read systemVo.firstButtonInfo
                    btnOneSystemCardButtonInfoFirstButtonInfoSystemVo = msgCardInfo.getFirstButtonInfo();
                    // read systemVo.secondButtonInfo
                    btnTowSystemCardButtonInfoSecondButtonInfoSystemVo = msgCardInfo.getSecondButtonInfo();
                }
            // 0x6 means msg changed or a full refresh is due. For example, after only setCallback
            // the mask is 0x1, and 0x1 & 0x6 is 0, so the title, image, content and
            // button-container reads are skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (msgCardInfo != null) {
                        // read systemVo.ButtonListSize
                        systemVoButtonListSize = msgCardInfo.ButtonListSize();
                        // read systemVo.showButtonList
                        systemVoShowButtonList = msgCardInfo.showButtonList();
                        // read systemVo.imageInfo
                        ivRightTitleSystemCardImageInfoImageInfoSystemVo = msgCardInfo.getImageInfo();
                        // read systemVo.contentInfo
                        systemVoContentInfo = msgCardInfo.getContentInfo();
                        // read systemVo.titleInfo
                        systemVoTitleInfo = msgCardInfo.getTitleInfo();
                    }


                    // Each nested read is guarded separately. A card with title info but no image
                    // info still yields a right icon, while the share-icon name stays null.
                    if (ivRightTitleSystemCardImageInfoImageInfoSystemVo != null) {
                        // read imageInfo.gameShareMessage
                        ivShareRightSystemCardImageInfoGameShareMessageImageInfoGameShareMessage = ivRightTitleSystemCardImageInfoImageInfoSystemVo.getGameShareMessage();
                    }
                    if (systemVoTitleInfo != null) {
                        // read titleInfo.rightIcon
                        titleInfoRightIcon = systemVoTitleInfo.getRightIcon();
                    }
                    if (ivShareRightSystemCardImageInfoGameShareMessageImageInfoGameShareMessage != null) {
                        // read imageInfo.gameShareMessage.leftIconImageName
                        ivShareRightImageInfoGameShareMessageLeftIconImageName = ivShareRightSystemCardImageInfoGameShareMessageImageInfoGameShareMessage.getLeftIconImageName();
                    }
            }
        }

        // Both buttons receive msg, their own button info and callback. They are re-run whenever
        // anything changed because callback feeds these listeners.
        if ((dirtyFlags & 0x7L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, btnOneSystemCardButtonInfoFirstButtonInfoSystemVo, callback);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, btnTowSystemCardButtonInfoSecondButtonInfoSystemVo, callback);
        }
        // All remaining views depend only on msg, so they are updated under the same 0x6 test that
        // produced their values. Outside that test the locals would hold defaults and would
        // overwrite the views.
        if ((dirtyFlags & 0x6L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, systemVoContentInfo, true);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitle, systemVoTitleInfo, true);
            // The image source and the visibility of the right title icon are both driven by the
            // same titleInfoRightIcon string.
            this.ivRightTitle.setLoadCardIcon(titleInfoRightIcon);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivRightTitle, titleInfoRightIcon);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, ivShareRightImageInfoGameShareMessageLeftIconImageName, 0);
            // The button container's width is reset from the button count, and its visibility
            // comes from showButtonList on the next line.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.resetSystemCardButtonContainerWidthLayout(this.llButtonContainer, systemVoButtonListSize);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.llButtonContainer, systemVoShowButtonList);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleRightText(this.tvRightTitle, systemVoTitleInfo);
            // The content text receives the whole message rather than a part derived from the card
            // info.
            this.tvShareContent.setFlameCardContent(msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, systemVoTitleInfo);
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
