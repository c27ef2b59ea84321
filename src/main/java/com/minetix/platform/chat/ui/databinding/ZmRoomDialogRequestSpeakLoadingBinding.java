/*
 * Declares the views and bindable variables of the request-to-speak loading dialog layout, plus
 * the static factories that inflate or bind it. The concrete subclass supplies setCallback and
 * setViewModel and fills tvClose and tvTitle through the constructor; the getters return the last
 * stored values.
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

import com.minetix.platform.chat.room.callback.RoomRequestSpeakLoadingDialogCallback;
import com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakLoadingViewModel;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmRoomDialogRequestSpeakLoadingBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView tvClose;
    @NonNull
    public final FontTextView tvTitle;

    /**
     * The subclass setter writes this field, and it is read when a click happens, not at bind
     * time.
     */
    @Bindable
    protected RoomRequestSpeakLoadingDialogCallback mCallback;
    @Bindable
    protected RoomRequestSpeakLoadingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the loading
     * implementation passes 0.
     */
    protected ZmRoomDialogRequestSpeakLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView tvClose, FontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    public abstract void setCallback(@Nullable RoomRequestSpeakLoadingDialogCallback callback);

    @Nullable
    public RoomRequestSpeakLoadingDialogCallback getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable RoomRequestSpeakLoadingViewModel viewModel);

    @Nullable
    public RoomRequestSpeakLoadingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZmRoomDialogRequestSpeakLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomDialogRequestSpeakLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding generated for it. The result
        // is this type because this layout id maps to this binding.
        return ViewDataBinding.<ZmRoomDialogRequestSpeakLoadingBinding>inflateInternal(inflater, R.layout.zm_room_dialog_request_speak_loading, root, attachToRoot, component);
    }
    @NonNull
    public static ZmRoomDialogRequestSpeakLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomDialogRequestSpeakLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ZmRoomDialogRequestSpeakLoadingBinding>inflateInternal(inflater, R.layout.zm_room_dialog_request_speak_loading, null, false, component);
    }
    @NonNull
    public static ZmRoomDialogRequestSpeakLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull    public static ZmRoomDialogRequestSpeakLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the view must be the root of this layout,
        // or the cast fails.
        return (ZmRoomDialogRequestSpeakLoadingBinding)bind(component, view, R.layout.zm_room_dialog_request_speak_loading);
    }
}
