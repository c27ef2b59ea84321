package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemConversationBindingImpl extends ZmChatItemConversationBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZmChatItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[11]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.ChatNameLinearlayout) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeItem.setTag(null);
        this.flConversationSlideContainer.setTag(null);
        this.flConversationDelete.setTag(null);
        this.tvConversationDelete.setTag(null);
        this.flConversationConfirmDelete.setTag(null);
        this.clContent.setTag(null);
        this.icChatAvatar.setTag(null);
        this.ivStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        this.tvAt.setTag(null);
        this.tvUnreadCount.setTag(null);
        this.viewConversationDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.model.ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.ChannelInfo item = mItem;
        if (dirtyFlags != 0) {
            if (item != null) {
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, item.getUserId(), item.getHeadPicUrl(), null, false, null);
                this.tvName.setConversationShowName(item);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLastTime(this.tvTime, item.getLastTime());
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.conversationText(this.tvContent, item);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvAt, item.getAtMeType() != 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAt, item.getAtMeShowContent());
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvUnreadCount, item.getUnreadCount() > 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivStatus, item.getLastMsgStatus() == 2);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSwipeLockDrag(this.swipeItem, true);
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
