/*
 * Forwards each request unchanged to chain.proceed and returns its response; any exception from
 * proceed propagates.
 */
package com.dalveren.hamster.base.apm.api.okhttp
import okhttp3.Interceptor
import okhttp3.Response


object NoopChainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
