/*
 * Binds a chat input bar made of a text field, an emoji button, a send button and two included
 * sub-layouts, a back bar and a reply tip. All of them share one ChatListCallback. setCallback
 * sets bit 0x4, and invalidateAll sets bit 0x8 for the one-time setup of hint text, colors, emoji
 * visibility and the send listener. The two included bindings are watched as observable fields 0
 * and 1, which set bits 0x1 and 0x2. executeBindings applies the flagged work, passes the callback
 * on to both included bindings, and then runs their own pending bindings. A send click goes
 * through a numbered listener into _internalCallbackOnClick, which calls the callback's clickSend.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewChatInputBindingLandImpl extends ZmChatViewChatInputBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. The view at slot 1 hosts the back-bar include, whose binding is
        // stored in slot 7. The view at slot 2 hosts the reply-tip include, stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"zm_chat_back_bottom"},
            new int[] {7},
            new int[] {R.layout.zm_chat_back_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"zm_chat_view_reply_tips"},
            new int[] {6},
            new int[] {R.layout.zm_chat_view_reply_tips});
        // Slots 8 to 10 hold views that are found by resource id instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_input_iv_voice, 8);
        sViewsWithIds.put(R.id.chat_input_iv_add_more, 9);
        sViewsWithIds.put(R.id.chat_input_cl_input, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener sendClickListener;

    public ZmChatViewChatInputBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatViewChatInputBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields: the two included bindings, matching the
        // localFieldId values 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.minetix.platform.chat.ui.view.edit.InputEditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , null
            , (android.widget.FrameLayout) bindings[0]
            , (com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding) bindings[7]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.chatInputEditText.setTag(null);
        this.chatInputIvEmoji.setTag(null);
        this.chatInputIvSend.setTag(null);
        this.flInput.setTag(null);
        // Registering each included binding as contained ties its rebinds to this binding, so
        // hasPendingBindings and executeBindings can drive it.
        setContainedBinding(this.icBack);
        setContainedBinding(this.icReplyTips);
        this.layoutReplyTips.setTag(null);
        // Slot 1 is the ConstraintLayout that hosts the back-bar include. The view root is the
        // FrameLayout in slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plainly assigns 0x8. The callback still reaches the children because the
                // 0xc mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated too, so a full invalidate redraws the whole tree.
        icReplyTips.invalidateAll();
        icBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has unapplied changes.
        if (icReplyTips.hasPendingBindings()) {
            return true;
        }
        if (icBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callback variable is accepted. Other ids return false.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the new callback to both included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to both included bindings so they follow it too.
        icReplyTips.setLifecycleOwner(lifecycleOwner);
        icBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the back-bar binding and field 1 the reply-tip binding, matching flag bits
        // 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeIcBack((com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding) object, fieldId);
            case 1 :
                return onChangeIcReplyTips((com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcBack(com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding IcBack, int fieldId) {
        // Only a whole-binding change (BR._all) marks this dirty. Any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcReplyTips(com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBinding IcReplyTips, int fieldId) {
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
        // The callback is read once, so this pass uses one consistent value even if setCallback
        // runs at the same time.
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;

        if ((dirtyFlags & 0x8L) != 0) {
            // The hint is fetched by language key only while 0x8 is set. A later language change
            // shows up only after invalidateAll.
            this.chatInputEditText.setHint(com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance().getLangKey("zmxt_chat_73"));
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.chatInputEditText, "send_message_input_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextHintColorWithColorKey(this.chatInputEditText, "send_message_input_text_hint_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            // The switch is read at bind time, so changing it later needs invalidateAll before the
            // emoji button reflects it.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showTurnHide(this.chatInputIvEmoji, com.minetix.platform.foudation.config.SwitchManager.INSTANCE.isEnable("hideSelectEmojiButton", false));
            this.chatInputIvSend.setOnClickListener(sendClickListener);
        }
        // 0xc combines 0x4 and 0x8. For example, setCallback leaves flags of 0x4, so this runs and
        // the colors block above does not. A change in a child, which sets 0x1 or 0x2, runs
        // neither.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icBack.setCallback(callback);
            this.icReplyTips.setCallback(callback);
        }
        // The children run after receiving the callback, so they bind with it in this same pass.
        executeBindingsOn(icReplyTips);
        executeBindingsOn(icBack);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback is read when the click happens, not when the binding runs. With no callback
        // set, the click does nothing.
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        boolean callbackNonNull = false;


        callbackNonNull = (callback) != (null);
        if (callbackNonNull) {
            callback.clickSend();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icBack
        flag 1 (0x2L): icReplyTips
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
