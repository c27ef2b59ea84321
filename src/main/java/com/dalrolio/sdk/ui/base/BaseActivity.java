/*
 * Base activity for the SDK's fragment screens: onCreate marks the window secure, builds the
 * subclass's view binding and shows its root. Replacing by fragment name or class funnels down to
 * the replace overload that takes a fragment instance, with UIHelper resolving the class and
 * creating the instance. Fragments report themselves through selectedFragment, which keeps the
 * latest one in mCurrentFragment.
 */
package com.dalrolio.sdk.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.ui.UIHelper;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements IController {

    protected T mBinding;
    protected Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
    }

    @Override
    public void replace(Fragment layout, Class<? extends Fragment> fragment, Bundle args) {
        replace(layout, UIHelper.createFragment(fragment, args));
    }

    @Override
    public void replace(Fragment layout, String fragment, Bundle args) {
        replace(layout, UIHelper.getFragmentClass(fragment), args);
    }

    @Override
    public void selectedFragment(Fragment fragment) {
        this.mCurrentFragment = fragment;
    }

    protected abstract T getViewBinding();

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
