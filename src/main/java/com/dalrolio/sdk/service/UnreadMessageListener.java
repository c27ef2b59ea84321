/*
 * Receives an unread message count and the service channel it belongs to.
 */
package com.dalrolio.sdk.service;

/**
 * Unread message listener
 */
public interface UnreadMessageListener {
    void onMessageCountArrived(int serviceChannel, int count);
}
