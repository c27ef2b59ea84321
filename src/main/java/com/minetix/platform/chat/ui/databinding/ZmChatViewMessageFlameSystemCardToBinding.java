/*
 * Declares the views and bindable variables for the zm_chat_view_message_flame_system_card_to
 * layout, along with static factories that inflate that layout or attach to an existing view.
 * Subclasses supply setCallback and setMsg, which store mCallback and mMsg and schedule rebinds.
 * The getters return whatever value was set last. Callers use inflate or bind first and then set
 * both variables.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one final reference per layout view, each fixed at construction.
 */
public abstract class ZmChatViewMessageFlameSystemCardToBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;
    /**
     * Both variables are null until their setters run, and getMsg returns null until then.
     */
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard mMsg;

    /**
     * The barrier is kept as a field, though no setter or factory here uses it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView btnOne;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView btnTow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final com.minetix.platform.chat.ui.view.image.ZImageView ivRightTitle;
    @NonNull
    public final com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight;
    @NonNull
    public final android.widget.LinearLayout llButtonContainer;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvRightTitle;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareTitle;

    /**
     * Forwards the binding component, root and observable field count to ViewDataBinding, then
     * stores each view in the matching field.
     */
    protected ZmChatViewMessageFlameSystemCardToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.minetix.platform.sdk.ui.widget.FontTextView btnOne
        , com.minetix.platform.sdk.ui.widget.FontTextView btnTow
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , com.minetix.platform.chat.ui.view.image.ZImageView ivRightTitle
        , com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight
        , android.widget.LinearLayout llButtonContainer
        , com.minetix.platform.sdk.ui.widget.FontTextView tvRightTitle
        , com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent
        , com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnOne = btnOne;
        this.btnTow = btnTow;
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.ivRightTitle = ivRightTitle;
        this.ivShareRight = ivShareRight;
        this.llButtonContainer = llButtonContainer;
        this.tvRightTitle = tvRightTitle;
        this.tvShareContent = tvShareContent;
        this.tvShareTitle = tvShareTitle;
    }
    /**
     * Abstract; implementations decide how storing the listener marks the binding for rebind.
     */
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);
    @Nullable
    public com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard getMsg() {
        return mMsg;
    }
    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg);
    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }
        /**
         * Uses the default binding component. With attachToRoot false, root only supplies layout
         * parameters.
         */
        public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates the fixed _to layout and returns the binding for it, with an explicit
         * component.
         */
        @Deprecated
        public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ZmChatViewMessageFlameSystemCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and without attaching, so the caller must add the root view.
         */
        public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<ZmChatViewMessageFlameSystemCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to, null, false, component);
        }
        /**
         * Attaches to a view already inflated from this layout, using the default component.
         */
        public static ZmChatViewMessageFlameSystemCardToBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ZmChatViewMessageFlameSystemCardToBinding bind(@NonNull View view, @Nullable Object component) {
            return (ZmChatViewMessageFlameSystemCardToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to);
        }
}
