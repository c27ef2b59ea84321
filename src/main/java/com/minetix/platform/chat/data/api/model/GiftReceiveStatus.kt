/*
 * Integer claim states for a golden egg, from claimable (0) through expired (3) to daily limit
 * reached (5).
 */
package com.minetix.platform.chat.data.api.model

object GiftReceiveStatus {

    const val STATUS_Normal = 0          //金蛋可领
    const val STATUS_Success = 1         //金蛋已领
    const val STATUS_Rushing = 2         //金蛋已抢完
    const val STATUS_Expired = 3         //金蛋已过期
    const val STATUS_Received = 4        //金蛋已领取过
    const val STATUS_DailyLimit = 5      //金蛋当日领取达到上限

}
