/*
 * Binds a MessageForGvgSystemCard chat message into a card layout that contains an included avatar
 * binding. setMsg and setCallback store their value, set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings later reads and clears those bits under the object lock. It then walks
 * the message's card info one nested level at a time and pushes the pieces into the title,
 * content, icon and five line views and into the avatar binding. Changes reported by the avatar
 * binding arrive through onFieldChange, and every binding pass ends by flushing the avatar binding
 * too.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

/**
 * Dirty bits used below: 0x1 avatar binding changed, 0x2 callback, 0x4 msg, 0x10 full
 * invalidation; the view model has no bit of its own.
 */
public class ZmChatItemMessageGvgSystemCardBindingImpl extends ZmChatItemMessageGvgSystemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one for each view or included binding the layout maps; the private
        // constructor casts each slot by its index, and the avatar include at slot 13 sits inside
        // the container at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {13},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_share_right is found by its id and placed in slot 14; it is handed to the parent
        // constructor, but no expression here binds to it.
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.fl_share_right, 14);
    }
    // views
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView1;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView11;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView12;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView3;

    public ZmChatItemMessageGvgSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-element array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageGvgSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the avatar binding takes local field id 0, which
        // is the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        // Registers the avatar binding as a child, so its invalidations reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.icAvatar);
        // Tags that were only needed to locate views during mapping are cleared once each view is
        // held in a field.
        this.icContent.setTag(null);
        this.icMessageContent.setTag(null);
        this.ivHat.setTag(null);
        this.mboundView1 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLineFive.setTag(null);
        this.tvLineFour.setTag(null);
        this.tvLineOne.setTag(null);
        this.tvLineThree.setTag(null);
        this.tvLineTow.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first pass runs every expression,
        // including the one-time setCanClick(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so any pending bits collapse into 0x10, and every mask tested
        // in executeBindings includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The avatar binding is invalidated as well, so its own expressions rerun when
        // executeBindingsOn flushes it.
        icAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the avatar binding has unbound changes;
            // bit 0x1 alone counts even though executeBindings reads no value for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false so generic callers can skip it; a
        // non-null value of the wrong type for a known id fails at the cast.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForGvgSystemCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        // The lock keeps this update from racing with the snapshot-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are bound in one pass.
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForGvgSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    /**
     * Stores the view model with no dirty bit and no rebind, because executeBindings never reads
     * it.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The avatar binding gets the same lifecycle owner, so anything it observes follows this
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar binding, is observed; any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-binding change (BR._all) of the avatar sets bit 0x1; a change to a single
        // property of it returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each extracted value starts null and stays null when anything above it in msg, cardInfo,
        // imageInfo, gameShareMessage is null, so the adapters receive nulls and nothing throws.
        java.lang.String msgShowHeadPicUrl = null;
        java.lang.String cardRightBottomSmallIconName = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardContentInfo = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String cardIconImageName = null;
        com.minetix.platform.chat.data.model.message.MessageForGvgSystemCard msg = mMsg;
        java.lang.String cardUserInfoUserId = null;
        java.lang.String cardIconAboveHeadBox = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo cardTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardUserInfo cardShowUserInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage cardGameShareMessage = null;

        // 0x14 is msg (0x4) plus full invalidation (0x10); after only setMsg the flags are 0x4,
        // 0x4 & 0x14 = 0x4, so this block runs while the 0x12 and 0x10 blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

                if (msg != null) {
                    // read msg.getShowHeadPicUrl()
                    msgShowHeadPicUrl = msg.getShowHeadPicUrl();
                    // read msg.getCardInfo()
                    cardInfo = msg.getCardInfo();
                }


                if (cardInfo != null) {
                    // read msg.cardInfo.imageInfo
                    cardImageInfo = cardInfo.getImageInfo();
                    // read msg.cardInfo.contentInfo
                    cardContentInfo = cardInfo.getContentInfo();
                    // read msg.cardInfo.showUserInfo
                    cardShowUserInfo = cardInfo.getShowUserInfo();
                    // read msg.cardInfo.titleInfo
                    cardTitleInfo = cardInfo.getTitleInfo();
                }


                if (cardImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    cardGameShareMessage = cardImageInfo.getGameShareMessage();
                }


                if (cardShowUserInfo != null) {
                    // read msg.cardInfo.showUserInfo.userId
                    cardUserInfoUserId = cardShowUserInfo.getUserId();
                }


                if (cardGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.iconAboveHeadBox
                    cardIconAboveHeadBox = cardGameShareMessage.getIconAboveHeadBox();
                    // read msg.cardInfo.imageInfo.gameShareMessage.iconImageName
                    cardIconImageName = cardGameShareMessage.getIconImageName();
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightBottomSmallIconName
                    cardRightBottomSmallIconName = cardGameShareMessage.getRightBottomSmallIconName();
                }
        }
        // All values are applied only after every read is done, so a null msg clears the avatar,
        // icons, title and lines together in one pass.
        if ((dirtyFlags & 0x14L) != 0) {

                this.icAvatar.setAvatarUrl(msgShowHeadPicUrl);
                this.icAvatar.setUserId(cardUserInfoUserId);
                this.ivHat.setLoadCardIcon(cardIconAboveHeadBox);
                // The default title drawable is fetched from the view's context on each pass and
                // handed to the adapter together with the title info.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardTitleBackground(this.mboundView1, cardTitleInfo, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.minetix.platform.chat.ui.R.drawable.ui_hv_chat_bg_dart_title));
                this.mboundView11.setLoadCardIcon(cardIconImageName);
                this.mboundView11.setIconImage(cardGameShareMessage);
                this.mboundView12.setLoadCardIcon(cardRightBottomSmallIconName);
                this.mboundView12.setRightBottomSmallIcon(cardGameShareMessage);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView3, cardContentInfo, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.minetix.platform.chat.ui.R.drawable.ui_hv_chat_bg_dart_content));
                // The integer is the position passed to setCardMultiplyLineContent: 0 goes to
                // tvLineOne, 1 to tvLineTow, 2 to tvLineThree, 3 to tvLineFour and 4 to
                // tvLineFive.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardMultiplyLineContent(this.tvLineFive, cardContentInfo, 4, msg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardMultiplyLineContent(this.tvLineFour, cardContentInfo, 3, msg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardMultiplyLineContent(this.tvLineOne, cardContentInfo, 0, msg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardMultiplyLineContent(this.tvLineThree, cardContentInfo, 2, msg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardMultiplyLineContent(this.tvLineTow, cardContentInfo, 1, msg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvTitle, cardTitleInfo);
        }
        // 0x12 is callback (0x2) plus full invalidation, so the listener reaches the avatar
        // binding on the first pass and after each setCallback.
        if ((dirtyFlags & 0x12L) != 0) {

                this.icAvatar.setCallback(callback);
        }
        // Runs only after invalidateAll, such as the first pass after construction, so message or
        // callback changes alone do not repeat it.
        if ((dirtyFlags & 0x10L) != 0) {

                this.icAvatar.setCanClick(false);
        }
        // Runs the avatar binding's pending bindings now, whatever bits were set, so the values
        // pushed above appear in the same pass as this layout's own views.
        executeBindingsOn(icAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
