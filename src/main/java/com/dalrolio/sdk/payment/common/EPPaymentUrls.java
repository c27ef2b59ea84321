/*
 * Chooses payment gateway addresses from EPConfig.env and region. getDomains lists the host names
 * that EPPaymentApi.ping probes. getUrl joins a base, the fixed API path and an endpoint name from
 * PaymentMethod. An empty base falls back to the environment's default, so requests still have an
 * address before ping picks one.
 */
package com.dalrolio.sdk.payment.common;

import android.text.TextUtils;

import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.utils.UrlUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 支付内部方法使用.
 */
@SuppressWarnings("all")
public class EPPaymentUrls {

    /**
     * Key under which ping caches the chosen gateway through SPUtil.
     */
    public static final String EP_PAYMENT_URL = "payment_url";

    private final static String paymentCNUrl = "https://payment-cn.example";
    private final static String paymentTestUrl = "https://sandbox-payment.example";
    private final static String paymentCNTestUrl = "https://sandbox-payment-cn.example";
    private final static String paymentDevUrl = "https://develop-payment.example";
    private final static String paymentCNDevUrl = "https://develop-payment-cn.example";
    private final static String paymentUrl = "https://payment.example";
    private final static String paymentBackupUrl1 = "https://payment-backup1.example";
    private final static String paymentBackupUrl2 = "https://payment-backup2.example";

    private final static String apiPath = "/api/v1/";

    /**
     * Source-only annotation type used to hold endpoint name constants that are appended after the
     * API path.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethod {
        String GET_PRODUCT_DETAILS = "get_product_infos"; // 获取商品配置
        String CREATE_ORDER = "create_order";               // 预创建支付订单号
        String VERIFY_ORDER = "verify_order";              // 订单支付结果通知
        String CONSUME_WELFARE = "consume_welfare";              // 福利(消耗性商品)的核销
    }

    /**
     * Any env other than 0, 1 or 2 matches no case and leaves the result null.
     */
    private static String getPaymentBaseUrl() {
        String baseUrl = null;
        // env: 0-正式, 1-沙盒, 2-开发
        switch (EPConfig.env) {
            case 0:
                baseUrl = EPConfig.isCNRegion() ? paymentCNUrl : paymentUrl;
                break;
            case 1:
                baseUrl = EPConfig.isCNRegion() ? paymentCNTestUrl : EPConfig.sandbox(paymentTestUrl);
                break;
            case 2:
                baseUrl = EPConfig.isCNRegion() ? paymentCNDevUrl : paymentDevUrl;
                break;
        }

        return baseUrl;
    }

    /**
     * Only non-CN production returns three hosts, the main one and two backups, so only there does
     * ping compare domains; the other cases for env 0, 1 or 2 return one host.
     */
    public static String[] getDomains() {
        List<String> urls = new ArrayList<>();
        switch (EPConfig.env) {
            case 0:
                if (EPConfig.isCNRegion()) {
                    urls.add(UrlUtils.getDomain(paymentCNUrl));
                } else {
                    urls.add(UrlUtils.getDomain(paymentUrl));
                    urls.add(UrlUtils.getDomain(paymentBackupUrl1));
                    urls.add(UrlUtils.getDomain(paymentBackupUrl2));
                }
                break;
            case 1:
                urls.add(UrlUtils.getDomain(EPConfig.isCNRegion()
                        ? paymentCNTestUrl : EPConfig.sandbox(paymentTestUrl)));
                break;
            case 2:
                urls.add(UrlUtils.getDomain(EPConfig.isCNRegion()
                        ? paymentCNDevUrl : paymentDevUrl));
                break;
        }
        return urls.toArray(new String[0]);
    }

    /**
     * 使用当前环境的默认支付网关拼接接口地址.
     *
     * @return
     */
    public static String getUrl(String path) {
        return getUrl(getPaymentBaseUrl(), path);
    }

    public static String getUrl(String baseUrl, String path) {
        // For example, outside CN with env 2, a null base becomes the development gateway, and
        // CREATE_ORDER yields that base followed by /api/v1/create_order.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = getPaymentBaseUrl();
        }
        return baseUrl + apiPath + path;
    }

}
