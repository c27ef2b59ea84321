package com.dalrolio.sdk.base;

/** A lifecycle observer that overrides only the calls it needs. */
public abstract class ActivityLifecycleAdapter extends BaseAppLifecycle {
}
