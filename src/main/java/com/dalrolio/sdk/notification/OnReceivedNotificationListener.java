/*
 * Receives the data string carried by the notification that opened the game.
 */
package com.dalrolio.sdk.notification;

public interface OnReceivedNotificationListener {
    void onReceivedNotification(String message);
}
