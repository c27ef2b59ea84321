/*
 * Binds a comment bean and a click listener to a reply row made of a LinearLayout root, an
 * EmotionTextView and an included translation layout. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. The included translation binding shares this
 * binding's message, lifecycle owner, invalidation and pending state, and its own bindings run at
 * the end of each pass here.
 */
package com.minetix.platform.community.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.community.BR;

public class ZmCommunityViewReplyTextFromBindingImpl extends ZmCommunityViewReplyTextFromBinding {

    /**
     * Records that slot 0, the root, includes the translation layout, whose binding is placed in
     * slot 2; the size 3 matches the slot count given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_view_message_translate"},
            new int[] {2},
            new int[] {com.minetix.platform.community.R.layout.zm_community_view_message_translate});
        // No view is looked up by id alone, so every bound view comes from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Binding of the included translation layout taken from slot 2; invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final ZmCommunityViewMessageTranslateBinding mboundView2;

    public ZmCommunityViewReplyTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root layout, 1 the content text view, 2 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewReplyTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used by mapBindings to find these views are cleared once the views are
        // captured.
        this.rootLayout.setTag(null);
        this.mboundView2 = (ZmCommunityViewMessageTranslateBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every dirty bit and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it; both masks in executeBindings (0x6 and 0x7)
                // include 0x4, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so callers see the
        // translation view too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityCommentItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x7 listener block, so changing the callback alone leaves
            // text, color and background untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 falls in both masks 0x6 and 0x7, so a new message refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its LiveData observers follow this row's
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.callback.CommunityCommentItemListener callback = mCallback;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;
        int msgContentColor = 0;
        java.lang.String msgContent = null;
        java.lang.String msgUserId = null;
        boolean msgTranslated = false;

        // Example: only setCallback ran, so flags are 0x1; 0x1 & 0x6 is 0 and this block is
        // skipped. With a null msg the color lookup still runs with a null user id.
        if ((dirtyFlags & 0x6L) != 0) {
                if (msg != null) {
                    msgUserId = msg.getUserId();
                    msgContent = msg.getContent();
                    msgTranslated = msg.isTranslated();
                }
                // the text color depends on the commenting user
                msgContentColor = com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getUserIdCommentColor(msgUserId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The listener depends on both msg and callback, so either bit reattaches it.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setCommunityCommentItemClickListener(this.rootLayout, msg, callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The false argument here differs from the reply-to row, which passes true and targets
            // its text view.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setCommunityCommentTextMessageBg(this.rootLayout, msg, false);
            this.mboundView2.setMsg(msg);
            // A null msg leaves msgTranslated false, so the translation view is hidden.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.mboundView2.getRoot(), msgTranslated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgContent);
            this.tvContent.setTextColor(msgContentColor);
        }
        // Runs after setMsg above has marked the child dirty, so the translation view shows this
        // pass's message in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
