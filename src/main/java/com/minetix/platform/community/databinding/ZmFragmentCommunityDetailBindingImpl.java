/*
 * Wires the community detail layout to its callback. The layout is a root FrameLayout and an inner
 * ConstraintLayout that holds two included layouts (a title bar and a comment-list area), plus a
 * container view. setCallback, invalidateAll and child change notifications set bits in
 * mDirtyFlags under a lock on this instance and request a rebind. executeBindings later takes and
 * clears those bits, pushes values into the two included bindings, and then runs their own pending
 * bindings. The view model setter only stores its argument.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;
import com.minetix.platform.community.data.language.CommunityLanguageManager;

public class ZmFragmentCommunityDetailBindingImpl extends ZmFragmentCommunityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the array mapBindings fills: 0 root, 1 inner ConstraintLayout, 2 title
        // bar binding, 3 comment-list binding, 4 container. Both includes are declared on slot 1,
        // so both layouts sit inside that ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"zm_community_title_bar", "zm_community_layout_comment_list_content"},
            new int[] {2, 3},
            new int[] {R.layout.zm_community_title_bar,
                R.layout.zm_community_layout_comment_list_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no expression, so it is mapped only to reach the superclass
        // field through slot 4.
        sViewsWithIds.put(R.id.community_detail_container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ZmFragmentCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmFragmentCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed children, icContent as id 0 and
        // layoutTitle as id 1, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityLayoutCommentListContentBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityTitleBarBinding) bindings[2]
            );
        // Marking the included bindings as contained forwards a rebind requested by a child to
        // this binding.
        setContainedBinding(this.icContent);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used for mapping, so the view has no tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to run with the full-invalidate bit, so the fixed title is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. 0x10 alone is the full-invalidate bit, and
                // every mask that executeBindings tests includes it.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own views refresh in the same pass.
        layoutTitle.invalidateAll();
        icContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; pending work in either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (icContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityDetailFragmentCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityDetailFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is picked up through the 0x14 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel ViewModel) {
        // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets observable data in the included layouts follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        icContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcContent((com.minetix.platform.community.databinding.ZmCommunityLayoutCommentListContentBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.minetix.platform.community.databinding.ZmCommunityTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcContent(com.minetix.platform.community.databinding.ZmCommunityLayoutCommentListContentBinding IcContent, int fieldId) {
        // Only a whole-binding invalidation of the child counts; specific property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.minetix.platform.community.databinding.ZmCommunityTitleBarBinding LayoutTitle, int fieldId) {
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
            // The bits are taken and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.callback.CommunityDetailFragmentCallback callback = mCallback;

        // Runs on full invalidation only. It hides the title bar's right side and sets the title
        // text from the language manager under a fixed key.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutTitle.setHideRight(true);
            this.layoutTitle.setTitleContent(CommunityLanguageManager.INSTANCE.getLangKey("zmxt_community_16"));
        }
        // 0x14 is 0x10 | 0x4. After setCallback alone the flags are 0x4, so 0x4 & 0x14 passes and
        // both children get the callback. Meanwhile 0x4 & 0x10 is zero, so the title is left
        // alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.icContent.setCallback(callback);
            this.layoutTitle.setCallback(callback);
        }
        // Runs after the children's variables are set, so their views reflect the new values in
        // this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(icContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
