/*
 * Binds a layout whose root LinearLayout holds an avatar view and a name label, and feeds an
 * avatar URL and a user id into the avatar. A setter or setVariable stores the value, sets its bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits and, if any bit was set, passes both current values to
 * SdkBindingAdapters.setCommonAvatarInfo. The name label is looked up and untagged, but this class
 * never writes to it.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatLayoutAvatarWithNameBindingImpl extends ZmChatLayoutAvatarWithNameBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatLayoutAvatarWithNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the avatar and 2 the name label. No id map or includes are
        // passed, so all three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatLayoutAvatarWithNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured. setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass pushes both values even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full refresh, 0x1 marks avatarUrl and 0x2 marks userId.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a String throws ClassCastException at the cast. An unknown id
        // returns false and changes nothing.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        // The field is stored before its bit is set, so a pass that sees the bit also sees the new
        // value.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the local field count is 0), so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String userId = mUserId;
        // Any bit, alone or combined, leads to a single call with both current values. For
        // example, setUserId and then setAvatarUrl before a pass leave 0x3 and produce one call,
        // not two.
        if (dirtyFlags != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.ivAvatar, userId, avatarUrl, null, false, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
