/*
 * Declares a payment channel's lifecycle: init with activity, config, monitor and listener,
 * enterGame once in game, then pay, onActivityResult forwarding and onDestroy, plus
 * getPayChannelId.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.IBaseVersion;

/**
 * @Description 支付渠道.
 */
@SuppressWarnings("all")
public interface IPayChannel extends IBaseVersion {

    /**
     * 初始化支付渠道.
     */
    void init(Activity activity, PayConfig config, IPayMonitor monitor, PayListener listener);

    /**
     * 进入游戏后调用.
     */
    void enterGame();

    void onDestroy(Activity activity);

    void pay(Activity activity, EPUser user, EPPayParams params);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 获取支付渠道ID.
     */
    int getPayChannelId();

}
