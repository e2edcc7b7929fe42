package com.dalveren.hamster.base.apm.api.okhttp
import okhttp3.EventListener

/**
 * Adds no overrides, so it behaves exactly like the base EventListener.
 */
class NoopEventListener : EventListener()
