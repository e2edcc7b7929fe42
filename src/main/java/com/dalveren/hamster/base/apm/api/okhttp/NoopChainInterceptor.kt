package com.dalveren.hamster.base.apm.api.okhttp
import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

object NoopChainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain?): Response {
        // The cast throws if the chain is null or is not a RealInterceptorChain.
        val request = (chain as RealInterceptorChain).request
        // Forwards the request unchanged, so the response is whatever the rest of the chain
        // returns.
        return chain.proceed(request)
    }
}
