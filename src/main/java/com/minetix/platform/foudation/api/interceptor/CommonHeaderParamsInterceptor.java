package com.minetix.platform.foudation.api.interceptor;

import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the server which account a request is for: app, server, user and device of the
 * logged-in account (or of the account being logged in).
 */
public class CommonHeaderParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Account account = AccountHelper.getInstance().getAccount();
        if (account != null) {
            put(builder, "appId", account.getAppId());
            put(builder, "serverId", String.valueOf(account.getServerId()));
            put(builder, "userId", account.getUserId());
            put(builder, "deviceId", account.getDeviceId());
        }
        return chain.proceed(builder.build());
    }

    private static void put(Request.Builder builder, String name, String value) {
        if (value != null) {
            builder.header(name, value);
        }
    }
}
