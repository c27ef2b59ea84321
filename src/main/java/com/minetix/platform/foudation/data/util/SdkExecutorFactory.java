package com.minetix.platform.foudation.data.util;

import com.minetix.platform.base.util.ExecutorFactory;

/**
 * 执行线程: the executors live in base ExecutorFactory (same API), joined there.
 */
public class SdkExecutorFactory extends ExecutorFactory {
}
