package com.dalveren.shopeetracker.eventhandler

import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.strategy.EventTypeStrategyManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicLong

/**
 * Events waiting to be sent, one queue a type, oldest first. Past totalMaxBytes the oldest
 * events are dropped.
 */
object EventRepository {

    private val queues = ConcurrentHashMap<Int, ConcurrentLinkedDeque<UserAction>>()
    private val totalBytes = AtomicLong(0)

    private fun queueOf(type: Int) = queues.getOrPut(type) { ConcurrentLinkedDeque() }

    fun add(userAction: UserAction) {
        queueOf(userAction.type).addLast(userAction)
        totalBytes.addAndGet(sizeOf(userAction))
        trim()
    }

    fun batchAdd(userActions: List<UserAction>) {
        userActions.forEach { add(it) }
    }

    /**
     * The oldest events of a type, at most count of them; they stay queued until removed.
     */
    fun load(type: Int, count: Int): List<UserAction> = queueOf(type).take(count)

    fun remove(userActions: Collection<UserAction>) {
        userActions.forEach { action ->
            if (queueOf(action.type).remove(action)) {
                totalBytes.addAndGet(-sizeOf(action))
            }
        }
    }

    fun removeType(type: Int) {
        queues.remove(type)?.forEach { totalBytes.addAndGet(-sizeOf(it)) }
    }

    fun count(type: Int): Int = queues[type]?.size ?: 0

    fun types(): Set<Int> = queues.keys.toSet()

    private fun sizeOf(userAction: UserAction): Long = userAction.actionData?.length?.toLong() ?: 0L

    private fun trim() {
        while (totalBytes.get() > EventTypeStrategyManager.totalMaxBytes) {
            val oldest = queues.values.filter { it.isNotEmpty() }.minByOrNull { it.peekFirst()?.id ?: Long.MAX_VALUE }
                ?: return
            oldest.pollFirst()?.let { totalBytes.addAndGet(-sizeOf(it)) }
        }
    }
}
