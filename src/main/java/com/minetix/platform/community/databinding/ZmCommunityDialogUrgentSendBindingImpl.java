/*
 * Fills the urgent-send dialog binding with its fixed texts and colours. The constructor maps the
 * inflated views into slots, hands them to the parent's fields and calls invalidateAll.
 * invalidateAll sets the single dirty bit and schedules executeBindings. That pass reads and
 * clears the flags under a lock and, when the bit is set, applies language keys and colour keys
 * from CommunityColorManager.INSTANCE. No variables or observables feed the pass, so every later
 * pass repeats the same work.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.R;

public class ZmCommunityDialogUrgentSendBindingImpl extends ZmCommunityDialogUrgentSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id are looked up by id into the given slots: view_line 8,
        // btn_right 9, iv_close 10. The views that receive bound values occupy slots 0 to 7: root,
        // title, content, left button, the two right labels, time and remain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.btn_right, 9);
        sViewsWithIds.put(R.id.iv_clock, 10);
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmCommunityDialogUrgentSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one slot for each index from 0 to 10 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDialogUrgentSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this layout watches no observables. The slot order here
        // decides which view lands in which field; for example, slot 3 becomes btnLeft and slot 1
        // becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that located the bound views during mapping. ivClock, btnRight and
        // viewLine were found by id and are not touched.
        this.btnLeft.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvRemain.setTag(null);
        this.tvRightBig.setTag(null);
        this.tvRightSmall.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root so that a later bind on the same view returns this binding rather than
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x1, the only bit executeBindings
                // checks.
                mDirtyFlags = 0x1L;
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

    /**
     * The layout has no variables, so the value is discarded and nothing is marked dirty; the
     * method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. An invalidateAll that arrives
        // afterwards sets the bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // btnLeft gets both a language-key text and a colour key, while the root view
                // mboundView0 gets only a background colour key.
                com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.btnLeft, "zmxt_community_10");
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "community_urgent_send_dialog_btn_left_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView0, "community_urgent_send_dialog_bg_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "community_urgent_send_dialog_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvRemain, "community_urgent_send_dialog_remain_time_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                // tvRightBig and tvRightSmall receive the same text key and the same colour key.
                // tvTime and tvRemain further down get colours only; their text is not set in this
                // pass.
                com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvRightBig, "zmxt_community_11");
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvRightBig, "community_urgent_send_dialog_btn_right_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvRightSmall, "zmxt_community_11");
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvRightSmall, "community_urgent_send_dialog_btn_right_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTime, "community_urgent_send_dialog_countdown_time_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
                com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvTitle, "zmxt_community_8");
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "community_urgent_send_dialog_title_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
