package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.IMonitor;

/**
 * @Description 支付流程的日志监听.
 */
@SuppressWarnings("all")
public interface IPayMonitor extends IMonitor {

    /**
     * 初始化SDK时, 商店(Google/Apple)启动失败.
     */
    void initStoreFailed(int code, String message);

    /**
     * 当前支付渠道请求商店获取相关商品的详情数据结束.
     */
    void getProductDetailsFinish(int code, String message);

    /**
     * 请求支付开始.
     */
    void paymentStart(EPUser ePUser, EPPlayer ePPlayer, EPPayParams ePPayParams);

    /**
     * 请求支付结束.
     *
     * @param message - 请求结果的描述
     * @param resultCode - 请求结果
     * @param order - 订单信息
     */
    void paymentFinish(int resultCode, String message, EPOrder order);

    /**
     * 调用商店支付(调起商店支付界面)开始.
     */
    void purchaseStart(EPOrder order);

    /**
     * 请求调用商店支付(调起商店支付界面)结束.
     *
     * @param message - 结果详情描述
     * @param resultCode - 支付请求的结果
     */
    void purchaseFinish(int resultCode, String message, EPOrder order);

    /**
     * 更新本地订单记录结束.
     */
    void updateLocalDbFinish(int resultCode);

    /**
     * 客户端上报订单验证结束.
     *
     * @param errMsg - 上报订单的响应
     * @param code - 上报结果
     */
    void verifyReceiptFinish(int code, String errMsg, EPOrder order);

    /**
     * 客户端上报订单验证开始.
     */
    void verifyReceiptStart(EPOrder order);

    /**
     * 请求商店确认订单结束.
     * @param code - 确认结果
     * @param errMsg
     * @param order
     */
    void acknowledgePurchaseFinish(int code, String errMsg, EPOrder order);

    /**
     * 订单记录首次存入本地结束.
     *
     * @param resultCode - 请求结果处理
     */
    void insertLocalDbFinish(int resultCode, String message, EPOrder order);

    /**
     * 启动上报订单服务开始.
     *
     * @param enumMessage - 上报订单触发点
     */
    void queryPurchasesStart(String enumMessage);

    /**
     * 启动上报订单服务结束.
     * @param errMsg - 结果详情描述
     * @param resultCode - 请求结果
     * @param enumMessage - 上报订单触发点
     * @param size - 订单数量
     */
    void queryPurchasesFinish(int resultCode, String errMsg, String enumMessage, int size);

    /**
     * 请求修复订单.
     *
     * @param order
     */
    void repairOrderRequest(EPOrder order);

    /**
     * 订单修复结束
     * @param errMsg - 结果详情描述
     * @param resultCode - 修复结果
     */
    void repairedFinish(int resultCode, String errMsg, EPOrder order);


    /**
     * 查询商品Id请求开始
     *
     * @param productIds - 客户端请求查询的商品id
     */
    void queryProductStart(String productIds);

    /**
     * 查询商品Id请求结束
     *
     * @param resultCode - 请求结果处理
     * @param message - 结果描述
     * @param productDetail - 客户端请求查询商品的详细消息
     */
    void queryProductFinish(int resultCode, String message, String productDetail);


    void createOrderStart(String userId, String playerId, String productId, String payload);

    void createOrderFinish(int resultCode, String message, EPOrder order);

    void consumePurchaseFinish(int resultCode, String message, EPOrder order);
}
