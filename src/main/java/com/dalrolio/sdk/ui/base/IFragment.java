package com.dalrolio.sdk.ui.base;

public interface IFragment {
    /** Back stack tag of the fragment. */
    String getFragmentName();
}
