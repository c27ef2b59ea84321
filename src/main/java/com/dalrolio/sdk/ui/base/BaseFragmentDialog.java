/*
 * Gives a BaseFragment a dialog-like look: on each start it sets the root's width to UIHelper's
 * dialog width and puts a touch listener on the host window's decor view, replacing any previous
 * one.
 */
package com.dalrolio.sdk.ui.base;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.UIHelper;

/**
 * @Desc 封装公共处理
 */
public abstract class BaseFragmentDialog<T extends ViewBinding, A extends BaseActivity<?>> extends BaseFragment<T, A> {

    @Override
    public void onStart() {
        super.onStart();
        ViewGroup.LayoutParams layoutParams = mBinding.getRoot().getLayoutParams();
        layoutParams.width = UIHelper.getDialogWidthPixels(mActivity);
        mBinding.getRoot().setLayoutParams(layoutParams);
        mActivity.getWindow().getDecorView().setOnTouchListener((v, event) -> {
            v.performClick();
            // v is the decor view itself, so the touch is consumed unless the decor's id is
            // R.id.container.
            return v.getId() != R.id.container;
        });
    }
}
