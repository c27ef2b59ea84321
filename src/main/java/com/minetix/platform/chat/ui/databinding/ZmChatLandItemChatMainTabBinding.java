/*
 * Holds typed references to the landscape chat main tab row's views, together with its six
 * bindable variables, and leaves the variable setters abstract for a concrete subclass. The views
 * arrive through the constructor and are final, so they stay fixed for the binding's life. The
 * variables start null and are set through the subclass setters, while the getters here only
 * return the stored fields. The static inflate methods create the views from
 * zm_chat_land_item_chat_main_tab and the bind methods wrap a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelInfoWrapper;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel;

public abstract class ZmChatLandItemChatMainTabBinding extends ViewDataBinding {
    /**
     * These are non-null references to the row's views, each assigned once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.widget.FrameLayout flConversationDelete;
    @NonNull
    public final android.widget.LinearLayout flConversationSlideContainer;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.CommonAvatarView icChatAvatar;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout swipeItem;
    @NonNull
    public final android.widget.TextView tvAt;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvContent;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvName;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvTime;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvUnreadCount;
    /**
     * The drawable sources are nullable Integers, so each getter returns null until a value is
     * stored.
     */
    @Bindable
    protected Integer mSelectedDrawableSrc;
    @Bindable
    protected Integer mDefaultDrawableSrc;
    @Bindable
    protected Integer mDefaultSmallDrawableSrc;
    /**
     * Row data and view model; both may be null.
     */
    @Bindable
    protected ChannelInfoWrapper mItem;
    @Bindable
    protected LandChatMainViewModel mViewModel;
    @Bindable
    protected Integer mSelectedSmallDrawableSrc;

    protected ZmChatLandItemChatMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.FrameLayout flConversationDelete
        , android.widget.LinearLayout flConversationSlideContainer
        , com.minetix.platform.sdk.ui.widget.CommonAvatarView icChatAvatar
        , android.widget.ImageView ivStatus
        , com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout swipeItem
        , android.widget.TextView tvAt
        , com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvContent
        , com.minetix.platform.sdk.ui.widget.FontTextView tvName
        , com.minetix.platform.sdk.ui.widget.FontTextView tvTime
        , com.minetix.platform.sdk.ui.widget.FontTextView tvUnreadCount
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.flConversationDelete = flConversationDelete;
        this.flConversationSlideContainer = flConversationSlideContainer;
        this.icChatAvatar = icChatAvatar;
        this.ivStatus = ivStatus;
        this.swipeItem = swipeItem;
        this.tvAt = tvAt;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnreadCount = tvUnreadCount;
    }
    /**
     * Setters are implemented in the subclass; each getter in this class only returns its matching
     * protected field.
     */
    public abstract void setSelectedDrawableSrc(@Nullable Integer SelectedDrawableSrc);
    @Nullable
    public Integer getSelectedDrawableSrc() {
        return mSelectedDrawableSrc;
    }

    public abstract void setDefaultDrawableSrc(@Nullable Integer DefaultDrawableSrc);
    @Nullable
    public Integer getDefaultDrawableSrc() {
        return mDefaultDrawableSrc;
    }

    public abstract void setDefaultSmallDrawableSrc(@Nullable Integer DefaultSmallDrawableSrc);
    @Nullable
    public Integer getDefaultSmallDrawableSrc() {
        return mDefaultSmallDrawableSrc;
    }

    public abstract void setItem(@Nullable ChannelInfoWrapper Item);
    @Nullable
    public ChannelInfoWrapper getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable LandChatMainViewModel ViewModel);
    @Nullable
    public LandChatMainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSelectedSmallDrawableSrc(@Nullable Integer SelectedSmallDrawableSrc);
    @Nullable
    public Integer getSelectedSmallDrawableSrc() {
        return mSelectedSmallDrawableSrc;
    }

    @NonNull
    public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes an explicit component; the overload above passes the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZmChatLandItemChatMainTabBinding>inflateInternal(inflater, R.layout.zm_chat_land_item_chat_main_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmChatLandItemChatMainTabBinding>inflateInternal(inflater, R.layout.zm_chat_land_item_chat_main_tab, null, false, component);
    }
    /**
     * Wraps a view already inflated from this row layout, using the default component.
     */
    public static ZmChatLandItemChatMainTabBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatLandItemChatMainTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having come from zm_chat_land_item_chat_main_tab, the layout
        // id passed here.
        return (ZmChatLandItemChatMainTabBinding)bind(component, view, R.layout.zm_chat_land_item_chat_main_tab);
    }
}
