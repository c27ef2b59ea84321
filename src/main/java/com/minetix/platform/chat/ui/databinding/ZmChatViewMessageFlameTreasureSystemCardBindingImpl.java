/*
 * Binds a flame treasure system card message to a set of views whose first root view becomes the
 * binding root: a constraint layout container, a right-hand image and a text view. Setting msg or
 * invalidating sets dirty bits and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then walks msg to cardInfo, then to contentInfo and imageInfo, then
 * to gameShareMessage, treating any null link as an absent value. The container gets its top
 * margin and background, the image gets its icon name and treasure UI, and the text view gets the
 * whole message plus a treasure-dependent margin.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageFlameTreasureSystemCardBindingImpl extends ZmChatViewMessageFlameTreasureSystemCardBinding {

    /**
     * Both tables are null, so this layout has no included layouts and no views that are found by
     * id alone; mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ZmChatViewMessageFlameTreasureSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings collects 3 tagged views from the root array into the bindings array, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameTreasureSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Index 0 is the content container, 2 the right icon and 1 the text view; the 0 is the
        // count of observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            );
        // Tags are cleared after mapping, so the views no longer carry the markers that
        // mapBindings used to find them.
        this.clContent.setTag(null);
        this.ivRightIcon.setTag(null);
        this.tvShareContent.setTag(null);
        setRootTag(root);
        // Starts with every bound value stale, so the first pass fills all views even if msg is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-refresh bit and executeBindings
                // tests the mask 0x3, so this bit alone updates every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a binding pass still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the msg variable id is accepted; any other id returns false and changes nothing.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard Msg) {
        // The field is written before the dirty bit so the rebind pass reads the new message; null
        // is allowed and resets every bound value to its default.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMsg that arrives during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard msg = mMsg;
        int cardContentInfoContentMarginTop = 0;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        java.lang.String gameShareMessageIconImageName = null;
        boolean cardContentInfoContentMarginTopGreaterThan0 = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardContentInfoGetContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardImageInfoGetImageInfo = null;
        int marginTop = 0;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage gameShareMessageGetGameShareMessage = null;

        // Either bit 0x1 (msg changed) or 0x2 (full refresh) triggers the reads; each step runs
        // only when the previous link is non-null, so a null message leaves null infos, a null
        // icon name and a margin of 0 before the fallback below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read cardInfo.contentInfo
                    cardContentInfoGetContentInfo = msgCardInfo.getContentInfo();
                    // read cardInfo.imageInfo
                    cardImageInfoGetImageInfo = msgCardInfo.getImageInfo();
                }


                if (cardContentInfoGetContentInfo != null) {
                    // read cardContentInfo.contentMarginTop
                    cardContentInfoContentMarginTop = cardContentInfoGetContentInfo.getContentMarginTop();
                }


                if (cardImageInfoGetImageInfo != null) {
                    // read cardImageInfo.gameShareMessage
                    gameShareMessageGetGameShareMessage = cardImageInfoGetImageInfo.getGameShareMessage();
                }


                // read cardContentInfo.contentMarginTop > 0
                cardContentInfoContentMarginTopGreaterThan0 = cardContentInfoContentMarginTop > 0;
                // Bits 0x4 and 0x8 record which side of the margin choice was taken; they go only
                // into the local copy, never into mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (cardContentInfoContentMarginTopGreaterThan0) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                if (gameShareMessageGetGameShareMessage != null) {
                    // read cardImageInfo.gameShareMessage.iconImageName
                    gameShareMessageIconImageName = gameShareMessageGetGameShareMessage.getIconImageName();
                }
        }

        // A positive contentMarginTop is used as is; zero, a negative value or missing content
        // info falls back to 19. For example, contentMarginTop 12 gives 12, and a null message
        // gives 19.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cardContentInfoContentMarginTopGreaterThan0) {
                marginTop = cardContentInfoContentMarginTop;
            }
            else {
                marginTop = 19;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view updates run together under one mask, so a msg change redraws margin,
            // background, icon and text even when only one of them differs.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setMarginTop(this.clContent, marginTop);
            // The drawable is loaded from the container's context on every pass and handed to the
            // adapter together with contentInfo.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, cardContentInfoGetContentInfo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clContent.getContext(), R.drawable.ui_hv_chat_bg_result));
            this.ivRightIcon.setLoadCardIcon(gameShareMessageIconImageName);
            this.ivRightIcon.setTreasureIconUI(gameShareMessageGetGameShareMessage);
            // The text view receives the whole message rather than a single field and reads what
            // it needs from it.
            this.tvShareContent.setBaseCardContent(msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMarginForTreasure(this.tvShareContent, gameShareMessageGetGameShareMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.cardInfo.contentInfo.contentMarginTop > 0 ? msg.cardInfo.contentInfo.contentMarginTop : 19 (false branch)
        flag 3 (0x8L): msg.cardInfo.contentInfo.contentMarginTop > 0 ? msg.cardInfo.contentInfo.contentMarginTop : 19 (true branch)
    flag mapping end*/
}
