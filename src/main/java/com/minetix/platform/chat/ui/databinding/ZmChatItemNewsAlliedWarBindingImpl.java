/*
 * Concrete binding for one allied-war news entry: it maps seventeen slots of the view tree and
 * keeps them in step with the item and callback. The slots include a title layout and five action
 * rows nested under the details container. Setters record changes as bits in mDirtyFlags and
 * schedule a pass. executeBindings takes and clears those bits, forwards item and callback to the
 * title binding, applies fixed text colors only on a full refresh, and then runs each included
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * through to the six included bindings, so parent and children act as one unit.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemNewsAlliedWarBindingImpl extends ZmChatItemNewsAlliedWarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Slot 0 is the root. Slots 1 to 4 hold the message view, the two name
        // views and the details container, none of which are in the id table below. Slots 5 to 10
        // are included layouts, and slots 11 to 16 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title layout is included directly under the root (index 0) and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_item_news_title"},
            new int[] {5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_title});
        // Under slot 4, the details container, one action title row sits in slot 6 and four copies
        // of the action row layout sit in slots 7 to 10. The names, slots and layout ids are
        // parallel arrays and must keep the same length and order.
        sIncludes.setIncludes(4, 
            new String[] {"zm_chat_item_news_allied_war_action_title", "zm_chat_item_news_allied_war_action", "zm_chat_item_news_allied_war_action", "zm_chat_item_news_allied_war_action", "zm_chat_item_news_allied_war_action"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action_title, com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action, com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action, com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action, com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_bg, 11);
        sViewsWithIds.put(R.id.cl_detail_title, 12);
        sViewsWithIds.put(R.id.iv_attack_icon, 13);
        sViewsWithIds.put(R.id.iv_vs_icon, 14);
        sViewsWithIds.put(R.id.iv_defend_icon, 15);
        sViewsWithIds.put(R.id.v_line, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionTitleBinding mboundView4;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding mboundView41;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding mboundView42;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding mboundView43;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding mboundView44;

    public ZmChatItemNewsAlliedWarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZmChatItemNewsAlliedWarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included title binding, which onFieldChange handles as
        // field 0. The casts pick slots by the numbering set up above, so changing either side
        // alone breaks the mapping.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBinding) bindings[5]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[13]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[15]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[11]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            , (android.view.View) bindings[16]
            );
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through this one.
        this.setContainedBinding(this.clTitle);
        this.llDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The action title and action row bindings are kept private here; only the title binding
        // and the plain views are exposed through the base class.
        this.mboundView4 = (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionTitleBinding) bindings[6];
        this.setContainedBinding(this.mboundView4);
        this.mboundView41 = (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding) bindings[7];
        this.setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding) bindings[8];
        this.setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding) bindings[9];
        this.setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBinding) bindings[10];
        this.setContainedBinding(this.mboundView44);
        this.tvAttackName.setTag(null);
        this.tvDefendName.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Starts the first full pass. invalidateAll sets the constant bit, so the colors are
        // applied, item and callback are pushed, and every include refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own passes all three masks in
                // executeBindings, so item, callback and colors are all reapplied.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so the executeBindingsOn calls at the end of the pass
        // redo their bindings as well.
        clTitle.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags. Any one of them with work makes the
        // whole entry report pending.
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so generic callers can tell the variable does not belong
        // to this layout. A value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.model.news.NewsBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.NewsListItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.news.NewsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item. The next pass forwards it to the title binding because 0x2
            // is part of mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the item property are told before the rebind is scheduled; the views change
        // only when the scheduled pass runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.NewsListItemCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x4 marks the callback, which mask 0xc picks up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every include, so all of them observe under the same lifecycle
        // owner.
        clTitle.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBinding ClTitle, int fieldId) {
        // Only a change to all properties of the title binding sets bit 0x1. Any other field id
        // returns false and requests no rebind.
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
            // The flags are read and reset together under the lock, so a setter that runs during
            // this pass leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent pair of
        // values.
        com.minetix.platform.chat.data.model.news.NewsBean item = mItem;
        com.minetix.platform.chat.ui.callback.NewsListItemCallback callback = mCallback;
        // Mask 0xc means a callback change or a full refresh. For example, after only setItem the
        // flags are 0x2: 0x2 & 0xc is 0, so the callback is not pushed again, while 0x2 & 0xa is
        // 2, so the item is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clTitle.setCallback(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.clTitle.setItem(item);
        }
        // The color keys are constants, so they are applied only on a full refresh, never on an
        // item or callback change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvAttackName, "chat_news_name_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvDefendName, "chat_news_name_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvMessage, "chat_news_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // Runs each include's pending bindings now, in this order, so the title and action rows
        // are current when this pass returns.
        executeBindingsOn(clTitle);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): item
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
