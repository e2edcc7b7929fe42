package com.dalveren.shopeetracker

/**
 * Hands out the tracker's shared parts.
 */
object Injection {
    private val eventSender by lazy { EventSender() }

    @JvmStatic
    fun provideEventSender(): EventSender = eventSender
}
