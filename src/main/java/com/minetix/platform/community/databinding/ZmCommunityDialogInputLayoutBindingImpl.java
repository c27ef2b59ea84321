/*
 * Binds the input dialog layout, whose root is a PanelSwitchLayout and whose content container
 * includes a nested input layout binding, and passes the replyContent variable down to that nested
 * binding. setReplyContent stores the string, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then pushes the string into the child binding when bit 0x2 or 0x4 is set, and
 * flushes the child's own pending work. Full invalidation and the lifecycle owner are also
 * forwarded to the child, so parent and child stay in step.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityDialogInputLayoutBindingImpl extends ZmCommunityDialogInputLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table spans 5 binding slots; slot 1 (the content container) hosts one
        // included layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"zm_community_view_input"},
            new int[] {2},
            new int[] {com.minetix.platform.community.R.layout.zm_community_view_input});
        // Views that have an id but no binding expressions get fixed slots 3 and 4, so mapBindings
        // can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.community.R.id.temp, 3);
        sViewsWithIds.put(com.minetix.platform.community.R.id.panel_emotion, 4);
    }
    // views
    @NonNull
    private final com.minetix.android.panel.view.PanelSwitchLayout mboundView0;

    public ZmCommunityDialogInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 5-element array indexed by slot;
        // the private constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDialogInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding; the casts
        // must match the slot tables above, e.g. bindings[4] is the panel view and bindings[3] the
        // temp view.
        super(bindingComponent, root, 1
            , (com.minetix.platform.community.databinding.ZmCommunityViewInputBinding) bindings[2]
            , (com.minetix.android.panel.view.content.LinearContentContainer) bindings[1]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Registers the child as a contained binding so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.communityViewInput);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.contentView.setTag(null);
        this.mboundView0 = (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes the initial reply content, even
        // if it is null, into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-rebind bit; the child keeps separate flags,
                // so it is invalidated on the next line.
                mDirtyFlags = 0x4L;
        }
        communityViewInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may be pending in the child even when this binding's flags are clear.
        if (communityViewInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the replyContent id is handled; any other id returns false, which signals that the
        // variable was not applied.
        if (BR.replyContent == variableId) {
            setReplyContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyContent(@Nullable String ReplyContent) {
        // The value is stored before the flag is set, so the next executeBindings reads the new
        // string.
        this.mReplyContent = ReplyContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        communityViewInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityViewInput((com.minetix.platform.community.databinding.ZmCommunityViewInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunityViewInput(com.minetix.platform.community.databinding.ZmCommunityViewInputBinding CommunityViewInput, int fieldId) {
        // Only a whole-binding change (_all) sets bit 0x1 and returns true so that a rebind is
        // scheduled; changes to single fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass land in fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyContent = mReplyContent;

        // 0x6 is 0x2 | 0x4. After invalidateAll the flags are 0x4, 0x4 & 0x6 != 0, and the string
        // is pushed; with only 0x1 set (the child changed) the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.communityViewInput.setReplyContent(replyContent);
        }
        // Runs the child's pending bindings on every pass, whether or not the reply content
        // changed.
        androidx.databinding.ViewDataBinding.executeBindingsOn(communityViewInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityViewInput
        flag 1 (0x2L): replyContent
        flag 2 (0x4L): null
    flag mapping end*/
}
