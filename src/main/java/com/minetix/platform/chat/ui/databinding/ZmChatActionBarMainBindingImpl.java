/*
 * Binds the main chat action bar layout, which has five image buttons, a title and two
 * unread-count labels inside a ConstraintLayout. Each setter stores a variable, sets that
 * variable's bit in mDirtyFlags under the instance lock, notifies property observers and requests
 * a rebind. executeBindings later copies and clears those bits, then re-applies only the view
 * updates whose masks match. Clicks go from five listener objects, each built with a source id,
 * into _internalCallbackOnClick. That method reads mCallback at click time and, when it is
 * non-null, forwards the click to the matching ChatMainCallback method.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * The class is both the binding and the target of its own click listeners, so every listener it
 * creates routes back into _internalCallbackOnClick with its source id.
 */
public class ZmChatActionBarMainBindingImpl extends ZmChatActionBarMainBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets nothing to expand.
        sIncludes = null;
        // Views that have ids but no binding expressions are placed by id into fixed slots of the
        // bindings array. cl_open_red_envelope_record goes to slot 9 and cl_open_news to slot 10,
        // and those two slots are the first two views handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_open_red_envelope_record, 9);
        sViewsWithIds.put(R.id.cl_open_news, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivOpenRedEnvelope;
    // listeners
    private final android.view.View.OnClickListener mCallbackSendCommunity;
    /**
     * Source id 2 in _internalCallbackOnClick. Each of these five listener fields pairs one button
     * with one ChatMainCallback method, and all five are created once in the constructor.
     */
    private final android.view.View.OnClickListener mCallbackOpenRedEnvelopeList;
    private final android.view.View.OnClickListener mCallbackMore;
    private final android.view.View.OnClickListener mCallbackOpenNewsList;
    private final android.view.View.OnClickListener mCallbackBack;

    public ZmChatActionBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array from view tags and from
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Because none are tracked, onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, once the views are held
        // in fields.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.ivOpenNews.setTag(null);
        this.ivSendCommunity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivOpenRedEnvelope = (android.widget.ImageView) bindings[2];
        this.ivOpenRedEnvelope.setTag(null);
        this.tvNewsUnreadNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnClaimRedEnvelopeNum.setTag(null);
        // Links this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallbackSendCommunity = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 4);
        mCallbackOpenRedEnvelopeList = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallbackMore = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 5);
        mCallbackOpenNewsList = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x40 bit, so the first executeBindings pass attaches the listeners and the
        // fixed colour keys and also runs every variable-driven block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any individual variable bits. 0x40 alone is
                // enough because every mask tested in executeBindings (0x40, 0x50, 0x48, 0x60,
                // 0x44) contains it.
                mDirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit 0x2, which has no view
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a layout variable id to its typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.land == variableId) {
            setLand((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatMainCallback) variable);
        }
        else if (BR.titleColorKey == variableId) {
            setTitleColorKey((java.lang.String) variable);
        }
        else if (BR.hideRight == variableId) {
            setHideRight((java.lang.Boolean) variable);
        }
        else if (BR.titleTopMargin == variableId) {
            setTitleTopMargin((java.lang.Integer) variable);
        }
        else if (BR.titleFontSizeKey == variableId) {
            setTitleFontSizeKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLand(@Nullable java.lang.Boolean Land) {
        this.mLand = Land;
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatMainCallback Callback) {
        // No executeBindings block tests bit 0x2. The listeners read mCallback when clicked, so a
        // new callback takes effect on the next click even before the rebind runs.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setTitleColorKey(@Nullable java.lang.String TitleColorKey) {
        // Bit 0x4 matches only the 0x44 block, which recolours tvTitle through ChatColorManager.
        this.mTitleColorKey = TitleColorKey;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.titleColorKey);
        super.requestRebind();
    }
    @Override
    public void setHideRight(@Nullable java.lang.Boolean HideRight) {
        // Bit 0x8 matches the 0x48 block; a null value reaches showTurnHide as false.
        this.mHideRight = HideRight;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.hideRight);
        super.requestRebind();
    }
    @Override
    public void setTitleTopMargin(@Nullable java.lang.Integer TitleTopMargin) {
        // Bit 0x10 matches the 0x50 block; a null value becomes a top margin of 0 for both ivBack
        // and tvTitle.
        this.mTitleTopMargin = TitleTopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.titleTopMargin);
        super.requestRebind();
    }
    @Override
    public void setTitleFontSizeKey(@Nullable java.lang.String TitleFontSizeKey) {
        // Bit 0x20 matches the 0x60 block; the key string, null included, is passed to
        // setTextFontSizeKey unchanged.
        this.mTitleFontSizeKey = TitleFontSizeKey;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.titleFontSizeKey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter running during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;
        // Each field is read once into a local, so every update in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.String titleColorKey = mTitleColorKey;
        java.lang.Boolean hideRight = mHideRight;
        java.lang.Integer titleTopMargin = mTitleTopMargin;
        java.lang.String titleFontSizeKey = mTitleFontSizeKey;
        // Runs only on a full invalidate. The listeners and the fixed "v_main_unread_count_color"
        // key for both unread labels depend on no variable, so applying them once is enough.
        if ((dirtyFlags & 0x40l) != 0) {
            this.ivBack.setOnClickListener(mCallbackBack);
            this.ivMore.setOnClickListener(mCallbackMore);
            this.ivOpenNews.setOnClickListener(mCallbackOpenNewsList);
            this.ivSendCommunity.setOnClickListener(mCallbackSendCommunity);
            this.ivOpenRedEnvelope.setOnClickListener(mCallbackOpenRedEnvelopeList);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvNewsUnreadNum, "v_main_unread_count_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            this.tvTitle.setTextAlignmentForTitleBar("");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvUnClaimRedEnvelopeNum, "v_main_unread_count_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // 0x50 is the invalidate bit plus titleTopMargin's 0x10. For example,
        // setTitleTopMargin(null) leaves flags at 0x10; 0x10 & 0x50 is non-zero, so a margin of
        // safeUnbox(null) = 0 is applied.
        if ((dirtyFlags & 0x50l) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.ivBack, androidx.databinding.ViewDataBinding.safeUnbox(titleTopMargin));
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.tvTitle, androidx.databinding.ViewDataBinding.safeUnbox(titleTopMargin));
        }
        // 0x48 combines the invalidate bit with hideRight's 0x8, so only those two trigger
        // showTurnHide on ivMore.
        if ((dirtyFlags & 0x48l) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showTurnHide(this.ivMore, androidx.databinding.ViewDataBinding.safeUnbox(hideRight));
        }
        // 0x60 combines the invalidate bit with titleFontSizeKey's 0x20.
        if ((dirtyFlags & 0x60l) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextFontSizeKey(this.tvTitle, titleFontSizeKey);
        }
        // 0x44 combines the invalidate bit with titleColorKey. After setTitleColorKey alone the
        // flags are 0x4, which fails the 0x40, 0x50, 0x48 and 0x60 tests and passes only this one.
        if ((dirtyFlags & 0x44l) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, titleColorKey, com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 back, 2 red-envelope
        // list, 3 news list, 4 send community, 5 more.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // A click before any callback is set, or after it is set to null, is ignored
                // without error.
                if (callbackJavaLangObjectNull) {




                    callback.clickBack(callbackArg_0);
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.clickOpenRedEnvelopeList(callbackArg_0);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.clickOpenNewsList(callbackArg_0);
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.clickSendCommunity(callbackArg_0);
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.clickMore(callbackArg_0);
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): land
        flag 1 (0x2l): callback
        flag 2 (0x4l): titleColorKey
        flag 3 (0x8l): hideRight
        flag 4 (0x10l): titleTopMargin
        flag 5 (0x20l): titleFontSizeKey
        flag 6 (0x40l): null
    flag mapping end*/
}
