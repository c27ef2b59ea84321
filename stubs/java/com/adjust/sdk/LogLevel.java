// Stand-in for com.adjust.sdk.LogLevel (Adjust Android SDK v5): the log level the app sets.
package com.adjust.sdk;

public enum LogLevel {
    DEBUG
}
