package com.dalveren.shopeetracker.manager

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * One tracking session per process. Each read of sequenceId gives the next number, so the events
 * of a session are numbered in the order they are formatted.
 */
object SessionManager {
    val sessionId: String = UUID.randomUUID().toString()

    private val sequence = AtomicLong(0)

    val sequenceId: Long
        get() = sequence.incrementAndGet()
}
