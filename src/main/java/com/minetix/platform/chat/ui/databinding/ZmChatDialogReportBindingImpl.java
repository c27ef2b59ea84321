/*
 * Binds the report dialog layout that has no Land suffix and keeps its avatar in step with two
 * string variables. Dirty bit 0x1 marks the head picture URL, 0x2 the user id and 0x4 a full
 * invalidation. setVariable routes by BR id to the setters, which store the value, OR in their
 * bit, notify observers and request a rebind. executeBindings takes and clears the bits, applies
 * fixed text and hint colors from ChatColorManager only on bit 0x4, and reapplies the avatar on
 * any bit. This variant has no view for clBottom.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public class ZmChatDialogReportBindingImpl extends ZmChatDialogReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fl_title and recycler_view are looked up by id only; slot 0 is the root and slots 1 to 7
        // hold views with bindings, which gives ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmChatDialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers indices 0 through 9, the highest being 9 for recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument sets clBottom to null because this layout variant has no such view;
        // the Land variant maps it from slot 10.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[7]
            , null
            , (FrameLayout) bindings[8]
            , (CommonAvatarView) bindings[2]
            , (RecyclerView) bindings[9]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[1]
            );
        // Tags used by mapBindings to find the views are cleared so that View.setTag is free
        // again.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.icChatAvatar.setTag(null);
        // The root is cast to ZConstraintLayout here but to ConstraintLayout in the Land variant.
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        this.tvReasonTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // After this the flags are 0x4, so the first pass applies the colors and also the avatar,
        // with both variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2, which is harmless because the avatar
                // mask 0x7 includes 0x4 and the avatar is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any of the three bits is set and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids make the method return false, so callers can tell the variable does not
        // belong to this layout; a non-String value fails at the cast.
        if (BR.headPicUrl == variableId) {
            setHeadPicUrl((String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadPicUrl(@Nullable String HeadPicUrl) {
        // The value is stored before the bit is set, so the bind that the bit triggers reads the
        // new value.
        this.mHeadPicUrl = HeadPicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is Observable, so listeners for this BR id are told the value changed.
        notifyPropertyChanged(BR.headPicUrl);
        super.requestRebind();
    }
    public void setUserId(@Nullable String UserId) {
        // Stored before marking bit 0x2, for the same reason as in setHeadPicUrl.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them together means a setter called during binding sets its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once after the flags are taken, so both calls below see the same pair of
        // values.
        java.lang.String headPicUrl = mHeadPicUrl;
        java.lang.String userId = mUserId;

        // The colors depend only on constant keys, so a setter alone, for example flags 0x2, skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "common_center_dialog_left_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnRight, "common_center_dialog_right_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "chat_report_dialog_name_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvReason, "chat_report_dialog_reason_input_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextHintColorWithColorKey(this.tvReason, "chat_report_dialog_reason_input_hint_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvReasonTitle, "chat_report_dialog_reason_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "chat_report_dialog_title_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // Example: setUserId leaves flags 0x2; 0x2 & 0x7 is nonzero, so the avatar is rebound,
        // while 0x2 & 0x4 is zero, so the colors are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

                // Both current values are passed even if only one changed; null values go to the
                // adapter unchanged.
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, userId, headPicUrl, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
