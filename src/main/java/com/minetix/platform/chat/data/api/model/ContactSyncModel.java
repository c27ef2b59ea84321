/*
 * Holds a list of user info records; the list starts null.
 */
package com.minetix.platform.chat.data.api.model;

import com.minetix.platform.foudation.data.model.UserInfo;

import java.util.List;

public class ContactSyncModel {
    public List<UserInfo> userInfos;
}
