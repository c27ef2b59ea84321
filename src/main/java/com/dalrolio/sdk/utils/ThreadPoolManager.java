package com.dalrolio.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolManager {
    /** Runs tasks one after another on one background thread. */
    public static final ExecutorService SINGLE_EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadPoolManager() { }
}
