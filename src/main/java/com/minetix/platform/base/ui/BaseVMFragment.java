/*
 * Subclasses supply the layout id, binding variable ids and callback object through the abstract
 * getters. The view model class is found by reflection and obtained through ViewModelProvider
 * scoped to the fragment, so the same instance comes back when the view is recreated while the
 * fragment lives.
 */
package com.minetix.platform.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every SDK fragment: inflates the binding layout, creates the view model named by the
 * subclass's type argument, binds both variables and calls fetchIntents in onCreateView (so a
 * subclass has them once super.onCreateView returns), then initFragment, initData in onViewCreated.
 */
public abstract class BaseVMFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    @NonNull
    protected DB mDataBinding;
    protected VM mFragmentViewModel;
    protected LayoutInflater newInflater;

    @NonNull
    public VM getViewModel() {
        return mFragmentViewModel;
    }

    /** Lets subclasses swap the inflater (skin and font switching). */
    public LayoutInflater initFragmentInflater(@NonNull LayoutInflater inflater) {
        return inflater;
    }

    public LayoutInflater getBaseFragmentInflater() {
        // Before onCreateView, or when initFragmentInflater returned null, this falls back to an
        // inflater built from the current context.
        return newInflater != null ? newInflater : LayoutInflater.from(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        newInflater = initFragmentInflater(inflater);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(newInflater != null ? newInflater : inflater, getContentLayoutId(), container, false);
        initViewModel();
        fetchIntents(getArguments());
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
        initData();
    }

    @SuppressWarnings("unchecked")
    private void initViewModel() {
        Class<VM> cls = null;
        // Walks up the class chain and takes the first type argument that is a ViewModel class;
        // the binding argument is skipped since it is not one, and a type variable from an
        // intermediate generic base is not a Class, so it is passed over.
        for (Class<?> c = getClass(); c != null && cls == null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                if (a instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) a)) {
                    cls = (Class<VM>) a;
                    break;
                }
            }
        }
        // No concrete argument found: BaseViewModel is used.
        if (cls == null) cls = (Class<VM>) (Class<?>) BaseViewModel.class;
        mFragmentViewModel = new ViewModelProvider(this).get(cls);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Id 0 is data binding's all-properties id, so only a positive id names a real variable.
        if (getBindingVariable() > 0) mDataBinding.setVariable(getBindingVariable(), mFragmentViewModel);
        if (getCallbackVariable() >= 0 && getCallback() != null) mDataBinding.setVariable(getCallbackVariable(), getCallback());
        // Pushes the values into the views now instead of on the next frame.
        mDataBinding.executePendingBindings();
    }

    public void fetchIntents(@Nullable Bundle paramsBundle) {
    }

    public void initFragment() {
    }

    public void initData() {
    }

    public abstract int getContentLayoutId();

    public abstract int getBindingVariable();

    public abstract int getCallbackVariable();

    public abstract Object getCallback();
}
