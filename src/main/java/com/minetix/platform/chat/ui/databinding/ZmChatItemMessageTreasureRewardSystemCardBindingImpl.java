/*
 * Fills the treasure reward card row. It reads the message and its nested card info (image,
 * content and user info) without dereferencing nulls and writes them into the avatar, background,
 * icon, name, content text and thumb-up widgets. Thumb-up taps are routed to the callback. The
 * dirty bits are 0x1 for an avatar binding change, 0x2 for callback, 0x4 for msg, 0x8 for
 * viewModel (never set here) and 0x10 for a full invalidate. executeBindings takes and clears the
 * bits under the lock and updates the msg-derived views on 0x4 or 0x10. It installs the click
 * listener only on 0x10 and always finishes by running the avatar binding's own pass. Taps go
 * through mCallback8, which calls _internalCallbackOnClick with source id 1, and that method reads
 * the callback and msg current at tap time.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageTreasureRewardSystemCardBindingImpl extends ZmChatItemMessageTreasureRewardSystemCardBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots. The entry at index 0 says the avatar include sits
        // inside the root view and that its binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {7},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout});
        // No id table, so every mapped view is found through the include entry or its binding tag.
        sViewsWithIds = null;
    }
    /**
     * Thumb-up icon in slot 5. It is kept private because only executeBindings writes to it.
     */
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.SdkImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ZmChatItemMessageTreasureRewardSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 name, 2 share content, 3 icon, 4 thumb-up layout, 5 thumb-up
        // icon, 6 thumb-up count, 7 avatar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTreasureRewardSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the avatar binding, which is observed under local id 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            );
        // Makes the avatar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.icChatAvatar);
        this.icMessageContent.setTag(null);
        this.ivIcon.setTag(null);
        this.llThumbUp.setTag(null);
        this.mboundView5 = (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvThumbUpCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Runs after every field, including the click listener, has been assigned, so the first
        // bind under flag 0x10 can install mCallback8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces the flags with 0x10 and also invalidates the avatar,
                // so both layers redraw everything.
                mDirtyFlags = 0x10L;
        }
        icChatAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested avatar binding also counts as pending here.
        if (icChatAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for ids this layout does not declare.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard) variable);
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
        synchronized(this) {
            // No view depends on bit 0x2 in executeBindings. The tap handler reads mCallback when
            // the tap happens, so a new callback takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x4 drives every msg-derived view update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Stored only, with no dirty bit or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner, so the included avatar binding follows the same lifecycle
        // as this one.
        icChatAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the avatar binding, the only observed field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcChatAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcChatAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcChatAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and counts as handled. Changes to
        // other single properties return false.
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
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so setters running concurrently
            // leave their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgThumbUpIconResourceName = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String cardInfoShowUserInfoUserId = null;
        java.lang.String cardInfoShowUserInfoUserNameColor = null;
        java.lang.String msgShowHeadPicUrl = null;
        boolean msgShowThumbUp = false;
        java.lang.String msgThumbUpCountS = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardInfoCardContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo cardInfoImageInfoGameShareMessageIconInfo = null;
        java.lang.String cardInfoImageInfoGameShareMessageIconInfoIconImageName = null;
        com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard msg = mMsg;
        java.lang.String msgShowUserName = null;

        // 0x14 covers msg (0x4) plus full invalidate (0x10). Each level is checked for null, and a
        // missing level leaves everything below it null. Example: msg set but getCardInfo()
        // returns null, so name, avatar URL and thumb-up values still come from msg, while user
        // id, name color, content info and icon stay null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (msg != null) {
                // read msg.thumbUpCountS
                msgThumbUpCountS = msg.thumbUpCountS();
                // read msg.showHeadPicUrl
                msgShowHeadPicUrl = msg.getShowHeadPicUrl();
                // read msg.showThumbUp
                msgShowThumbUp = msg.showThumbUp();
                // read msg.showUserName
                msgShowUserName = msg.getShowUserName();
                // read msg.cardInfo
                com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = msg.getCardInfo();
                // read msg.thumbUpIconResourceName
                msgThumbUpIconResourceName = msg.getThumbUpIconResourceName();


                if (cardInfo != null) {
                    // read cardInfo.imageInfo
                    com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardInfoImageInfo = cardInfo.getImageInfo();
                    // read cardInfo.contentInfo
                    cardInfoCardContentInfo = cardInfo.getContentInfo();
                    // read cardInfo.showUserInfo
                    com.minetix.platform.foudation.sdk.chat.card.SystemCardUserInfo cardInfoShowUserInfo = cardInfo.getShowUserInfo();


                    // The icon info and its name are reached only through imageInfo, then
                    // gameShareMessage, then iconInfo, so a null at any step leaves both null.
                    if (cardInfoImageInfo != null) {
                        // read cardInfo.imageInfo.gameShareMessage
                        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage cardInfoImageInfoGameShareMessage = cardInfoImageInfo.getGameShareMessage();


                        if (cardInfoImageInfoGameShareMessage != null) {
                            // read cardInfo.imageInfo.gameShareMessage.iconInfo
                            cardInfoImageInfoGameShareMessageIconInfo = cardInfoImageInfoGameShareMessage.getIconInfo();


                            if (cardInfoImageInfoGameShareMessageIconInfo != null) {
                                // read cardInfo.imageInfo.gameShareMessage.iconInfo.iconImageName
                                cardInfoImageInfoGameShareMessageIconInfoIconImageName = cardInfoImageInfoGameShareMessageIconInfo.getIconImageName();
                            }
                        }
                    }
                    // The user id and name color come from the card's user info, not from msg, so
                    // they can be null even when msg is set.
                    if (cardInfoShowUserInfo != null) {
                        // read cardInfo.showUserInfo.userNameColor
                        cardInfoShowUserInfoUserNameColor = cardInfoShowUserInfo.getUserNameColor();
                        // read cardInfo.showUserInfo.userId
                        cardInfoShowUserInfoUserId = cardInfoShowUserInfo.getUserId();
                    }
                }
            }
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llThumbUp.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.icChatAvatar.setAvatarUrl(msgShowHeadPicUrl);
            // The avatar gets its URL from msg but its user id from the card's user info.
            this.icChatAvatar.setUserId(cardInfoShowUserInfoUserId);
            // The background is chosen from the card's content info, with ui_hv_chat_bg_double
            // passed to the adapter as its drawable argument.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.icMessageContent, cardInfoCardContentInfo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icMessageContent.getContext(), com.minetix.platform.chat.ui.R.drawable.ui_hv_chat_bg_double));
            // Visibility is driven by the icon name string, while the icon itself is set from the
            // icon info object on the next line.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivIcon, cardInfoImageInfoGameShareMessageIconInfoIconImageName);
            this.ivIcon.setCardIconImage(cardInfoImageInfoGameShareMessageIconInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageBubbleIconResource(this.mboundView5, msgShowThumbUp, msgThumbUpIconResourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, msgShowUserName);
            this.tvName.setFontTextColor(cardInfoShowUserInfoUserNameColor);
            // The whole msg is passed and may be null.
            this.tvShareContent.setBaseCardContent(msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThumbUpCount, msgThumbUpCountS);
            // The count shares the showThumbUp flag with the icon adapter call above, so the two
            // are driven by the same value.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvThumbUpCount, msgShowThumbUp);
        }
        // Runs regardless of the flags, so avatar values set in this pass are applied in the same
        // frame.
        executeBindingsOn(icChatAvatar);
    }
    /**
     * Entered from mCallback8 with source id 1. There is only one listener, so the id is not
     * checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // msg
        com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard msg = mMsg;



        // With no callback the tap is dropped. msg is passed as read and may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onSysCardThumbUpClick(callbackArg_0, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icChatAvatar
        flag 1 (0x2L): callback
        flag 2 (0x4L): msg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
