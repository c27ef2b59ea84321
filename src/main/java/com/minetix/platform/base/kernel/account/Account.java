/*
 * Plain holder of one user's identity (app id, user id, device id, server id and server type name,
 * plus an area type) read and replaced through getters and setters that apply no checks.
 */
package com.minetix.platform.base.kernel.account;

/**
 * User information entity
 */

public class Account {

  private String appId;

  private int areaType;

  private String deviceId;

  private String userId = "";

  private int serverId;

  private String serverTypeName;

  /**
   * Argument order differs from the two-argument constructor: here appId comes first and the user
   * id third.
   */
  public Account(
      String appId, int serverId, String uid, String deviceId, int areaType, String serverTypeName) {
    this.userId = uid;
    this.appId = appId;
    this.serverId = serverId;
    this.deviceId = deviceId;
    this.areaType = areaType;
    this.serverTypeName = serverTypeName;
  }

  /**
   * Leaves serverId and areaType at 0 and deviceId and serverTypeName null; a null uid overwrites
   * the "" default.
   */
  public Account(String uid, String appId) {
    this.userId = uid;
    this.appId = appId;
  }

  public String getServerTypeName() {
    return serverTypeName;
  }

  public void setServerTypeName(String serverTypeName) {
    this.serverTypeName = serverTypeName;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String uid) {
    this.userId = uid;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public int getAreaType() {
    return areaType;
  }

  public void setAreaType(int areaType) {
    this.areaType = areaType;
  }

  public int getServerId() {
    return serverId;
  }

  public void setServerId(int serverId) {
    this.serverId = serverId;
  }
}
