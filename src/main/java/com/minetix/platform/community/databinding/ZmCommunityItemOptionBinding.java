/*
 * Declares the binding for the post option row: two guidelines, comment, dislike and like text
 * views, and a divider, with a color interface, the post item and a base item callback as bindable
 * inputs. ZmCommunityItemFloatVoteBindingImpl holds it as an include and passes down its item and
 * a CommunityUrgentCallback, so that type must be assignable to CommunityItemBaseCallback. Inflate
 * and bind helpers resolve to the zm_community_item_option layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The abstract setters leave
 * dirty tracking to the subclass.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmCommunityItemOptionBinding extends ViewDataBinding {
    /**
     * Guidelines only position other views in the ConstraintLayout; they are exposed here but
     * carry no data.
     */
    @NonNull
    public final Guideline glCommunityItem01;

    @NonNull
    public final Guideline glCommunityItem02;

    @NonNull
    public final FontTextView tvComment;

    @NonNull
    public final FontTextView tvDislike;

    @NonNull
    public final FontTextView tvLike;

    @NonNull
    public final View vDivider;

    /**
     * Read by the subclass when it rebinds; set through setColorInterface so the change is flagged
     * for that rebind.
     */
    @Bindable
    protected ColorInterface mColorInterface;

    @Bindable
    protected CommunityPostBean mItem;

    @Bindable
    protected CommunityItemBaseCallback mCallback;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches; the views
     * are resolved before this constructor runs.
     */
    protected ZmCommunityItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glCommunityItem01, Guideline glCommunityItem02, FontTextView tvComment, FontTextView tvDislike, FontTextView tvLike, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glCommunityItem01 = glCommunityItem01;
        this.glCommunityItem02 = glCommunityItem02;
        this.tvComment = tvComment;
        this.tvDislike = tvDislike;
        this.tvLike = tvLike;
        this.vDivider = vDivider;
    }

    public abstract void setColorInterface(@Nullable ColorInterface colorInterface);

    @Nullable
    public ColorInterface getColorInterface() {
        return mColorInterface;
    }

    public abstract void setItem(@Nullable CommunityPostBean item);

    @Nullable
    public CommunityPostBean getItem() {
        return mItem;
    }

    /**
     * The float-vote parent calls this on each pass whose callback or full bit is set, so the
     * row's callback follows the parent's.
     */
    public abstract void setCallback(@Nullable CommunityItemBaseCallback callback);

    @Nullable
    public CommunityItemBaseCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmCommunityItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; a null root gives none.
        return ViewDataBinding.<ZmCommunityItemOptionBinding>inflateInternal(inflater, R.layout.zm_community_item_option, root, attachToRoot, component);
    }

    @NonNull
    public static ZmCommunityItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmCommunityItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent layout parameters and is not attached
        // anywhere.
        return ViewDataBinding.<ZmCommunityItemOptionBinding>inflateInternal(inflater, R.layout.zm_community_item_option, null, false, component);
    }

    public static ZmCommunityItemOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmCommunityItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a zm_community_item_option layout; the result is cast to
        // this type.
        return (ZmCommunityItemOptionBinding)bind(component, view, R.layout.zm_community_item_option);
    }
}
