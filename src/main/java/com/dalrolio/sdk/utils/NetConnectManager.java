package com.dalrolio.sdk.utils;

/**
 * The game SDK's name for the network state monitor of com.open.sdk.tools.utils: same class,
 * static members (init, destroy, add/removeNetStateListener, OnNetStateListener) inherited.
 */
public class NetConnectManager extends com.open.sdk.tools.utils.NetConnectManager {
}
