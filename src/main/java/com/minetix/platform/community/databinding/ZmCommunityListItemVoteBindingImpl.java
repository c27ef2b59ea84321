/*
 * Binds a community vote post row. Setting the post, the observable vote flag or the click
 * callback records a dirty bit in mDirtyFlags and schedules a rebind. executeBindings later reads
 * those bits to push the post into the five included layouts, the callback into two of them, and
 * the flag into the trash icon's visibility. Clicks on the row and on the trash icon come back
 * through _internalCallbackOnClick, which forwards them to the callback. Bit 0x80 stands for a
 * full refresh and is set by invalidateAll, which the constructor calls, so the first pass applies
 * everything.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;

public class ZmCommunityListItemVoteBindingImpl extends ZmCommunityListItemVoteBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root ConstraintLayout, 1 the trash icon, and 2 to 6 the
        // included layouts listed below, all placed under view 0 in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title_vote", "zm_community_item_vote_content", "zm_community_item_vote_other_info", "zm_community_item_time_translate", "zm_community_item_option"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.minetix.platform.community.R.layout.zm_community_item_title_vote,
                com.minetix.platform.community.R.layout.zm_community_item_vote_content,
                com.minetix.platform.community.R.layout.zm_community_item_vote_other_info,
                com.minetix.platform.community.R.layout.zm_community_item_time_translate,
                com.minetix.platform.community.R.layout.zm_community_item_option});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Option sub-layout. Unlike the other includes it has no public field and is driven only from
     * this class.
     */
    @NonNull
    private final com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): icContent
        flag 1 (0x2L): icTimeTranslate
        flag 2 (0x4L): icOther
        flag 3 (0x8L): canSendVote
        flag 4 (0x10L): iTitle
        flag 5 (0x20L): item
        flag 6 (0x40L): callback
        flag 7 (0x80L): null
    flag mapping end*/

    public ZmCommunityListItemVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the seven slots that sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityListItemVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4: the four public includes and canSendVote, matched by
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding) bindings[2]
            , (com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            );
        // Marks each include as contained by this binding, so its rebinds go through this
        // binding's executeBindings, which then calls executeBindingsOn for it.
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icContent);
        setContainedBinding(this.icOther);
        setContainedBinding(this.icTimeTranslate);
        // Clears the tags left by mapBindings on the trash icon and the root. The root tag is then
        // set to this binding so it can be found again from the view.
        this.ivTrash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback14 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh, so the first executeBindings applies every value, including
        // null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x80 alone passes every mask test
                // in executeBindings, so the field bits are not needed.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so each of them also rebinds in full when
        // executeBindingsOn runs for it.
        iTitle.invalidateAll();
        icContent.invalidateAll();
        icOther.invalidateAll();
        icTimeTranslate.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then asks each
        // include in turn; the first true answer ends the check.
        synchronized(this) {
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
        // Returns false for any id other than item, canSendVote and callback, so a caller setting
        // variables by id can tell this layout does not use that id. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.canSendVote == variableId) {
            setCanSendVote((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it now, so several setters called in a row end in
        // one pass with their bits ORed together.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCanSendVote(@Nullable androidx.databinding.ObservableBoolean CanSendVote) {
        // Moves observation from the old flag to the new one before storing it. Later set() calls
        // on the new flag then reach onFieldChange with id 3, while the old flag no longer does;
        // passing null clears the slot.
        updateRegistration(3, CanSendVote);
        this.mCanSendVote = CanSendVote;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canSendVote);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityItemCallback Callback) {
        // Only sets bit 0x40. The click listeners read mCallback when clicked, so a new callback
        // takes effect for clicks even before the rebind runs.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so they all use the same owner for any LiveData they observe.
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        icContent.setLifecycleOwner(lifecycleOwner);
        icOther.setLifecycleOwner(lifecycleOwner);
        icTimeTranslate.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to the observed objects, 0 to 4 as in the flag
        // mapping; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIcContent((com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBinding) object, fieldId);
            case 1 :
                return onChangeIcTimeTranslate((com.minetix.platform.community.databinding.ZmCommunityItemTimeTranslateBinding) object, fieldId);
            case 2 :
                return onChangeIcOther((com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding) object, fieldId);
            case 3 :
                return onChangeCanSendVote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The include bits 0x1, 0x2, 0x4 and 0x10 are not tested in executeBindings. Returning true
     * only marks the binding as pending and schedules a pass, in which the includes are executed
     * as they always are.
     */
    private boolean onChangeIcContent(com.minetix.platform.community.databinding.ZmCommunityItemVoteContentBinding IcContent, int fieldId) {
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
    private boolean onChangeCanSendVote(androidx.databinding.ObservableBoolean CanSendVote, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling the flag sets 0x8 and the trash
        // icon visibility is recomputed on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding ITitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set of values.
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        androidx.databinding.ObservableBoolean canSendVote = mCanSendVote;
        com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
        boolean canSendVoteGet = false;

        // Mask 0x88 means canSendVote or a full refresh. When no flag object is set,
        // canSendVoteGet stays false.
        if ((dirtyFlags & 0x88L) != 0) {
            if (canSendVote != null) {
                // read canSendVote.get()
                canSendVoteGet = canSendVote.get();
            }
        }

        // Mask 0xa0 means item (0x20) or a full refresh (0x80). For example, after only setItem
        // the bits are 0x20: 0x20 & 0xa0 is nonzero, so the post goes to all five includes. 0x20 &
        // 0xc0 and 0x20 & 0x88 are zero, so the callbacks and the trash visibility stay as they
        // were.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.iTitle.setItem(item);
            this.icContent.setItem(item);
            this.icOther.setItem(item);
            this.icTimeTranslate.setItem(item);
            this.mboundView01.setItem(item);
        }
        // Mask 0xc0 means callback or a full refresh. Only the time/translate and option includes
        // take the callback.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.icTimeTranslate.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // Listeners are set only on a full refresh because the listener objects never change; they
        // read item and callback when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivTrash.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Trash icon visibility follows the flag, with false passed when no flag object is
            // set.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTrash, canSendVoteGet);
        }
        // Runs the pending bindings of each include now, after their values were set above, in
        // include order.
        executeBindingsOn(iTitle);
        executeBindingsOn(icContent);
        executeBindingsOn(icOther);
        executeBindingsOn(icTimeTranslate);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the row and 2 is the trash icon; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
                com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.communityContentClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
                com.minetix.platform.community.callback.CommunityItemCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.delete(item);
                }
                break;
            }
        }
    }
}
