/*
 * Binds the comment input bar. A reply text, a send callback and a nested back-bottom binding for
 * an included layout drive the views through one dirty-flag word. Setters mark bit 0x2 (reply) or
 * 0x4 (callback) and request a rebind; a full refresh uses 0x8, and a whole-object change reported
 * by the nested binding sets 0x1 through onFieldChange. Each pass updates the outer views, hands
 * the callback to the nested binding and then runs that binding's own pass. Invalidation, pending
 * checks and the lifecycle owner are forwarded to it as well.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;

public class ZmCommunityViewInputBindingImpl extends ZmCommunityViewInputBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 1, the ConstraintLayout, includes zm_community_back_bottom, and
        // that include's binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"zm_community_back_bottom"},
            new int[] {8},
            new int[] {R.layout.zm_community_back_bottom});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.EmotionTextView mboundView3;

    public ZmCommunityViewInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 entries: 0 input frame, 1 inner ConstraintLayout, 2 quote row, 3
        // reply tip text, 4 close-quote icon, 5 send icon, 6 edit text, 7 emoji icon and 8 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which onFieldChange routes
        // to onChangeIcBack.
        super(bindingComponent, root, 1
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (ZmCommunityBackBottomBinding) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.SdkInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[4]
            );
        this.chatInputIvSend.setTag(null);
        this.communityInputIvEmoji.setTag(null);
        this.flInput.setTag(null);
        // Registers icBack as a binding contained in this one, instead of clearing a tag as for
        // the plain views.
        setContainedBinding(this.icBack);
        this.inputEditText.setTag(null);
        this.lQuote.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vCloseQuote.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values in _internalCallbackOnClick: 1 is attached to
        // the close-quote icon and 2 to the send icon.
        mCallback1 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops other pending bits; every mask in executeBindings includes
                // 0x8, so the next pass runs every block.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so it also does a full rebind on the next
        // pass.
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
        // Pending work in the included binding counts as pending here, because its pass runs from
        // this binding's executeBindings.
        if (icBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.replyContent == variableId) {
            setReplyContent((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplyContent(@Nullable java.lang.String ReplyContent) {
        this.mReplyContent = ReplyContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyContent);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback Callback) {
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
        this.icBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcBack((ZmCommunityBackBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcBack(ZmCommunityBackBottomBinding ICBack, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; specific property
        // ids return false.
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
        // Copying and clearing under the lock keeps any bit that a concurrent setter sets for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyContent = mReplyContent;
        com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback callback = mCallback;
        // Runs on a full refresh only. Listeners, text colors and the emoji switch are applied
        // once, so a later switch change is seen only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            java.lang.String inputTextColorKey = "community_comment_input_text_color";
            java.lang.String replyTipsColorKey = "community_reply_tips_content_color";
            this.chatInputIvSend.setOnClickListener(mCallback2);
            // the emoji button is hidden when the "hideSelectEmojiButton" switch is on
            boolean hideSelectEmojiButton = false;


            hideSelectEmojiButton = com.minetix.platform.community.data.config.CommunitySwitchManager.INSTANCE.isEnable("hideSelectEmojiButton", false);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showTurnHide(this.communityInputIvEmoji, hideSelectEmojiButton);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.inputEditText, inputTextColorKey, com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.mboundView3, replyTipsColorKey, com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            this.vCloseQuote.setOnClickListener(mCallback1);
        }
        // With mask 0xc, a new callback or a full refresh also gives the same callback object to
        // the back-bottom binding.
        if ((dirtyFlags & 0xcL) != 0) {
                this.icBack.setCallback(callback);
        }
        // Example: after only setReplyContent("hi"), dirtyFlags is 0x2. Then 0x2 & 0x8 and 0x2 &
        // 0xc are 0 while 0x2 & 0xa is 0x2, so only the quote row and the reply tip text update.
        if ((dirtyFlags & 0xaL) != 0) {
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.lQuote, replyContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, replyContent);
        }
        // Runs last so that the nested pass sees the callback set just above.
        executeBindingsOn(icBack);
    }
    /**
     * sourceId 1 from the close-quote icon calls closeQuote, and 2 from the send icon calls
     * clickSend; the clicked view is not passed on. With a null callback, or any other id, nothing
     * happens.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        java.lang.Boolean callbackJavaLangObjectNullCallbackBoolean = null;
        // read the callback once so the null check and the call see the same instance
        com.minetix.platform.community.callback.CommunityTitleBarClickSendCallback callback = mCallback;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNullCallbackBoolean = (callback) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callbackJavaLangObjectNullCallbackBoolean);
                if (callbackJavaLangObjectNull) {





                    callback.closeQuote();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNullCallbackBoolean = (callback) != (null);
                // callback != null
                callbackJavaLangObjectNull = (callbackJavaLangObjectNullCallbackBoolean);
                if (callbackJavaLangObjectNull) {





                    callback.clickSend();
                }
                break;
            }
        }
    }
    /**
     * Listener for the send icon (sourceId 2), created once in the constructor.
     */
    @Nullable
    private final com.minetix.platform.community.generated.callback.OnClickListener mCallback2;
    /**
     * Listener for the close-quote icon (sourceId 1), created once in the constructor.
     */
    @Nullable
    private final com.minetix.platform.community.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
