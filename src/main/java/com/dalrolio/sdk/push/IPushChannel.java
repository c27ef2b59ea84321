package com.dalrolio.sdk.push;

import android.content.Context;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.IBaseVersion;

/**
 * 推送渠道的接口
 */
public interface IPushChannel<T extends PushConfig> extends IBaseVersion {

    /**
     * 初始化PUSH插件
     *
     * @param context  上下文
     * @param config   push配置
     * @param listener 绑定Push Token 结果的监听器
     */
    void initPush(Context context, PushConfig config, OnPushTokenListener listener);

    /**
     * 用户登录成功会触发此方法
     *
     * @param context 上下文
     * @param user    {@link EPUser}
     */
    void loginSuccess(Context context, EPUser user);

    /**
     * 用户主动登出成功会触发此方法
     *
     * @param context 上下文
     */
    void logoutSuccess(Context context);

    /**
     * 注销当前账号成功会触发此方法
     *
     * @param context 上下文
     */
    void deleteAccountSuccess(Context context);
}
