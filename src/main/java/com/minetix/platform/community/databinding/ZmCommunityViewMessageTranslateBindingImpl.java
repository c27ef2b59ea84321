/*
 * Pushes one comment's translation into the translate view. setMsg stores the bean, sets bit 0x1
 * and requests a rebind; executeBindings then reads the translated text, tip and user id from it.
 * The user id selects three colors from CommunityColorManager: one for the translated text, one
 * for the tip label and one for the divider background. A new message and a full invalidation (bit
 * 0x2) both reapply all five view updates, because each update is guarded by the same 0x3 mask.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;

public class ZmCommunityViewMessageTranslateBindingImpl extends ZmCommunityViewMessageTranslateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tip icon has no binding expression, so mapBindings finds it by its id and puts it in
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmCommunityViewMessageTranslateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root layout, 1 the divider, 2 the translated text, 3 the tip label and
        // 4 the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewMessageTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root ConstraintLayout is kept here because the base class has no field for it, and
        // it still needs its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views matched by binding tag; ivTip was matched by id.
        this.mboundView0.setTag(null);
        this.tvTranslateContent.setTag(null);
        this.tvTranslateTip.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag and falls inside the 0x3 mask, so the first
                // pass applies text and colors while the message is still null.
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
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentOtherTranslateLine = 0;
        int commentOtherTranslateTips = 0;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;
        int commentOtherTranslateContent = 0;
        java.lang.String msgTranslatedTip = null;
        java.lang.String emotionTextViewAndroidStringMsgTranslatedContent = null;
        java.lang.String msgUserId = null;

        // Example: setMsg alone leaves 0x1, and 0x1 & 0x3 is nonzero, so all fields and colors are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null message the three strings stay null, but the color lookups below still
            // run, with a null user id.
            if (msg != null) {
                // read msg.translatedTip
                msgTranslatedTip = msg.getTranslatedTip();
                // read msg.userId
                msgUserId = msg.getUserId();
                // read msg.translatedContent
                emotionTextViewAndroidStringMsgTranslatedContent = msg.getTranslatedContent();
            }


            // read com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getCommentOtherTranslatedDividerColor(msg.userId)
            commentOtherTranslateLine = com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getCommentOtherTranslatedDividerColor(msgUserId);
            // read com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getCommentOtherTranslatedTipsColor(msg.userId)
            commentOtherTranslateTips = com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getCommentOtherTranslatedTipsColor(msgUserId);
            // read com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getCommentOtherTranslatedContentColor(msg.userId)
            commentOtherTranslateContent = com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getCommentOtherTranslatedContentColor(msgUserId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, emotionTextViewAndroidStringMsgTranslatedContent);
            // Text colors are set after the text; both come from the same msg snapshot read at the
            // top of this pass.
            this.tvTranslateContent.setTextColor(commentOtherTranslateContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateTip, msgTranslatedTip);
            this.tvTranslateTip.setTextColor(commentOtherTranslateTips);
            // The divider is colored through its background rather than a text color, so the int
            // is first wrapped as a ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLine, androidx.databinding.adapters.Converters.convertColorToDrawable(commentOtherTranslateLine));
        }
    }
}
