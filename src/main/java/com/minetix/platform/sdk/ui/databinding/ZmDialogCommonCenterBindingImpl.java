/*
 * Recolors the center dialog from a ColorInterface whenever that value changes. setColorInterface
 * stores the value, sets bit 0 of dirtyFlags and requests a rebind. executeBindings later copies
 * and clears the flags under the lock. If bit 0 or the full-rebind bit 1 is set, it passes each
 * named color key with the interface to SdkBindingAdapters for both buttons, the title, the
 * content and the root background. mapBindings fills six slots: slot 0 is the root
 * ZConstraintLayout, slots 1 to 4 the text views and slot 5 the divider.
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
import com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout;

public class ZmDialogCommonCenterBindingImpl extends ZmDialogCommonCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id, at slot 5; the other views get their slots from the
        // binding tags that mapBindings reads.
        sViewsWithIds.put(R.id.view_line, 5);
    }

    @NonNull
    private final ZConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so a rebind shows as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ZmDialogCommonCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZmDialogCommonCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base constructor: 3 is the left button, 4 the right button, 2 the
        // content, 1 the title and 5 the divider.
        super(bindingComponent, root, 0
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[1]
                , (View) bindings[5]
        );
        // Clears the binding tags once mapBindings has used them to place each view in its slot.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.rootLayout = (ZConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the colors are applied even if setColorInterface is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the full-rebind bit; dropping a pending bit 0 changes nothing,
            // because executeBindings tests both bits through the same mask.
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
        // Any other id is reported as false, which tells the caller that this layout has no such
        // variable.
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
            // OR keeps a pending full-rebind bit, so flags of 0x2 become 0x3 and still lead to a
            // single pass.
            dirtyFlags |= 0x1L;
        }
        // Observers of the variable hear about the change at once; the views change only when the
        // requested rebind runs.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are copied; a null value is still handed to the adapters.
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = this.mColorInterface;
        // Mask 0x3 covers both flags. After setColorInterface alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so all five views are recolored; with flags of 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnLeft, "common_center_dialog_left_button_content_color", colorInterface);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btnRight, "common_center_dialog_right_button_content_color", colorInterface);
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
