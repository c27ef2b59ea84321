package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatLandItemChatMainTabBindingImpl extends ZmChatLandItemChatMainTabBinding {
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

    public ZmChatLandItemChatMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmChatLandItemChatMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.minetix.platform.chat.ui.view.text.ChatEmotionTextView) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeItem.setTag(null);
        this.flConversationSlideContainer.setTag(null);
        this.flConversationDelete.setTag(null);
        this.clContent.setTag(null);
        this.icChatAvatar.setTag(null);
        this.ivStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        this.tvAt.setTag(null);
        this.tvUnreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        if (BR.selectedDrawableSrc == variableId) {
            setSelectedDrawableSrc((Integer) variable);
        }
        else if (BR.defaultDrawableSrc == variableId) {
            setDefaultDrawableSrc((Integer) variable);
        }
        else if (BR.defaultSmallDrawableSrc == variableId) {
            setDefaultSmallDrawableSrc((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.model.ChannelInfoWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel) variable);
        }
        else if (BR.selectedSmallDrawableSrc == variableId) {
            setSelectedSmallDrawableSrc((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedDrawableSrc(@Nullable Integer SelectedDrawableSrc) {
        this.mSelectedDrawableSrc = SelectedDrawableSrc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedDrawableSrc);
        super.requestRebind();
    }
    public void setDefaultDrawableSrc(@Nullable Integer DefaultDrawableSrc) {
        this.mDefaultDrawableSrc = DefaultDrawableSrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultDrawableSrc);
        super.requestRebind();
    }
    public void setDefaultSmallDrawableSrc(@Nullable Integer DefaultSmallDrawableSrc) {
        this.mDefaultSmallDrawableSrc = DefaultSmallDrawableSrc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultSmallDrawableSrc);
        super.requestRebind();
    }
    public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfoWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setSelectedSmallDrawableSrc(@Nullable Integer SelectedSmallDrawableSrc) {
        this.mSelectedSmallDrawableSrc = SelectedSmallDrawableSrc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectedSmallDrawableSrc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpandObservable(androidx.databinding.ObservableBoolean viewModelExpandObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedDrawableSrc = mSelectedDrawableSrc;
        Integer defaultDrawableSrc = mDefaultDrawableSrc;
        Integer defaultSmallDrawableSrc = mDefaultSmallDrawableSrc;
        com.minetix.platform.chat.data.model.ChannelInfoWrapper item = mItem;
        com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel = mViewModel;
        Integer selectedSmallDrawableSrc = mSelectedSmallDrawableSrc;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableBoolean viewModelExpandObservable = viewModel != null ? viewModel.getExpandObservable() : null;
            updateRegistration(0, viewModelExpandObservable);
            boolean expand = viewModelExpandObservable != null && viewModelExpandObservable.get();
            if (item != null) {
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, item.getUserId(), item.getSelected() && item.getSelectHeadPicUrl() != null ? item.getSelectHeadPicUrl() : item.getHeadPicUrl(), null, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getShowName());
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvName, expand);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLastTime(this.tvTime, item.getLastTime());
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvTime, expand);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.conversationText(this.tvContent, item);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvContent, expand);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvAt, item.getAtMeType() != 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAt, item.getAtMeShowContent());
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvUnreadCount, item.getUnreadCount() > 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivStatus, item.getLastMsgStatus() == 2);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSwipeLockDrag(this.swipeItem, item.getViewType() == com.minetix.platform.chat.data.model.ChannelInfoWrapper.VIEW_TYPE_CONVERSATION);
                Integer bg = item.getSelected() ? (expand ? selectedDrawableSrc : selectedSmallDrawableSrc) : (expand ? defaultDrawableSrc : defaultSmallDrawableSrc);
                if (bg != null) com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setBackgroundDrawableSrc(this.clContent, bg);
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
