package com.galsaren.android.utils;

/** The time of an event, formatted with ElexConstants.TIME_PATTERN in the config's time zone. */
public interface ITime {
    String getTime();
}
