/*
 * Base fragment hosted by a BaseActivity: onCreate takes the host as both the typed activity and
 * the IController and normalizes the arguments, onCreateView shows the subclass binding,
 * onViewCreated runs initView with the host, and onStart reports the fragment to the host as
 * selected.
 */
package com.dalrolio.sdk.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding, A extends BaseActivity<?>> extends Fragment implements IFragment {

    protected IController mController;
    protected T mBinding;
    protected A mActivity;
    protected Bundle mBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked: a host that isn't a BaseActivity throws ClassCastException here.
        mController = mActivity = (A) getActivity();
        // Missing arguments become an empty Bundle, so subclasses can read mBundle without a null
        // check.
        mBundle = getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mActivity);
    }

    protected abstract T getViewBinding();

    protected abstract void initView(Activity activity);

    @Override
    public void onStart() {
        super.onStart();
        mController.selectedFragment(this);
    }
}
