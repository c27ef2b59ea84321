/*
 * Applies ColorInterface-driven colors to the zm_dialog_common_center views: the title, the
 * content, both buttons and the root background. Changes go through dirtyFlags: setColorInterface
 * raises bit 0, invalidateAll raises bit 1, and each then requests a rebind. executeBindings takes
 * and resets the flags atomically, then calls SdkBindingAdapters once per view with a fixed color
 * key. The six-slot array from mapBindings supplies the views: the root in slot 0, the tagged text
 * views in slots 1 to 4 and the divider in slot 5, which receives no color.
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

public class ZmDialogCommonCenterBindingLandImpl extends ZmDialogCommonCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line is the only view registered by id; its slot, 5, must match the divider cast in
        // the constructor.
        sViewsWithIds.put(R.id.view_line, 5);
    }

    @NonNull
    private final ZConstraintLayout rootLayout;
    /**
     * With all bits set by -1, hasPendingBindings is true from construction onward.
     */
    private long dirtyFlags = -1L;

    public ZmDialogCommonCenterBindingLandImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZmDialogCommonCenterBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order: slot 3 is btnLeft, 4 btnRight, 2 tvContent, 1 tvTitle and 5 viewLine.
        super(bindingComponent, root, 0
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[1]
                , (View) bindings[5]
        );
        // Removes the binding tags after mapBindings has used them to locate these views.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.rootLayout = (ZConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, the full-rebind bit; the executeBindings mask treats it the same as the
            // colorInterface bit.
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
        // Only BR.colorInterface is handled; the value is cast to ColorInterface, so an object of
        // another type fails at the cast.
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
            // OR-ing keeps other pending bits; for example 0x2 | 0x1 gives 0x3, which still means
            // one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorInterface);
        // Only requests the pass; the colors change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Captured once, so all five adapter calls in this pass use the same interface, even a
        // null one.
        com.minetix.platform.foudation.dynamic.color.ColorInterface colorInterface = this.mColorInterface;
        // Either flag is enough: flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, so every
        // view is recolored.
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
