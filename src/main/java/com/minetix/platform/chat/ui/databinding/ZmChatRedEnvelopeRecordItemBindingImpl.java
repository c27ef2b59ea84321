/*
 * Binds one red envelope record row by copying an item bean, an observable over-time flag and a
 * click callback into the row's views. Each setter stores its value, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock, reads only the values
 * those bits need, and pushes them through binding adapters. The over-time flag is the only
 * observed variable, so a change to it marks the row dirty again on its own. Clicks on the root
 * view reach the callback through one listener, which reads the current callback and item when the
 * click happens.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatRedEnvelopeRecordItemBindingImpl extends ZmChatRedEnvelopeRecordItemBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 9 and 10 are found by their ids rather than by binding tags, so the
        // mapped array must hold at least 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_person, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.FontTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flags: 0x1 overTime, 0x2 item, 0x4 callback, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into an 11-slot array, indices 0 through 10, which the private
     * constructor then unpacks by position.
     */
    public ZmChatRedEnvelopeRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatRedEnvelopeRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the over-time flag, which matches
        // updateRegistration(0, ...) and the case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.time.TimeCountTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            );
        // The tags that marked these views for mapping are cleared once the array has been
        // unpacked.
        this.ivGem.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClaim.setTag(null);
        this.tvContent.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTimeCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // The listener created above carries source id 1, which comes back as sourceId in
        // _internalCallbackOnClick. invalidateAll then queues the first full bind.
        invalidateAll();
    }

    /**
     * Replaces all bits with the full-rebind bit, so the next executeBindings runs every block,
     * including the one that attaches the click listener and sets the fixed texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts at -1 and the constructor
     * overwrites it with 0x8, so a new binding reports pending work until its first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.overTime == variableId) {
            setOverTime((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverTime(@Nullable androidx.databinding.ObservableBoolean OverTime) {
        // Registering under local field 0 moves the observer from any earlier flag to this one, so
        // later set calls on this flag reach onFieldChange.
        updateRegistration(0, OverTime);
        this.mOverTime = OverTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overTime);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean Item) {
        // The item is not observed, so changes inside the bean show only after setItem or
        // invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback Callback) {
        // The callback sets bit 0x4, but no block in executeBindings tests that bit; the callback
        // is read only at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local field id falls through to false.
                return onChangeOverTime((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverTime(androidx.databinding.ObservableBoolean OverTime, int fieldId) {
        // Only the whole-object change id, which ObservableBoolean sends on set, marks the flag
        // dirty. Any other field id returns false and leaves the bits untouched.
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
        // Reading and zeroing the bits in one locked step means a setter that runs during binding
        // sets fresh bits and queues another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean overTime = mOverTime;
        com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean item = mItem;
        long redEnvelopeEndTime = 0;
        boolean overTimeGet = false;
        boolean redEnvelopeClaimed = false;
        boolean hasOverTimeOrClaimed = false;
        boolean redEnvelopeClaimedOver = false;
        boolean onlyTimeOver = false;
        boolean redEnvelopeClaimedOrTimeOver = false;
        com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard msg = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardContent = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardImg = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo cardText = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardGem = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo cardIcon = null;
        boolean viewSelected = false;
        boolean claimVisible = false;
        boolean timeOver = false;
        boolean countDownActive = false;

        // Mask 0xb covers overTime, item and full rebind, so a callback-only change (0x4) skips
        // all of this. For example, setOverTime alone gives 0x1, which enters here but not the 0xa
        // block below, so the card chain stays null and unused.
        if ((dirtyFlags & 0xbL) != 0) {
                if (overTime != null) {
                    // read overTime.get()
                    overTimeGet = overTime.get();
                }
                // With a null item, the end time stays 0 and every state flag stays false.
                if (item != null) {
                    // read item.redEnvelopeEndTime()
                    redEnvelopeEndTime = item.redEnvelopeEndTime();
                    // read item.redEnvelopeClaimed()
                    redEnvelopeClaimed = item.redEnvelopeClaimed();
                    // read item.hasOverTimeOrClaimed()
                    hasOverTimeOrClaimed = item.hasOverTimeOrClaimed();
                    // read item.isClaimedOver()
                    redEnvelopeClaimedOver = item.isClaimedOver();
                    // read item.isOnlyTimeOver()
                    onlyTimeOver = item.isOnlyTimeOver();
                }
            // The card chain is read only when the item bit or a full rebind is pending, because
            // only the views set in the later 0xa block use it. Each step stops at the first null
            // and leaves the rest null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.getMessage()
                    msg = item.getMessage();
                }
                if (msg != null) {
                    // read msg.getCardInfo()
                    cardInfo = msg.getCardInfo();
                }
                if (cardInfo != null) {
                    // read cardInfo.getImageInfo()
                    cardImg = cardInfo.getImageInfo();
                    // read cardInfo.getContentInfo()
                    cardContent = cardInfo.getContentInfo();
                }
                if (cardImg != null) {
                    // read cardImg.getGameShareMessage()
                    msgCardGem = cardImg.getGameShareMessage();
                }
                if (msgCardGem != null) {
                    // read msgCardGem.getIconInfo()
                    cardIcon = msgCardGem.getIconInfo();
                }
                if (cardContent != null) {
                    // read cardContent.getContentDescribe()
                    cardText = cardContent.getContentDescribe();
                }
            }
            // For example, an item that is neither over time nor claimed, with the flag false,
            // gives false. Setting the flag to true selects the row without changing the item.
            viewSelected = hasOverTimeOrClaimed || overTimeGet;
            // tvClaim shows only for an unclaimed envelope that is not over time
            if (!redEnvelopeClaimed) {
                if (item != null) {
                    // read item.redEnvelopeClaimedOrTimeOver()
                    redEnvelopeClaimedOrTimeOver = item.redEnvelopeClaimedOrTimeOver();
                }
                // For example, an unclaimed item with redEnvelopeClaimedOrTimeOver false and the
                // flag false gives true. A true flag hides the button even while the item itself
                // is still open.
                claimVisible = !redEnvelopeClaimedOrTimeOver && !overTimeGet;
            }
            // The observable flag can force the over-time state ahead of the item's own timing.
            timeOver = onlyTimeOver || overTimeGet;
            // For example, when isClaimedOver is true, countDownActive stays false. Otherwise an
            // unclaimed item gives true, and a claimed one gives true only when timeOver is true.
            if (!redEnvelopeClaimedOver) {
                countDownActive = timeOver || !(item != null ? item.redEnvelopeClaimed() : false);
            }
        }

        // This uses the same mask as the computation above, so these views always get values from
        // this pass. The gem icon adapter also receives the raw flag.
        if ((dirtyFlags & 0xbL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setRedPacketRecordIcon(this.ivGem, item, overTimeGet);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.mboundView0, viewSelected);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showInvisible(this.tvClaim, claimVisible);
            // The countdown adapter receives a chat language key together with the end time and
            // the two states computed above.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setRedEnvelopeCountDown(this.tvTimeCount, redEnvelopeEndTime, "zmxt_chat_123", timeOver, countDownActive);
        }
        // These views depend on the item alone. For example, setOverTime alone gives 0x1, and 0x1
        // & 0xa is 0, so the tick, claimed-over text, content, progress and title are left as they
        // were.
        if ((dirtyFlags & 0xaL) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showInvisible(this.ivTick, redEnvelopeClaimed);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.mboundView6, redEnvelopeClaimedOver);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvContent, cardText);
            this.tvProgress.setGoldenEggCountContent(cardIcon);
            this.tvTitle.setBaseCardContent(msg);
        }
        // Runs only after invalidateAll, so the listener and the fixed language-key texts are set
        // once per full rebind and not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback40);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.mboundView6, "zmxt_chat_131");
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvClaim, "zmxt_chat_127");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.minetix.platform.chat.ui.callback.RedEnvelopeRecordDialogCallback callback = mCallback;
        // item
        com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean item = mItem;

        // The callback and item are read when the click happens, so the latest setItem and
        // setCallback values are used even before a rebind. A null callback makes the click do
        // nothing, while a null item is passed through as is.
        if (callback != null) {
            callback.onItemClick(callbackArg_0, item);
        }
    }
}
