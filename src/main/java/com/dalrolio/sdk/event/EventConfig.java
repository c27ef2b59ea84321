package com.dalrolio.sdk.event;

/** Settings handed to an event channel's onDeferInit. */
public class EventConfig {
}
