/*
 * Holds one shared instance that stores two optional callbacks and forwards calls to them:
 * sendBeforeData hands content to the before-send listener, and sendDataBack hands a status code
 * and result to the logger listener. Every setter and sender first checks the isUnitTest flag and
 * does nothing when it is false. A send with no listener set does nothing.
 */
package com.galsaren.android;

public class LoggerManager {

  private static LoggerManager instance;

  // 是否是开发(unit test)模式
  private final static Boolean isUnitTest = true;
  private SendDataLoggerListener mLoggerListener = null;
  private BeforeSendDataLoggerListener mBeforeSendDataLoggerListener = null;

  public interface SendDataLoggerListener {
    void onLogger(int statusCode, String result);
  }

  public interface BeforeSendDataLoggerListener {
    void onSendData(String content);
  }

  /**
   * Creates the instance on the first call and returns that same object afterwards; the private
   * constructor makes this the only way to get one.
   */
  public static LoggerManager getInstance() {
    if (instance == null) {
      instance = new LoggerManager();
    }

    return instance;
  }

  private LoggerManager() {

  }

  /**
   * Replaces any earlier listener; passing null clears it, so later sendDataBack calls do nothing.
   */
  public void setSendDataLoggerListener(SendDataLoggerListener listener) {
    if (isUnitTest == false) {
      return;
    }
    mLoggerListener = listener;
  }

  public void setBeforeSendDataLoggerListener(BeforeSendDataLoggerListener listener) {
    if (isUnitTest == false) {
      return;
    }
    mBeforeSendDataLoggerListener = listener;
  }

  public void sendDataBack(int statusCode,String result) {
    if (isUnitTest == false) {
      return;
    }

    if (mLoggerListener != null) {
      mLoggerListener.onLogger(statusCode,result);
    }
  }

  /**
   * The listener runs synchronously on the caller's thread, so a slow callback delays the caller.
   */
  public void sendBeforeData(String result) {
    if (isUnitTest == false) {
      return;
    }

    if (mBeforeSendDataLoggerListener != null) {
      mBeforeSendDataLoggerListener.onSendData(result);
    }
  }
}
