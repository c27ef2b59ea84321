/*
 * Base for SDK dialogs. onCreate makes the dialog untitled, themed and not cancelable, and stores
 * the host activity and the arguments. onCreateView asks the subclass for its binding and shows
 * its root, and onViewCreated then calls initView, so mBinding, mActivity and mBundle are all set
 * there.
 */
package com.dalrolio.sdk.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.base.ui.R;

/** A dialog fragment of a {@link BaseActivity}, with its view binding and arguments at hand. */
public abstract class BaseDialogFragment<T extends ViewBinding, A extends BaseActivity<?>> extends DialogFragment {
    protected T mBinding;
    protected A mActivity;
    protected Bundle mBundle;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ActivityDialogTheme);
        // Back presses and outside taps do not close the dialog, so the subclass must dismiss it
        // itself.
        setCancelable(false);
        mActivity = (A) getActivity();
        // Never null after this: an empty bundle stands in when no arguments were set, so
        // subclasses can read keys without a null check.
        mBundle = getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mActivity);
    }

    protected abstract T getViewBinding();

    protected abstract void initView(Activity activity);
}
