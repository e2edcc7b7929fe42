/*
 * One shared factory object that hands every call a new NoopEventListener.
 */
package com.dalveren.hamster.base.apm.api.okhttp
import okhttp3.EventListener
import okhttp3.Call

object NoopEventListenerFactory : EventListener.Factory {
    override fun create(call: Call): EventListener {
        return NoopEventListener()
    }
}
