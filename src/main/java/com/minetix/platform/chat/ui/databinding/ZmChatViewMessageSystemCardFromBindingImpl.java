/*
 * Concrete binding for the card_from layout that keeps one set of pending-work bits and turns a
 * MessageForSystemCard into view state. setMsg and invalidateAll set a bit and request a rebind.
 * The library later calls executeBindings, which takes and clears the bits under the instance
 * lock. It then walks the message down through card, content, title, image, share and rating data,
 * with a null check at each step, and pushes the results into the five views. The views refresh
 * only through those two entry points, because onFieldChange never reports a change.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageSystemCardFromBindingImpl extends ZmChatViewMessageSystemCardFromBinding {

    /**
     * Both statics stay null: the layout has no included layouts and no id-only views, so
     * mapBindings finds all views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageSystemCardFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views in the layout; each view lands in the array at the index
        // given by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageSystemCardFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order comes from the layout tags, not from the argument order: 0 root, 1 title, 2
        // content container, 3 right icon, 4 rating, 5 content text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.widget.StarRatingView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings read, so the tags are free
        // once the views are mapped.
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingView.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Marks the root as owned by this binding so the library can find this instance from the
        // view.
        setRootTag(root);
        // This runs after the field initializer, so the starting all-ones mDirtyFlags becomes 0x2;
        // the first pass draws mMsg, which is null unless setMsg has already run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; executeBindings tests the mask 0x3, so this gives the
                // same full refresh as a new message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags return to 0 only at the start of executeBindings, so this stays true from any
            // setMsg or invalidateAll until the next pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.msg is handled; any other id returns false and changes nothing, while a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear the flags, so
            // a message set during a pass is kept and drawn by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so mutating a MessageForSystemCard never
        // redraws; call setMsg again after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means each pending bit is consumed by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one message even if setMsg replaces the field
        // meanwhile.
        com.minetix.platform.chat.data.model.message.MessageForSystemCard msg = mMsg;
        java.lang.String rightIconImageName = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardRatingInfo ratingInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo titleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo contentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo imageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage gameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;

        // Either the message bit (0x1) or the invalidate bit (0x2) starts the walk; with neither
        // set, nothing is read or changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every step is null-guarded, so a missing link nulls only what lies below it. For
                // example, a card with no imageInfo still yields content and title info, while
                // gameShareMessage, ratingInfo and rightIconImageName stay null.
                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    contentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    titleInfo = msgCardInfo.getTitleInfo();
                    // read msg.cardInfo.imageInfo
                    imageInfo = msgCardInfo.getImageInfo();
                }


                if (imageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    gameShareMessage = imageInfo.getGameShareMessage();
                }


                if (gameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.ratingInfo
                    ratingInfo = gameShareMessage.getRatingInfo();
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    rightIconImageName = gameShareMessage.getRightIconImageName();
                }
        }


        // All six calls run on each pass with whatever the walk produced, nulls included; a null
        // message hands null to every setter.
        if ((dirtyFlags & 0x3L) != 0) {

                // This layout passes false here and to setSystemCardTitleUI; the card_to binding
                // passes true at the same two calls.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, contentInfo, false);
                this.ivShareRight.setLoadCardIcon(rightIconImageName);
                this.ratingView.setRating(ratingInfo);
                // Unlike the other views, this one receives the whole message rather than a piece
                // of card info.
                this.tvShareContent.setCardContent(msg);
                // Title text is applied before the title styling, and both read the same
                // titleInfo.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, titleInfo);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, titleInfo, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
