/*
 * Binds a community post that carries a vote to a detail layout. The layout shows the post text
 * with an optional translation toggle, the vote count, the duration, a participants label, a
 * has-voted label and a vote button, and it hands the same post to four included sub-layouts. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. Observable fields
 * and included bindings report their changes through onFieldChange, which sets further bits.
 * executeBindings takes and clears the bits, derives values only for the groups whose bits are
 * set, pushes them to the views and then rebinds the includes. Clicks on the root, the translate
 * icon and the vote button come back through _internalCallbackOnClick and go to the callback
 * variable along with the current item.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;
import com.minetix.platform.community.data.translate.CommunityTranslateHelper;

/**
 * Implements the click Listener so the three per-view OnClickListener instances can route clicks
 * back here by source id.
 */
public class ZmCommunityDetailInfoVoteBindingImpl extends ZmCommunityDetailInfoVoteBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    /**
     * Describes the four layouts included in the root (slot 0) and the binding slots 8 to 11 that
     * hold their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 12 to 14, so mapBindings can still
     * find those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The names, slot indexes and layout resources are parallel arrays: entry i of each
        // describes the same include, so all three must keep the same order and length.
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_item_title_vote", "zm_community_item_vote_other_info", "zm_community_item_time_only", "zm_community_item_option"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.zm_community_item_title_vote,
                R.layout.zm_community_item_vote_other_info,
                R.layout.zm_community_item_time_only,
                R.layout.zm_community_item_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 12);
        sViewsWithIds.put(R.id.sv_vote_option, 13);
        sViewsWithIds.put(R.id.ll_vote_option, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding mboundView01;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.FontTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the view tree and fills a 15-slot array, the same count given to
     * IncludedLayouts, which the private constructor then unpacks by index.
     */
    public ZmCommunityDetailInfoVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDetailInfoVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields and matches case ids 0 to 4 in
        // onFieldChange; each index passed here must match the slot the layout assigned to that
        // view.
        super(bindingComponent, root, 5
            , (com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding) bindings[8]
            , (com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding) bindings[9]
            , (com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding) bindings[10]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.minetix.platform.sdk.ui.widget.MaxHeightScrollView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.time.TimeCountTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            );
        // Marks the included bindings as contained in this one, so their changes are reported here
        // and their rebinding is driven from executeBindings.
        setContainedBinding(this.iTitle);
        setContainedBinding(this.icOther);
        setContainedBinding(this.icTimeTranslate);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivTranslate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityItemOptionBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHasVote.setTag(null);
        this.tvVoteBt.setTag(null);
        this.tvVoteCount.setTag(null);
        this.tvVoteDuration.setTag(null);
        this.tvVoteParticipants.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick: 1 is wired to the
        // root, 2 to the translate icon and 3 to the vote button in executeBindings.
        mCallback32 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        // Sets the 0x80 bit so the first executeBindings computes every group, including the
        // one-time listener and color setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits; that is harmless because
                // 0x80 is part of every input mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        iTitle.invalidateAll();
        icOther.invalidateAll();
        icTimeTranslate.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the four included
     * bindings still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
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

    /**
     * Dispatches a value to the typed setter that matches its BR id and returns false for ids this
     * layout does not declare; a value of the wrong type fails with a ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback) variable);
        }
        else if (BR.isR4OrR5 == variableId) {
            setIsR4OrR5((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies property observers
     * and schedules a rebind; the item uses bit 0x20.
     */
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The callback uses bit 0x40, which only feeds the 0xc0 block; click handlers read mCallback
     * at click time, so they see a new callback even before a rebind.
     */
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsR4OrR5(@Nullable androidx.databinding.ObservableBoolean IsR4OrR5) {
        // Registers the observable under local field id 3 and replaces any earlier one, so later
        // changes to its value arrive at onChangeIsR4OrR5 and set bit 0x8 again.
        updateRegistration(3, IsR4OrR5);
        this.mIsR4OrR5 = IsR4OrR5;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isR4OrR5);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding, so all of them observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        icOther.setLifecycleOwner(lifecycleOwner);
        icTimeTranslate.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to its handler by the local field id it was registered under; a true return
     * tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTimeTranslate((com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding) object, fieldId);
            case 1 :
                return onChangeItemShowTranslate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeITitle((com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding) object, fieldId);
            case 3 :
                return onChangeIsR4OrR5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIcOther((com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on whole-object changes (BR._all) and records one dirty bit: 0x1 for
     * this include, 0x2 for the item's showTranslate flag, 0x4 for the title include, 0x8 for
     * isR4OrR5 and 0x10 for the other-info include.
     */
    private boolean onChangeIcTimeTranslate(com.minetix.platform.community.databinding.ZmCommunityItemTimeOnlyBinding IcTimeTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTranslate(androidx.databinding.ObservableBoolean ItemShowTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.minetix.platform.community.databinding.ZmCommunityItemTitleVoteBinding ITitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsR4OrR5(androidx.databinding.ObservableBoolean IsR4OrR5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcOther(com.minetix.platform.community.databinding.ZmCommunityItemVoteOtherInfoBinding IcOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in dependency order. The input bits 0x2, 0x8, 0x20 and 0x80 decide which inputs are
     * read. While reading, derived bits such as 0x800 or 0x8000 are added to the local dirtyFlags,
     * which marks the dependent values to compute later in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback callback = mCallback;
        androidx.databinding.ObservableBoolean isR4OrR5 = mIsR4OrR5;
        boolean announcementTranslateEnable = false;
        boolean itemNotNull = false;
        boolean itemVoteOverTime = false;
        long itemVoteEndTime = 0;
        androidx.databinding.ObservableBoolean itemShowTranslate = null;
        boolean itemShowTranslateGet = false;
        com.minetix.platform.foudation.sdk.community.model.CommunityVoteBean itemVote = null;
        boolean itemVoteHasVote = false;
        boolean notItemVoteHasVote = false;
        java.lang.String hasVoteLanguageKey = null;
        java.lang.String voteBtLanguageKey = null;
        java.lang.String itemVoteVoteCountS = null;
        boolean itemVoteVoteOnlyR4OrR5 = false;
        java.lang.String itemShowContent = null;
        boolean notItemVoteOverTime = false;
        boolean itemContentTypeNotTwo = false;
        java.lang.String itemSourceContent = null;
        java.lang.String contentText = null;
        boolean voteBtVisible = false;
        boolean translateVisible = false;
        boolean isR4OrR5Get = false;
        boolean voteAllowedByRole = false;
        boolean voteBtEnabled = false;

        // 0xaa covers showTranslate (0x2), isR4OrR5 (0x8), item (0x20) and invalidateAll (0x80); a
        // change to the callback alone recomputes nothing that derives from the item.
        if ((dirtyFlags & 0xaaL) != 0) {
                if ((dirtyFlags & 0xa0L) != 0) {
                        // read CommunityTranslateHelper.INSTANCE.isAnnouncementTranslateEnable(item)
                        announcementTranslateEnable = CommunityTranslateHelper.INSTANCE.isAnnouncementTranslateEnable(item);
                        itemNotNull = item != null;
                        if(announcementTranslateEnable) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                        // Bit 0x800 marks a non-null item and later enables notItemVoteOverTime;
                        // with a null item the vote views are hidden and voteBtVisible stays
                        // false.
                        if(itemNotNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        if (item != null) {
                            // read item.getVoteOverTime()
                            itemVoteOverTime = item.getVoteOverTime();
                            // read item.getVoteEndTime()
                            itemVoteEndTime = item.getVoteEndTime();
                        }
                }
                // 0xa2 adds the showTranslate bit, so toggling translation recomputes the content
                // text and the translate icon's selected state.
                if ((dirtyFlags & 0xa2L) != 0) {
                        if (item != null) {
                            // read item.getShowTranslate()
                            itemShowTranslate = item.getShowTranslate();
                        }
                        // Re-registers under field id 1 on each pass so the binding follows the
                        // current item's showTranslate observable; a null item or null flag counts
                        // as false, so the source content is shown.
                        updateRegistration(1, itemShowTranslate);
                        if (itemShowTranslate != null) {
                            // read item.getShowTranslate().get()
                            itemShowTranslateGet = itemShowTranslate.get();
                        }
                        if(itemShowTranslateGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // Runs on item or isR4OrR5 changes because the vote button's enabled state depends
                // on both; the language keys and the count are refreshed only when 0xa0 is set.
                if ((dirtyFlags & 0xa8L) != 0) {
                        if (item != null) {
                            // read item.getVote()
                            itemVote = item.getVote();
                        }
                        if (itemVote != null) {
                            // read item.getVote().getHasVote()
                            itemVoteHasVote = itemVote.getHasVote();
                        }
                        if((dirtyFlags & 0xa0L) != 0) {
                                if(itemVoteHasVote) {
                                        dirtyFlags |= 0x2000L;
                                            dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                            dirtyFlags |= 0x40000L;
                                }
                        }
                        // read !item.getVote().getHasVote()
                        notItemVoteHasVote = !itemVoteHasVote;
                        // Bit 0x8000 means the user has not voted yet; only then is the role limit
                        // read, so an item already voted on never looks at isR4OrR5.
                        if(notItemVoteHasVote) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        if ((dirtyFlags & 0xa0L) != 0) {
                                hasVoteLanguageKey = ((itemVoteHasVote) ? ("zmxt_community_50") : ("zmxt_community_42"));
                                voteBtLanguageKey = ((itemVoteHasVote) ? ("zmxt_community_46") : ("zmxt_community_45"));
                                if (itemVote != null) {
                                    // read item.getVote().getVoteCountS()
                                    itemVoteVoteCountS = itemVote.getVoteCountS();
                                }
                        }
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (itemVote != null) {
                    // read item.getVote().isVoteOnlyR4OrR5()
                    itemVoteVoteOnlyR4OrR5 = itemVote.isVoteOnlyR4OrR5();
                }
                // 0x200000 is set only for votes where isVoteOnlyR4OrR5 is true, and it alone
                // causes isR4OrR5.get() to be read below.
                if(itemVoteVoteOnlyR4OrR5) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (item != null) {
                    // read item.getShowContent()
                    itemShowContent = item.getShowContent();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                notItemVoteOverTime = !itemVoteOverTime;
        }
        // safeUnbox turns a null content type into 0, so a post with no content type counts as not
        // type 2 and, when translation is enabled, shows the translate icon.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read ViewDataBinding.safeUnbox(item.getContentType()) != 2
                itemContentTypeNotTwo = ViewDataBinding.safeUnbox(item != null ? item.getContentType() : null) != 2;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (item != null) {
                    // read item.getSourceContent()
                    itemSourceContent = item.getSourceContent();
                }
        }
        // Example: showTranslate true picks getShowContent(), which is read under 0x200, and false
        // picks getSourceContent(), read under 0x100; only the chosen string is fetched.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read item.getShowTranslate().get() ? item.getShowContent() : item.getSourceContent()
                contentText = ((itemShowTranslateGet) ? (itemShowContent) : (itemSourceContent));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // The vote button is visible only for a non-null item whose vote is not over time.
                voteBtVisible = ((itemNotNull) ? (notItemVoteOverTime) : (false));
                translateVisible = ((announcementTranslateEnable) ? (itemContentTypeNotTwo) : (false));
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (isR4OrR5 != null) {
                    // read isR4OrR5.get()
                    isR4OrR5Get = isR4OrR5.get();
                }
        }
        // Example: no vote yet, a vote limited to R4/R5 and isR4OrR5 false give voteAllowedByRole
        // false, so voteBtEnabled is false; with the limit off it is true whatever the role. A
        // null isR4OrR5 counts as false.
        if ((dirtyFlags & 0x8000L) != 0) {
                // a vote limited to R4/R5 needs the matching role
                voteAllowedByRole = ((itemVoteVoteOnlyR4OrR5) ? (isR4OrR5Get) : (true));
        }
        // A user who already voted gets a disabled button; otherwise the role check decides.
        if ((dirtyFlags & 0xa8L) != 0) {
                voteBtEnabled = ((notItemVoteHasVote) ? (voteAllowedByRole) : (false));
        }

        // The same item goes to every include, and the labels, count and duration are hidden when
        // the item is null.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.iTitle.setItem(item);
            this.icOther.setItem(item);
            this.icTimeTranslate.setItem(item);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivTranslate, translateVisible);
            this.mboundView01.setItem(item);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvHasVote, hasVoteLanguageKey);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvHasVote, itemNotNull);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvVoteBt, voteBtLanguageKey);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvVoteBt, voteBtVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteCount, itemVoteVoteCountS);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvVoteCount, itemNotNull);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvVoteDuration, itemNotNull);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTimeCountInfo(this.tvVoteDuration, itemVoteEndTime, itemVoteOverTime, "zmxt_community_43", "zmxt_community_44");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvVoteParticipants, itemNotNull);
        }
        // Runs only on full invalidation, because the click listeners, the text colors from
        // CommunityColorManager and the participants label depend on no variable.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.ivTranslate.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.mboundView1, "community_item_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvHasVote, "community_item_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.tvVoteBt.setOnClickListener(mCallback32);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteCount, "community_item_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteDuration, "community_item_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvVoteParticipants, "zmxt_community_41");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvVoteParticipants, "community_item_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.ivTranslate, itemShowTranslateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentText);
        }
        // The option include receives the callback when the callback or everything was
        // invalidated; an item change alone does not resend it.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView01.setCallback(callback);
        }
        // Reapplied on isR4OrR5 changes as well as on item changes, so a role change updates the
        // button without a new item.
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.tvVoteBt.setEnabled(voteBtEnabled);
        }
        // Includes are rebound after their variables are set above, so they see the new item in
        // the same pass.
        executeBindingsOn(iTitle);
        executeBindingsOn(icOther);
        executeBindingsOn(icTimeTranslate);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback callback = mCallback;



        // mItem and mCallback are read at click time, so a click acts on the latest values even
        // before a pending rebind; a null callback turns the click into a no-op, and an unknown
        // source id does nothing.
        switch(sourceId) {
            // case 1
            case 1: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.communityContentClick(item);
                }
                break;
            }
            // case 2
            case 2: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onTranslateClick(item);
                }
                break;
            }
            // case 3
            case 3: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.vote(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
