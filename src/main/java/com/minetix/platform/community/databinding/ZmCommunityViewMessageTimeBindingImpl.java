/*
 * Fills the time view from the bound Long. setTime records the value, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later formats the time with DateUtils.getDetailDate and the
 * pattern month-day hour:minute:second and writes it into tvTime. A full invalidation sets bit
 * 0x2, which also applies the text color that CommunityColorManager gives for a color key.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityViewMessageTimeBindingImpl extends ZmCommunityViewMessageTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmCommunityViewMessageTimeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root view is the time text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewMessageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[0]
            );
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, so the first pass both formats the
                // time and applies the color.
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
        if (BR.time == variableId) {
            setTime((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable java.lang.Long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during this
        // pass adds a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long time = mTime;
        java.lang.String timeGetDetailDateTimeLongGetValueDateFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read DateUtils.getDetailDate(time); a null time is unboxed to 0
                timeGetDetailDateTimeLongGetValueDateFormat = com.minetix.platform.base.util.DateUtils.getDetailDate(androidx.databinding.ViewDataBinding.safeUnbox(time), "MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeGetDetailDateTimeLongGetValueDateFormat);
        }
        // Example: setTime alone leaves 0x1, so 0x1 & 0x3 reformats the text, but 0x1 & 0x2 is
        // zero and the color is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTime, "community_comment_time_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
}
