/*
 * Concrete binding for the comment list content layout. It maps twelve slots, two of which hold
 * child bindings for included layouts, then invalidates everything. Its dirty bits are: 0x1 and
 * 0x2 for a whole-object change in the error or chat-input child, 0x4 for a new callback, and 0x8
 * for a full invalidate. executeBindings pushes the callback to the chat input, applies the
 * empty-state text and colour, then runs each child's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to both children the same way.
 */
package com.minetix.platform.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityDetailFragmentCallback;

public class ZmCommunityLayoutCommentListContentBindingImpl extends ZmCommunityLayoutCommentListContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count passed to mapBindings. Under parent slot 1 the chat input
        // layout lands in slot 5; under parent slot 2 the error layout lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"zm_community_view_input"}, 
            new int[] {5}, 
            new int[] {com.minetix.platform.community.R.layout.zm_community_view_input});
        sIncludes.setIncludes(2, 
            new String[] {"zm_sdk_error_layout"}, 
            new int[] {4}, 
            new int[] {com.minetix.platform.sdk.ui.R.layout.zm_sdk_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-located views take slots 6 to 11. Slots 0 to 3 are the root, the content container, a
        // FrameLayout and the empty text, all found by binding tags.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.panel_container, 10);
        sViewsWithIds.put(R.id.panel_emotion, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ZmCommunityLayoutCommentListContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmCommunityLayoutCommentListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields give one observer slot to each child binding, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.minetix.android.panel.view.content.RelativeContentContainer) bindings[1]
            , (com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding) bindings[4]
            , (com.scwang.smart.refresh.footer.BallPulseFooter) bindings[9]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
            , (com.minetix.platform.community.databinding.ZmCommunityViewInputBinding) bindings[5]
            , (com.minetix.android.panel.view.panel.PanelContainer) bindings[10]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[11]
            , (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.minetix.platform.community.widget.AutoHidePanelRecyclerView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            );
        this.contentView.setTag(null);
        // Registers each child so its changes come back through onFieldChange under its local
        // field id.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.icChatInput);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.panelSwitchLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. The children are invalidated directly below rather than through
                // bits 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
        icChatInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings also runs
        // both children.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (icChatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callback id is handled. Any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (BR.callback == variableId) {
            setCallback((CommunityDetailFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable CommunityDetailFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Setting 0x4 before the rebind ensures the next pass forwards the new value,
            // including null, to the chat input.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so anything they observe follows this layout's
        // lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
        icChatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcChatInput((com.minetix.platform.community.databinding.ZmCommunityViewInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true. A change to a single
        // field of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcChatInput(com.minetix.platform.community.databinding.ZmCommunityViewInputBinding IcChatInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.callback.CommunityDetailFragmentCallback callback = mCallback;
        // 0xc covers both 0x4 and 0x8, so the callback is pushed on the first pass even if
        // setCallback was never called. For example, 0x8 & 0xc = 0x8, which is non-zero.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icChatInput.setCallback(callback);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate. A callback-only change skips it because 0x4 & 0x8 =
            // 0.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvEmpty, "zmxt_community_17");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvEmpty, "community_detail_empty_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        // The children run after the callback is set, so the chat input binds with the new
        // callback in the same pass.
        executeBindingsOn(errorLayout);
        executeBindingsOn(icChatInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
