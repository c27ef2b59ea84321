package com.minetix.platform.chat.data.util;

import com.minetix.platform.base.util.ExecutorFactory;

/**
 * The chat module's name for the SDK executors: runOnUiThread, execLocalTask and cancelAll are
 * ExecutorFactory's, so chat and the other SDK modules share one local thread.
 */
public class ChatExecutorFactory extends ExecutorFactory {
}
