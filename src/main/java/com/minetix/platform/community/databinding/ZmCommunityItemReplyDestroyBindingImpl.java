/*
 * Fills a comment reply row from msg, showing its destroyed-player content, its user id and a
 * configured avatar URL. setMsg raises a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the instance lock and refreshes the avatar, name and content
 * together. The callback is only stored, because no binding reads it.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;

public class ZmCommunityItemReplyDestroyBindingImpl extends ZmCommunityItemReplyDestroyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider is the only id-only view; it takes slot 4, after the root at 0 and the
        // avatar, name and content at 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityItemReplyDestroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, avatar, name, content and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemReplyDestroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[3]
            , (com.minetix.platform.community.widget.CommunityNameLinearlayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.icAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which mask 0x6 includes, so the first pass fills every view even before
        // any msg is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, because it alone selects the only update block.
                mDirtyFlags = 0x4L;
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
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityCommentItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else {
            // Other variable ids are declined with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback) {
        // Stores the listener without raising a bit, notifying or rebinding, since executeBindings
        // never reads it; as a result, bit 0x1 is never set.
        this.mCallback = Callback;
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 selects the update block through mask 0x6.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear, so a setMsg that runs during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.model.CommunityCommentBean Msg = mMsg;
        java.lang.String MsgUserId = null;
        java.lang.String MsgDestroyedPlayerCommentContent = null;
        java.lang.String getDestroyedHeadUrl = null;

        // The head URL is read from CommonConfigManager on each pass whatever Msg is; with a null
        // Msg, the user id and the content stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read CommonConfigManager.INSTANCE.getDestroyedHeadUrl()
                getDestroyedHeadUrl = com.minetix.platform.foudation.config.CommonConfigManager.INSTANCE.getDestroyedHeadUrl();


                if (Msg != null) {
                    // read Msg.userId
                    MsgUserId = Msg.getUserId();
                    // read Msg.destroyedPlayerCommentContent
                    MsgDestroyedPlayerCommentContent = Msg.getDestroyedPlayerCommentContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar gets the user id and the configured URL; the remaining arguments are
            // fixed as null and false.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icAvatar, MsgUserId, getDestroyedHeadUrl, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, MsgDestroyedPlayerCommentContent);
            // Receives Msg itself, which may be null.
            this.tvName.setMessageSenderShowName(Msg);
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
