/*
 * Keeps one event type's send settings and adapts them to send results: failHandle backs off,
 * while successHandle restores the values given to the constructor.
 */
package com.dalveren.shopeetracker.strategy

import kotlin.math.max
import kotlin.math.min

class EventTypeStrategy(enable: Boolean = true, threshold: Int = 20, interval: Int = 10, sendCount: Int = 100) {
    var enable = true //关掉类型，缓存会缓存且不会回传
    var threshold = 20 //阈值
    var currentCount = 0 //当前累积
    var lastSendTime: Long = 0 //上次发送的时间
    var interval = 10 //发送时间间隔
    var sendCount = 100 //单次参报数量

    var defaultInterval = 10 //默认发送间隔
    var defaultSendCount = 100 //默认单次发送数量
    private val minSendCount = 1 //允许发送的最小数量
    private val maxInterval = 600 //允许的最大时间间隔

    init {
        this.enable = enable
        this.threshold = threshold
        this.interval = interval
        this.sendCount = sendCount
        // Defaults take the constructor values, so successHandle resets to these rather than to
        // the field initializers.
        defaultInterval = interval
        defaultSendCount = sendCount
    }

    /**
     * 发送失败处理
     */
    fun failHandle() {
        // Example: sendCount 100 halves to 50, 25, and so on, never below 1, while interval 10
        // doubles to 20, 40, and so on, capped at 600.
        sendCount = max(minSendCount, sendCount / 2)
        interval = min(maxInterval, interval * 2)
    }

    /**
     * 发送成功处理
     */
    fun successHandle() {
        sendCount = defaultSendCount
        interval = defaultInterval
    }
}
