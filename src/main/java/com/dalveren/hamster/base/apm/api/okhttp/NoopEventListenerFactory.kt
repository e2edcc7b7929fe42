package com.dalveren.hamster.base.apm.api.okhttp

import okhttp3.Call
import unnamed.CallEventListener

object NoopEventListenerFactory : CallEventListener.Factory {
    /**
     * Accepts a null call and returns a new listener every time.
     */
    override fun create(call: Call?): CallEventListener {
        return NoopEventListener()
    }
}
