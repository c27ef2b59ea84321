/*
 * Implements the avatar binding by gathering every variable change into one adapter call. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the lock, notifies observers and
 * requests a rebind. executeBindings copies and clears the bits and, if any bit is set, passes the
 * user id, avatar URL, click flag, callback and the view model's head-box decorations to
 * SdkBindingAdapters.setChatAvatarInfo. Because all bits feed that one call, changing a single
 * variable re-applies all of them.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatAvatarLayoutBindingImpl extends ZmChatAvatarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; the single bound view comes from its tag in slot 0.
        sViewsWithIds = null;
    }

    public ZmChatAvatarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot bindings array is enough because the root itself is the avatar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmChatAvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.ChatAvatarView) bindings[0]
            );
        this.avatarContainer.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass applies the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit; it lies inside the 0x3f mask, so a full invalidate
                // reaches setChatAvatarInfo.
                mDirtyFlags = 0x20l;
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
        // An unknown variable id returns false and changes nothing; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.canClick == variableId) {
            setCanClick((java.lang.Boolean) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.sdk.ui.callback.AvatarClickCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanClick(@Nullable java.lang.Boolean CanClick) {
        this.mCanClick = CanClick;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.canClick);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.sdk.ui.callback.AvatarClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is read only for its decorations at bind time; replacing it triggers
            // the same full re-apply as any other variable.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and zeroing the flags under the lock keeps bits set by concurrent setters
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean canClick = mCanClick;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String userId = mUserId;
        com.minetix.platform.sdk.ui.callback.AvatarClickCallback callback = mCallback;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        // 0x3f covers bits 0 to 5, that is all five variables plus invalidate. For example,
        // setUserId alone gives 0x4, and 0x4 & 0x3f is non-zero, so the whole avatar is
        // re-applied.
        if ((dirtyFlags & 0x3fl) != 0) {

            com.minetix.platform.foudation.data.model.HeadBoxDecorationsShowBean viewModelChannelShowHeadBoxDecorations = null;
            boolean canClickJavaLangBooleanFalse = false;

            // A null canClick is passed on as false.
            canClickJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(canClick);
            // Without a view model, the decorations argument stays null.
            if (viewModel != null) {
                // read viewModel.channelShowHeadBoxDecorations()
                viewModelChannelShowHeadBoxDecorations = viewModel.channelShowHeadBoxDecorations();
            }


            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setChatAvatarInfo(this.avatarContainer, userId, avatarUrl, null, canClickJavaLangBooleanFalse, callback, viewModelChannelShowHeadBoxDecorations);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): canClick
        flag 1 (0x2l): avatarUrl
        flag 2 (0x4l): userId
        flag 3 (0x8l): callback
        flag 4 (0x10l): viewModel
        flag 5 (0x20l): null
    flag mapping end*/
}
