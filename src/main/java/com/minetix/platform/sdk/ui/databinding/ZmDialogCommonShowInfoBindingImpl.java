/*
 * Recolors the show-info dialog's title, content and root background from a ColorInterface.
 * setColorInterface stores the value, raises bit 0 of dirtyFlags and requests a rebind.
 * invalidateAll raises bit 1 the same way. executeBindings takes and resets the flags under the
 * lock, and when either bit is set it calls SdkBindingAdapters with the common_center_dialog color
 * keys. mapBindings fills four slots: the root in slot 0, the title and content in slots 1 and 2,
 * and the close image in slot 3, which gets no color.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.sdk.ui.BR;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;
import com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout;

public class ZmDialogCommonShowInfoBindingImpl extends ZmDialogCommonShowInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image is located by id at slot 3; the title and content are located through
        // their binding tags.
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @NonNull
    private final ZConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so a rebind is reported as pending right after construction.
     */
    private long dirtyFlags = -1L;

    public ZmDialogCommonShowInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ZmDialogCommonShowInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the close image, slot 2 the content and slot 1 the title.
        super(bindingComponent, root, 0
                , (SdkImageView) bindings[3]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[1]
        );
        this.rootLayout = (ZConstraintLayout) bindings[0];
        // Only tag-located views have their tags cleared; the close image was found by id and
        // keeps its tag.
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass so the colors apply even if no interface is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a full rebind; the 0x3 mask in executeBindings handles it like bit 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false without changing anything.
        if (BR.colorInterface == variableId) {
            setColorInterface((ColorInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorInterface(@Nullable ColorInterface ColorInterface) {
        this.mColorInterface = ColorInterface;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; 0x2 becomes 0x3 and still yields one pass.
            dirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views update on the requested rebind.
        notifyPropertyChanged(BR.colorInterface);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock lets a setter that runs during the pass
            // schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = this.mColorInterface;
        // With flags of 0x1, 0x1 & 0x3 is nonzero, so all three views are recolored; with 0 they
        // keep their current colors.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.rootLayout, "common_center_dialog_bg_color", colorInterface);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "common_center_dialog_content_color", colorInterface);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "common_center_dialog_title_color", colorInterface);
        }
    }
    /* flag mapping
        flag 0 (0x1L): colorInterface
        flag 1 (0x2L): null
    flag mapping end*/
}
