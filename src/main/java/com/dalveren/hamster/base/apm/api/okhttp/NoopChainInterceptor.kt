package com.dalveren.hamster.base.apm.api.okhttp

import unnamed.HttpResponse
import unnamed.Interceptor2
import okhttp3.internal.http.RealInterceptorChain

object NoopChainInterceptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain?): HttpResponse {
        // The cast throws if the chain is null or is not a RealInterceptorChain.
        val request = (chain as RealInterceptorChain).request
        // Forwards the request unchanged, so the response is whatever the rest of the chain
        // returns.
        return chain.proceed(request)
    }
}
