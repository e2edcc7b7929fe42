/*
 * Maps event type ids to their own EventTypeStrategy, differing only in threshold, and holds byte
 * limits for single records and total storage.
 */
package com.dalveren.shopeetracker.strategy

object EventTypeStrategyManager {
    val dic: Map<Int, EventTypeStrategy> = mapOf(2 to EventTypeStrategy(threshold = 30), 3 to EventTypeStrategy(threshold = 5), 4 to EventTypeStrategy(threshold = 1), 5 to EventTypeStrategy(threshold = 5))
    const val singMaxByte = 200 * 1024 //单条记录的最大字节数，超标记录忽略
    const val totalMaxBytes = 10 * 1024 * 1024 //最多占用 10 MB的硬盘空间
    /**
     * Gives the keys of dic in insertion order: 2, 3, 4, 5.
     */
    val sendIds: List<Int>
        get() = dic.map { it.key }
    //兼容旧版的埋点
    val legacyIds = listOf(0,1)
}
