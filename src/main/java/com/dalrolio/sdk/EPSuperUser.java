package com.dalrolio.sdk;

/** A passport account: its id and session token. */
public class EPSuperUser {
    private final long userId;
    private final String token;

    public EPSuperUser(long userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public long getUserId() { return userId; }

    public String getToken() { return token; }
}
