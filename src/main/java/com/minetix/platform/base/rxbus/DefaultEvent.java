package com.minetix.platform.base.rxbus;

/** An event with no payload; subscribers tell posts apart by tag. */
public class DefaultEvent {
}
