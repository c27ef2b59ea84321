/*
 * Binds one news list row whose layout embeds a title sub-layout. It pushes an item and a callback
 * down into that nested title binding and styles eight text views with color keys from
 * ChatColorManager. Each setter stores its value, raises a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later snapshots and clears the bits and applies only
 * the parts they mark. Bit 0x8 stands for a full invalidation; invalidateAll sets it and the
 * constructor calls invalidateAll, so the first pass applies colors, item and callback together.
 * The nested title binding shares the lifecycle owner and is invalidated and executed alongside
 * this one.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public class ZmChatItemNewsOutbreakWarBindingImpl extends ZmChatItemNewsOutbreakWarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the slot count passed to mapBindings; the root in slot 0 includes the
        // title layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_item_news_title"},
            new int[] {9},
            new int[] {R.layout.zm_chat_item_news_title});
        // Maps view ids to slots 10 to 25, for views found by id; slots 1 to 8, which the
        // constructor casts to the text views and button, have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_bg, 10);
        sViewsWithIds.put(R.id.cl_detail_title, 11);
        sViewsWithIds.put(R.id.cl_top_line, 12);
        sViewsWithIds.put(R.id.iv_attack_icon_status, 13);
        sViewsWithIds.put(R.id.iv_defend_icon_status, 14);
        sViewsWithIds.put(R.id.iv_attack_icon, 15);
        sViewsWithIds.put(R.id.iv_vs_icon, 16);
        sViewsWithIds.put(R.id.iv_defend_icon, 17);
        sViewsWithIds.put(R.id.iv_left_member_icon, 18);
        sViewsWithIds.put(R.id.iv_right_member_icon, 19);
        sViewsWithIds.put(R.id.gl_line, 20);
        sViewsWithIds.put(R.id.progress_left, 21);
        sViewsWithIds.put(R.id.progress_right, 22);
        sViewsWithIds.put(R.id.iv_fighting, 23);
        sViewsWithIds.put(R.id.cl_flag_left, 24);
        sViewsWithIds.put(R.id.cl_flag_right, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view into a 26-element array, which the private constructor
     * unpacks slot by slot.
     */
    public ZmChatItemNewsOutbreakWarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ZmChatItemNewsOutbreakWarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[15]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[13]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[17]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[14]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[10]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[23]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[18]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[19]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (ChatFontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            );
        this.btn.setTag(null);
        // Registers clTitle as a contained binding so its changes report back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttackAtk.setTag(null);
        this.tvAttackName.setTag(null);
        this.tvDefendAtk.setTag(null);
        this.tvDefendName.setTag(null);
        this.tvLeftMemberNum.setTag(null);
        this.tvMessage.setTag(null);
        this.tvRightMemberNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and requests a rebind, so the row gets its colors even if setItem or
        // setCallback is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet pending item and callback values still reach
                // clTitle: the masks 0xa and 0xc in executeBindings include 0x8, so a full
                // invalidation re-pushes both.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately to re-apply its
        // colors and listener.
        clTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then defers to the nested binding, so
        // a pending change in either reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setItem(@Nullable com.minetix.platform.chat.data.model.news.NewsBean Item) {
        // The field is written before bit 0x2 is raised; executeBindings reads mItem after taking
        // the flags, so it sees this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.NewsListItemCallback Callback) {
        // Same pattern as setItem with bit 0x4; the callback is only handed on to clTitle, which
        // calls it when its like icon is clicked.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        clTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBinding ClTitle, int fieldId) {
        // Only a whole-binding change (BR._all) raises bit 0x1, which makes hasPendingBindings
        // report true; executeBindings does not test that bit, since it runs
        // executeBindingsOn(clTitle) on every pass.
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
        // Snapshots and clears the flags under the lock, so a setter called during this pass
        // raises fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.news.NewsBean item = mItem;
        com.minetix.platform.chat.ui.callback.NewsListItemCallback callback = mCallback;
        // Only on full invalidation: the colors come from fixed keys and do not depend on item or
        // callback, so a plain setItem skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.btn, "chat_news_btn_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvAttackAtk, "chat_news_blood_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvAttackName, "chat_news_name_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvDefendAtk, "chat_news_blood_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvDefendName, "chat_news_name_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvLeftMemberNum, "chat_news_member_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvMessage, "chat_news_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvRightMemberNum, "chat_news_member_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // 0xc is callback (0x4) plus full invalidation (0x8); after setCallback alone the flags
        // are 0x4, 0x4 & 0xc is nonzero, and the callback is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clTitle.setCallback(callback);
        }
        // 0xa is item (0x2) plus full invalidation (0x8); after setCallback alone, 0x4 & 0xa = 0,
        // so the item is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.clTitle.setItem(item);
        }
        // Runs the nested binding's pending work inside this pass so the title updates together
        // with the row.
        executeBindingsOn(clTitle);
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
