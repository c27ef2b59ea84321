package com.dalrolio.sdk.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The screen that shows the SDK's fragments and dialog fragments one after another. */
public interface IController {
    void replace(Fragment oldTarget, Fragment newTarget);

    void replace(Fragment oldTarget, Class<? extends Fragment> fragment, Bundle args);

    void replace(Fragment oldTarget, String fragment, Bundle args);

    void selectedFragment(Fragment fragment);

    void backStack();
}
