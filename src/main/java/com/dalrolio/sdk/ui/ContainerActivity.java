/*
 * Single host activity that shows SDK screens as fragments inside R.id.container.
 * UIHelper.startActivity puts the fragment class name, an argument bundle and, when started from
 * an Activity, a landscape orientation into the intent, and onCreate reads them back to show the
 * first screen. replace switches screens: BaseFragment instances go onto a back stack named by
 * their fragment name, and BaseDialogFragment instances are shown as dialogs. backStack pops one
 * entry, or finishes the activity when none is left to return to. attachBaseContext wraps the base
 * context first, so resources resolve in the language set in EPConfig.
 */
package com.dalrolio.sdk.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.base.ui.databinding.EpContainerLayoutBinding;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.ui.base.BaseActivity;
import com.dalrolio.sdk.ui.base.BaseDialogFragment;
import com.dalrolio.sdk.ui.base.BaseFragment;
import com.dalrolio.sdk.utils.Convert;
import com.dalrolio.sdk.utils.Utils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Hosts all fragments to manage UI switching.
 */
public class ContainerActivity extends BaseActivity<EpContainerLayoutBinding> {
    private static final String TAG = "ContainerActivity";

    private FragmentManager mFragmentManager;

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(MyContextWrapper.wrap(baseContext));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // UIHelper only adds this extra when the caller is an Activity, so -1 covers other
        // callers. Only a landscape value is applied, and it is set before super.onCreate.
        int orientation = getIntent().getIntExtra("screen_orientation", -1);
        if (Utils.isLandscapeOrientation(orientation)) {// Apply the landscape orientation passed by the caller.
            setRequestedOrientation(orientation);
        }

        super.onCreate(savedInstanceState);

        // This must be set before the first replace call, because replace returns early while it
        // is null.
        mFragmentManager = getSupportFragmentManager();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // This runs only on a fresh start. After recreation the fragment manager restores its own
        // fragments, and adding the first screen again would stack a duplicate.
        if (savedInstanceState == null)
            replace(null, UIHelper.getFragmentClass(getIntent().getStringExtra("fragment_name")), bundle);
    }

    @Override
    protected EpContainerLayoutBinding getViewBinding() {
        return EpContainerLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Hides the old target Fragment and displays the new target by
     * the new fragment tag.
     *
     * @param oldTarget  the old target fragment.
     * @param newTarget  the new target fragment.
     */
    @Override
    public void replace(Fragment oldTarget, Fragment newTarget) {
        // A call made before onCreate or after the manager is destroyed is dropped; the only trace
        // is this log.
        if (mFragmentManager == null || mFragmentManager.isDestroyed()) {
            Log.e(TAG, "replace fragment failed ! fragmentManager=" + mFragmentManager);
            return;
        }

        if (newTarget instanceof BaseFragment) {
            // The fragment name is both the manager tag and the back-stack entry name, so a screen
            // that is already added is brought back instead of added twice.
            String newFragmentTag = ((BaseFragment<?, ?>) newTarget).getFragmentName();
            BaseFragment<?, ?> newFragment = (BaseFragment<?, ?>) mFragmentManager.findFragmentByTag(newFragmentTag);
            if (newFragment != null) {//The fragment already exists and needs to be displayed in the foreground
                // Flag 0 pops every entry above the one with this name and keeps that entry. The
                // fragment is then shown explicitly because a later replace may have hidden it.
                mFragmentManager.popBackStack(newFragmentTag, 0);
                mFragmentManager.beginTransaction()
                        .show(newFragment)
                        .commitAllowingStateLoss();
            } else {
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                if (oldTarget != null)
                    transaction.hide(oldTarget);    // Hide the old target
                // Naming the entry with the tag lets popBackStack by name return here, and lets
                // backStack undo both the hide and the add.
                transaction.addToBackStack(newFragmentTag);
                // setCustomAnimations only affects operations added after it, so the hide above is
                // not animated while the new fragment slides in.
                transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom)
                        .add(R.id.container, newTarget, newFragmentTag)
                        .show(newTarget)
                        .commitAllowingStateLoss();
            }
        } else if (newTarget instanceof BaseDialogFragment) {
            // Dialog fragments are not added to the back stack here. A non-null old target is cast
            // to BaseDialogFragment, so callers must pass a dialog fragment or null.
            if (oldTarget != null) {
                ((BaseDialogFragment) oldTarget).dismissAllowingStateLoss();  //Close old dialogFragment
            }
            ((BaseDialogFragment) newTarget).show(mFragmentManager, newTarget.getTag());
        } else {
            Log.e(TAG, "Fragment mismatch !");
        }
    }

    @Override
    public void backStack() {
        if (mFragmentManager.getBackStackEntryCount() > 1) {
            Log.d(TAG, "Call backStack() method, execute popBackStack() !");
            // The pop runs immediately, so getFragments below already reflects the state after it.
            mFragmentManager.popBackStackImmediate();
            List<Fragment> fragmentList = mFragmentManager.getFragments();//to prevent accidental display of blank windows
            // The last fragment in the manager's list is treated as the one now on top. If it is a
            // dialog fragment, its dialog is shown again and the fragment is marked visible, and
            // requireNonNull throws if it has no dialog.
            Fragment fragment = fragmentList.get(fragmentList.size() - 1);
            if (fragment instanceof BaseDialogFragment) {
                Objects.requireNonNull(((BaseDialogFragment<?, ?>) fragment).getDialog()).show();
                mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        } else {
            Log.i(TAG, "Call backStack() method, execute finish() !");
            super.finish();
        }
    }

    public static class MyContextWrapper extends ContextWrapper {

        public MyContextWrapper(Context base) {
            super(base);
        }

        /**
         * When EPConfig.language maps to no locale, the original context is wrapped unchanged.
         */
        public static ContextWrapper wrap(Context context) {
            Locale locale = Convert.languageToLocale(EPConfig.language);
            if (locale != null) {
                Resources res = context.getResources();
                Configuration configuration = new Configuration();
                DisplayMetrics displayMetrics = res.getDisplayMetrics();
                // The new configuration starts from defaults and receives only the locale and the
                // display's densityDpi.
                configuration.setToDefaults();
                configuration.setLocale(locale);
                configuration.densityDpi = displayMetrics.densityDpi;
                // Create a context with the configured locale, keeping the current density.
                context = context.createConfigurationContext(configuration);
            }
            return new MyContextWrapper(context);
        }
    }
}
