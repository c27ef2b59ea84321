/*
 * Payment settings: the base game, channel and package ids plus a public key assigned after
 * construction.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.base.BaseConfig;

/**
 * @Description 支付必要配置.
 */
public class PayConfig extends BaseConfig {

    public String publicKey;

    public PayConfig(int gameId, int channel, String pkgId) {
        super(gameId, channel, pkgId);
    }

}
