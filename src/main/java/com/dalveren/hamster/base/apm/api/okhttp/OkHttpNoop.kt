/*
 * Implements the HTTP contract while ignoring every argument: custom returns shared singleton
 * listener and interceptor objects, inject hands back the given builder untouched, and
 * customGsonParser returns a parser that never yields a code.
 */
package com.dalveren.hamster.base.apm.api.okhttp
import unnamed.ReturnCodeParser
import okhttp3.EventListener

import com.dalveren.android.spear.SpearNoop
import unnamed.ClientConfig
import okhttp3.OkHttpClient
import unnamed.UrlParamsSplitter

@SpearNoop
class OkHttpNoop : OkHttpApi {
    override fun custom(
            retCodeParser: ReturnCodeParser?,
            urlSplitter: UrlParamsSplitter?,
            eventListenerFactory: EventListener.Factory?
    ): ClientConfig {
        // A non-null eventListenerFactory is still ignored; the config always holds the singleton
        // NoopEventListenerFactory and the pass-through NoopChainInterceptor.
        return ClientConfig(
                NoopEventListenerFactory,
                NoopChainInterceptor
        )
    }

    override fun inject(
            builder: OkHttpClient.Builder,
            retCodeParser: ReturnCodeParser?,
            urlSplitter: UrlParamsSplitter?,
            eventListenerFactory: EventListener.Factory?
    ): OkHttpClient.Builder {
        return builder
    }

    override fun customGsonParser(customBlackNames: List<String>?): ReturnCodeParser {
        return object : ReturnCodeParser {
            override fun parse(respBody: String): Int? = null
        }
    }
}
