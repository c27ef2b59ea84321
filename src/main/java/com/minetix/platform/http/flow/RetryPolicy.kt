package com.minetix.platform.http.flow

import kotlin.math.pow

/**
 * 重试策略配置
 *
 * - [maxRetries]：最大重试次数
 * - [retryCondition]：判断错误是否应重试
 * - [delayStrategy]：指数退避延时函数（参数为第N次尝试，返回等待毫秒）
 */
data class RetryPolicy(
    val maxRetries: Int = 1,
    val retryCondition: (Throwable) -> Boolean = { it.shouldRetry() },
    val delayStrategy: (Long) -> Long = { attempt ->
        (1000L * 2.0.pow(attempt.coerceAtMost(5).toInt())).toLong() // 最多 32 秒
    }
)
