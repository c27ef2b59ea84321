package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.EPCallback;

import java.util.List;

/**
 * Call localizedProducts with the store's product ids before getProductDetails, which fetches
 * details for them.
 */
@SuppressWarnings("all")
public interface IGlobalPayChannel extends IPayChannel {

    /**
     * 获取商店中的商品详情.
     *
     * @param callback  获取结果的回调接口.
     */
    void getProductDetails(EPCallback<List<EPProduct>> callback);

    /**
     * 设置当前商店中已配置的相关商品的ID. 随后, 通过{@link #getProductDetails(EPCallback)}方法拉取商品信息.
     *
     * @param inappSet  内购性质的商品id列表.
     * @param subsSet   订阅性质的商品id列表.
     */
    void localizedProducts(List<String> inappSet, List<String> subsSet);

}
