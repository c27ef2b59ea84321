/*
 * Lazily resolves the server addresses for the environment chosen by URLConfig.SERVER_TYPE and
 * caches them in two static fields. Each getter calls init on first use, which initialises
 * HostAddrManager, fetches the HostAddr for the type and maps the type to an AddrName. Changing
 * SERVER_TYPE after the first getter call has no effect, because the cached values are kept.
 */
package com.minetix.platform.foudation.api.base;

/**
 * 媒体的host配置项
 * 测试线、开发线、正式线等
 */
public class HostConfig {

    private static HostAddr CONFIG;

    private static AddrName CONFIG_NAME;

    public static String getBaseUrl() {
        if (CONFIG == null) {
            init();
        }

        return CONFIG.getHttpUrl();
    }

    public static String getWebSocketUrl() {
        if (CONFIG == null) {
            init();
        }
        return CONFIG.getWsUrl();
    }

    /**
     * 获取当前的CDN地址
     */
    public static String getCDNUrl() {
        if (CONFIG == null) {
            init();
        }
        return CONFIG.getCdnUrl();
    }

    private static void init() {

        HostAddrManager.INSTANCE.initAddr();

        CONFIG = HostAddrManager.INSTANCE.getHostAddr(URLConfig.SERVER_TYPE);
        CONFIG_NAME = getAddrNameByType(URLConfig.SERVER_TYPE);

    }

    /**
     * Linear search over the enum. An unknown type, such as 7, falls back to ONLINE, so the result
     * is never null.
     */
    private static AddrName getAddrNameByType(int serverType) {
        AddrName[] addrNames = AddrName.values();
        for (AddrName name : addrNames) {
            if (name.getServerType() == serverType) {
                return name;
            }
        }
        return AddrName.ONLINE;
    }


    public static String getServerTypeName(int serverType) {
        AddrName addrName = getAddrNameByType(serverType);

        return addrName.getName();
    }

    public static AddrName getCONFIGName() {
        if (CONFIG_NAME == null) {
            init();
        }
        return CONFIG_NAME;
    }

    public static HostAddr getCONFIG() {
        if (CONFIG == null) {
            init();
        }
        return CONFIG;
    }

    /**
     * Environments and their numeric types, 0 to 3, which are matched against
     * URLConfig.SERVER_TYPE.
     */
    public enum AddrName {
        OFFLINE(0, "dev"),
        QA_LINE(1, "test"),
        ALPHA_LINE(2, "alpha"),
        ONLINE(3, "online");
        private final int serverType;
        private final String name;

        AddrName(int serverType, String name) {
            this.serverType = serverType;
            this.name = name;
        }


        public int getServerType() {
            return serverType;
        }


        public String getName() {
            return name;
        }
    }
}
