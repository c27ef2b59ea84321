/*
 * Immutable login values for a connection. Two instances are equal when userName, password and
 * endPoint all match, with null equal to null, and hashCode hashes the same three fields.
 * Instances therefore behave consistently as map or set keys.
 */
package com.minetix.platform.http.mms.common;

import java.util.Objects;

/** The account a connection logs in with. */
public class UserInfo {
    private final String userName;
    private final String password;
    private final String endPoint;

    public UserInfo(String userName, String password, String endPoint) {
        this.userName = userName;
        this.password = password;
        this.endPoint = endPoint;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserInfo)) return false;
        UserInfo u = (UserInfo) o;
        return Objects.equals(userName, u.userName) && Objects.equals(password, u.password) && Objects.equals(endPoint, u.endPoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userName, password, endPoint);
    }

    @Override
    public String toString() {
        // The password is left out of the text form.
        return "UserInfo{userName=" + userName + ", endPoint=" + endPoint + "}";
    }
}
