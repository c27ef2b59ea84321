package com.dalrolio.sdk.push;

/** Settings handed to a push channel's initPush. */
public class PushConfig {
}
