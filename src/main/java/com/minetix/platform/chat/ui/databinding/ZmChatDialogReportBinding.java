/*
 * Declares the view fields of the report dialog together with two bindable string variables, a
 * head picture URL and a user id, plus static entry points that inflate or bind its layout. The
 * subclasses shown fill the fields through the protected constructor and implement the abstract
 * setters; each setter stores its value, marks it dirty and requests a rebind, and the getters
 * here return the stored value. Overloads without a component argument use DataBindingUtil's
 * default component, and every entry point is tied to the one report layout resource.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatDialogReportBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView btnLeft;
    @NonNull
    public final FontTextView btnRight;
    /**
     * One subclass passes null for this field, so code that uses it has to handle null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final CommonAvatarView icChatAvatar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontTextView tvName;
    @NonNull
    public final FontTextView tvReason;
    @NonNull
    public final FontTextView tvReasonTitle;
    @NonNull
    public final FontTextView tvTitle;
    @Bindable
    protected String mHeadPicUrl;
    @Bindable
    protected String mUserId;
    /**
     * The subclasses pass views in this parameter order, and a null is allowed for clBottom.
     */
    protected ZmChatDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , FontTextView btnLeft, FontTextView btnRight, androidx.constraintlayout.widget.ConstraintLayout clBottom
                                        , FrameLayout flTitle, CommonAvatarView icChatAvatar, RecyclerView recyclerView
                                        , FontTextView tvName, FontTextView tvReason, FontTextView tvReasonTitle
                                        , FontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.clBottom = clBottom;
        this.flTitle = flTitle;
        this.icChatAvatar = icChatAvatar;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvReason = tvReason;
        this.tvReasonTitle = tvReasonTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * An implementation has to mark the value dirty and request a rebind as well as store it;
     * storing alone would leave the avatar unchanged.
     */
    public abstract void setHeadPicUrl(@Nullable String HeadPicUrl);
    @Nullable
    public String getHeadPicUrl() {
        // Null until a value is set, and null again whenever null is set.
        return mHeadPicUrl;
    }

    /**
     * The same contract as setHeadPicUrl applies to the user id.
     */
    public abstract void setUserId(@Nullable String UserId);
    @Nullable
    public String getUserId() {
        // Null until a value is set.
        return mUserId;
    }

    @NonNull
    public static ZmChatDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same resource id is used whichever layout variant is inflated; the binding returned
        // follows the variant that is loaded.
        return ViewDataBinding.<ZmChatDialogReportBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_report, root, attachToRoot, component);
    }

    @NonNull
    public static ZmChatDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the result is detached.
        return ViewDataBinding.<ZmChatDialogReportBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_report, null, false, component);
    }

    /**
     * The view has to be the root of the report layout for the binding to fit.
     */
    public static ZmChatDialogReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned by the base bind.
        return (ZmChatDialogReportBinding)bind(component, view, R.layout.zm_chat_dialog_report);
    }
}
