package com.dalveren.hamster.base.apm.api.okhttp

import unnamed.CallEventListener
import unnamed.HttpCall

object NoopEventListenerFactory : CallEventListener.Factory {
    /**
     * Accepts a null call and returns a new listener every time.
     */
    override fun create(call: HttpCall?): CallEventListener {
        return NoopEventListener()
    }
}
