/*
 * Configures the shared HttpConfig with defaults, the error-tip handler, the base URL and a common
 * header interceptor, then passes it to HttpExecutor.
 */
package com.minetix.platform.foudation.api.base;

import android.content.Context;

import com.minetix.platform.foudation.api.interceptor.CommonHeaderParamsInterceptor;
import com.minetix.platform.http.HttpExecutor;
import com.minetix.platform.http.config.HttpConfig;
import com.minetix.platform.http.error.ErrorMsgTipsInterface;

/**
 * 网络HttpClient client
 * 请使用HttpExecutor发起网络请求
 */
public class HttpClientInit {

    public static void init(Context context, ErrorMsgTipsInterface errorMsgTipsInterface) {
        HttpConfig config = HttpConfig.getInstance();

        // Reading HostConfig.getBaseUrl here triggers host initialisation, so
        // URLConfig.SERVER_TYPE must be set before this method runs.
        config.initDefault(context)
                .setErrorMsgTipsInterface(errorMsgTipsInterface)
                .setGeneralBaseUrl(HostConfig.getBaseUrl())
                .addHeaderParamsInterceptor(new CommonHeaderParamsInterceptor());
        HttpExecutor.initialize(config);
    }

}
