/*
 * Binds the Land variant of the report dialog layout and keeps its avatar in step with the head
 * picture URL and user id variables. It shares the dirty-bit scheme of the other report binding:
 * 0x1 and 0x2 come from the two setters and 0x4 from invalidateAll. Here the layout does supply
 * cl_bottom, so clBottom is a real view, and the slot numbers differ, with the avatar in slot 1
 * and the title in slot 5. Colors are applied only on a full invalidation, and the avatar is
 * refreshed on any change.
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

public class ZmChatDialogReportBindingLandImpl extends ZmChatDialogReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // recycler_view, fl_title and cl_bottom are looked up by id in slots 8 to 10; slot 0 is
        // the root and slots 1 to 7 hold views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.fl_title, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatDialogReportBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers indices 0 through 10, the highest being 10 for cl_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogReportBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments keep the base field order, so each cast uses this layout's slot numbers;
        // reusing the other variant's indices would bind the wrong views.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (CommonAvatarView) bindings[1]
            , (RecyclerView) bindings[8]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[5]
            );
        // Tags that mapBindings read are cleared after use so that other code can set its own.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.icChatAvatar.setTag(null);
        // The root is held as a plain ConstraintLayout in this variant.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        this.tvReasonTitle.setTag(null);
        this.tvTitle.setTag(null);
        // The root is linked back to this binding so lookups on that view can find it.
        setRootTag(root);
        // Construction ends with flags 0x4, so the first pass sets the colors and binds the avatar
        // with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set; executeBindings still refreshes the avatar
                // because 0x4 falls inside its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are compared to BR constants; any other id returns false and leaves the binding
        // unchanged.
        if (BR.headPicUrl == variableId) {
            setHeadPicUrl((String) variable);
        }
        else if (BR.userId == variableId) {
            // A non-String value fails at this cast rather than being stored.
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadPicUrl(@Nullable String HeadPicUrl) {
        // The field is set first so that the rebind requested below reads the new URL.
        this.mHeadPicUrl = HeadPicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for headPicUrl are told the value changed.
        notifyPropertyChanged(BR.headPicUrl);
        super.requestRebind();
    }
    public void setUserId(@Nullable String UserId) {
        // Stored before bit 0x2 is set, as with the URL.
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
        // Reading and clearing in one locked block keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once, so the avatar call below sees one consistent pair.
        java.lang.String headPicUrl = mHeadPicUrl;
        java.lang.String userId = mUserId;

        // Example: flags 0x1 from setHeadPicUrl give 0x1 & 0x4 = 0, so the colors are left as they
        // were.
        if ((dirtyFlags & 0x4L) != 0) {

                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "common_center_dialog_left_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnRight, "common_center_dialog_right_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "chat_report_dialog_name_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvReason, "chat_report_dialog_reason_input_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextHintColorWithColorKey(this.tvReason, "chat_report_dialog_reason_input_hint_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvReasonTitle, "chat_report_dialog_reason_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "chat_report_dialog_title_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // Example: flags 0x1 give 0x1 & 0x7 = 1, so the avatar is rebound with the new URL and the
        // current user id.
        if ((dirtyFlags & 0x7L) != 0) {

                // The remaining arguments are fixed constants: null, false and null.
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, userId, headPicUrl, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
