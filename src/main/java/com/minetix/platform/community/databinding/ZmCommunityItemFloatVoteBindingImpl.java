/*
 * Concrete float-vote binding that wires seven mapped views: the root ConstraintLayout at slot 0,
 * the trash icon at 1 and five included layouts at 2–6, the last being the option row held
 * privately. Pending work is a bitmask in mDirtyFlags, where 0x1–0x8 record whole-object changes
 * reported by the four public includes, 0x10 a new item, 0x20 a new callback and 0x40 a full
 * invalidation. executeBindings snapshots and clears that mask, pushes the item to all five
 * includes and the callback to two, attaches click listeners on a full pass, then flushes each
 * include.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemFloatVoteBindingImpl extends ZmCommunityItemFloatVoteBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven entries mapBindings fills; setIncludes(0, ...) places these
        // five layouts inside the view at slot 0 and into slots 2 to 6 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title_vote", "zm_community_item_vote_content", "zm_community_item_vote_other_info", "zm_community_item_time_translate", "zm_community_item_option"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.minetix.platform.community.R.layout.zm_community_item_title_vote,
                com.minetix.platform.community.R.layout.zm_community_item_vote_content,
                com.minetix.platform.community.R.layout.zm_community_item_vote_other_info,
                com.minetix.platform.community.R.layout.zm_community_item_time_translate,
                com.minetix.platform.community.R.layout.zm_community_item_option});
        // No views are looked up by id alone, so every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The option-row include at slot 6 is kept here rather than in a public field, yet it receives
     * the item and callback like the others.
     */
    @NonNull
    private final com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Both listeners are built once with this binding and a source id, 1 for the root and 2 for
     * the trash icon, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback37;

    public ZmCommunityItemFloatVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the seven-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemFloatVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, one per public include, matching the cases in
        // onFieldChange; the option include has no slot there.
        super(bindingComponent, root, 4
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding) bindings[2]
            , (com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            );
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icContent);
        setContainedBinding(this.icOther);
        setContainedBinding(this.icTimeTranslate);
        // The tag only helped mapping find this view; clearing it leaves the view's tag free for
        // other use.
        this.ivTrash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        // Stores this binding on root so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback36 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        // Flags a full pass so the first rebind sets the item, callback and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for everything because executeBindings tests 0x50 and 0x60,
                // both containing it: 0x40 & 0x50 = 0x40, so a full invalidation also pushes the
                // item and callback.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own flags, so it must be invalidated separately for its views to
        // redraw.
        iTitle.invalidateAll();
        icContent.invalidateAll();
        icOther.invalidateAll();
        icTimeTranslate.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the includes are asked afterwards, one by one,
            // and any pending include makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        if (icContent.hasPendingBindings()) {
            return true;
        }
        if (icOther.hasPendingBindings()) {
            return true;
        }
        if (icTimeTranslate.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids change nothing and report false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        icContent.setLifecycleOwner(lifecycleOwner);
        icOther.setLifecycleOwner(lifecycleOwner);
        icTimeTranslate.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the constructor's count of four: 0 content, 1 time/translate, 2
        // other info, 3 title; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcContent((com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBinding) object, fieldId);
            case 1 :
                return onChangeIcTimeTranslate((com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) object, fieldId);
            case 2 :
                return onChangeIcOther((com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding) object, fieldId);
            case 3 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcContent(com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBinding IcContent, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. No bit from 0x1 to 0x8 selects an
        // assignment in executeBindings, but the set bit keeps the mask nonzero until the next
        // pass, and that pass flushes every include anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTimeTranslate(com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding IcTimeTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcOther(com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding IcOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding ITitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into locals once so all includes get the same instance even if a setter runs
        // meanwhile.
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;
        // 0x50 is the item bit 0x10 plus the full bit 0x40; after only setCallback the mask is
        // 0x20, and since 0x20 & 0x50 = 0 the item is not pushed again.
        if ((dirtyFlags & 0x50L) != 0) {
            this.iTitle.setItem(item);
            this.icContent.setItem(item);
            this.icOther.setItem(item);
            this.icTimeTranslate.setItem(item);
            this.mboundView01.setItem(item);
        }
        // Only the time/translate and option includes take the callback; 0x60 is the callback bit
        // 0x20 plus 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.icTimeTranslate.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // The listener objects never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivTrash.setOnClickListener(mCallback37);
            this.mboundView0.setOnClickListener(mCallback36);
        }
        // Flushing the includes after their inputs are set lets them render the new item in this
        // same pass.
        executeBindingsOn(iTitle);
        executeBindingsOn(icContent);
        executeBindingsOn(icOther);
        executeBindingsOn(icTimeTranslate);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback
        com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Id 1 comes from the root's listener, id 2 from the trash icon's.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);

                // With no callback set the click is dropped; the item is passed as read, null
                // included.
                if (callbackJavaLangObjectNull) {

                    callback.communityContentClick(item);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);

                if (callbackJavaLangObjectNull) {

                    // A trash-icon click hands the same item to hideSuspension instead of
                    // communityContentClick.
                    callback.hideSuspension(item);
                }
                break;
            }
        }
    }
}
