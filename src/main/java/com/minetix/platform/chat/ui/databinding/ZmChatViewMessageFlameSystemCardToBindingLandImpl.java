/*
 * Fills the views of a flame system card layout from a message and a chat item listener.
 * Construction maps twelve views into a bindings array, passes eleven to the base binding and
 * keeps the root ConstraintLayout. The two setters record which input changed as a bit in
 * mDirtyFlags and ask for a rebind. executeBindings drains that mask atomically, derives card,
 * title, image and button values from msg with a null check at every step, and applies them
 * through binding adapters. Button listeners follow either input, while every other view follows
 * only msg or a full invalidation.
 */
package com.minetix.platform.chat.ui.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

@SuppressLint("RestrictedApi")
public class ZmChatViewMessageFlameSystemCardToBindingLandImpl extends ZmChatViewMessageFlameSystemCardToBinding {

    /**
     * null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the barrier's view id to bindings slot 11, since that view carries no binding tag for
     * mapBindings to find.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once in the static initializer; every instance shares the same id-to-slot
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.barrier, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * Builds the 12-entry bindings array from the root hierarchy before delegating. Indexes 0 to
     * 10 come from layout tags and 11 from sViewsWithIds.
     */
    public ZmChatViewMessageFlameSystemCardToBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast below assumes the view at that slot has the stated class; a layout whose slots
     * differ fails here with ClassCastException.
     */
    private ZmChatViewMessageFlameSystemCardToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must line up with the base class constructor. The leading 0 declares
        // no observable local fields.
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
        // Clears the binding tag that mapBindings used to locate each tagged view, now that the
        // view is held in a field. The barrier is left alone because it was found by id.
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
        // Records this binding on the root view so that binding lookups on the root find this
        // instance.
        setRootTag(root);
        // Queues the first full bind so the views are populated even if neither setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 instead of ORing. Bit 2 is present in both the 0x7 and 0x6
     * tests, so it alone triggers every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any unconsumed bit counts as pending. The mask is read under the same lock that
     * executeBindings uses to clear it.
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
     * Accepts only the callback and msg ids from BR and reports false for the rest. A value of the
     * wrong type fails with ClassCastException at the cast.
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
     * Sets bit 0, which reaches only the two button listeners, because the 0x6 test in
     * executeBindings leaves this bit out.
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
     * Sets bit 1, which passes both the 0x7 and 0x6 tests, so a new message, even null, rebinds
     * every view.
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
     * No observable fields are tracked, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the mask while holding the lock, so a bit set by a concurrent setter
     * lands after the clear and triggers another pass rather than being lost. The fields are then
     * copied to locals so the adapters see one consistent callback and msg.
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

        // Taken for any of the three bits. The card info and both button infos are needed here
        // because the button listeners must be refreshed when only callback changes.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null msg leaves msgCardInfo null; every later value then stays at its default
                // of null, 0 or false, and those defaults are what the adapters receive.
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
            // Only msg or a full refresh reaches this block. For example, a pending mask of 0x2
            // gives 0x2 & 0x6 = 0x2, so the title, content, image and button-container values are
            // read; a mask of 0x1 skips them.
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


                    // Separate guards let partial cards bind. Missing image info leaves the
                    // share-icon name null without affecting the title values.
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

        // Both button listeners take msg, their own button info and the current callback, so they
        // are refreshed on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, btnOneSystemCardButtonInfoFirstButtonInfoSystemVo, callback);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, btnTowSystemCardButtonInfoSecondButtonInfoSystemVo, callback);
        }
        // These views use only msg-derived values, so they are written under the same 0x6 test
        // that computed them; otherwise they would be overwritten with default locals.
        if ((dirtyFlags & 0x6L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, systemVoContentInfo, true);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitle, systemVoTitleInfo, true);
            // One string, the title's right icon, drives both the image load and the show or hide
            // of the same view.
            this.ivRightTitle.setLoadCardIcon(titleInfoRightIcon);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivRightTitle, titleInfoRightIcon);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, ivShareRightImageInfoGameShareMessageLeftIconImageName, 0);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.resetSystemCardButtonContainerWidthLayout(this.llButtonContainer, systemVoButtonListSize);
            // The button container is shown or hidden from showButtonList after its width has been
            // reset from the button count.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.llButtonContainer, systemVoShowButtonList);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleRightText(this.tvRightTitle, systemVoTitleInfo);
            // The content view is handed the full message rather than a derived field.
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
