/*
 * Concrete binding for the share-edit dialog that applies keyed colors to seven views and feeds
 * the avatar from the two string variables. Its dirty bits are 0x1 for headPicUrl, 0x2 for userId,
 * and 0x4 for the full refresh that invalidateAll sets. Because the constructor calls
 * invalidateAll, the first rebind applies everything. Each setter assigns its field, ORs in its
 * bit under the lock, notifies observers of the property and requests a rebind, and setVariable
 * routes BR ids to those setters. executeBindings takes a snapshot of the flags and clears them,
 * then redoes the colors only when 0x4 is set and the avatar when any of the three bits is set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatDialogShareEditBindingImpl extends ZmChatDialogShareEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by id, in slots 8 to 17. Slots 0 to 7 are views with bindings and
        // are located through their binding tags.
        sViewsWithIds.put(R.id.cl_card, 8);
        sViewsWithIds.put(R.id.cl_share_title, 9);
        sViewsWithIds.put(R.id.iv_share_title_left, 10);
        sViewsWithIds.put(R.id.ll_share_title, 11);
        sViewsWithIds.put(R.id.cl_share_content, 12);
        sViewsWithIds.put(R.id.cl_edit, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.tv_edit, 15);
        sViewsWithIds.put(R.id.tv_share_content, 16);
        sViewsWithIds.put(R.id.iv_share_right, 17);
    }

    public ZmChatDialogShareEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots in total: 0 to 7 are tagged views and 8 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogShareEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order and take each view from its slot. For
        // example, btnLeft is slot 6, and zclContent, the root, is slot 0.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.layout.ZFrameLayout) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[13]
            , (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[3]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[14]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[17]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[15]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[16]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0]
            );
        // Clears the binding tags from the eight tagged views once they are stored in the fields.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.clContent.setTag(null);
        this.clInfo.setTag(null);
        this.icChatAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.zclContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x1 or 0x2 bit. Nothing is lost, because 0x4
                // alone still passes the avatar's 0x7 mask.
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
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout. A non-String value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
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

    @Override
    public void setHeadPicUrl(@Nullable String HeadPicUrl) {
        // The value is stored before the bit is set, so the pass that consumes bit 0x1 reads the
        // new URL.
        this.mHeadPicUrl = HeadPicUrl;
        synchronized(this) {
            // OR keeps any bits already pending; for example, setting the URL after userId leaves
            // the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the BR id before the rebind is requested.
        notifyPropertyChanged(BR.headPicUrl);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x2 marks userId. Both avatar inputs are reapplied together, whichever of them
            // changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flag snapshot, outside the lock, and both are used even
        // when only one of them changed.
        java.lang.String headPicUrl = mHeadPicUrl;
        java.lang.String userId = mUserId;

        // The colors depend on no variable, so they are redone only on a full invalidation, not
        // when headPicUrl or userId changes.
        if ((dirtyFlags & 0x4L) != 0) {

                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "share_dialog_edit_left_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnRight, "share_dialog_edit_right_button_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.clContent, "share_dialog_edit_share_content_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.clInfo, "share_dialog_edit_user_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "share_dialog_edit_name_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "share_dialog_edit_title_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.zclContent, "share_dialog_edit_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // The 0x7 mask covers both variable bits and the full-refresh bit. For example, flags of
        // 0x2 after setUserId skip the colors but still rebuild the avatar.
        if ((dirtyFlags & 0x7L) != 0) {

                // Passes userId and headPicUrl as given, either of which may be null. The
                // remaining arguments are fixed at null, false and null.
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, userId, headPicUrl, null
                    , false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
