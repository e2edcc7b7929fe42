/*
 * Declares the HTTP monitoring contract: custom turns an optional return-code parser, URL splitter
 * and listener factory into a ClientConfig, inject takes those same optional pieces plus an
 * OkHttpClient.Builder and returns a builder, and customGsonParser builds a ReturnCodeParser from
 * an optional name list.
 */
package com.dalveren.hamster.base.apm.api.okhttp
import unnamed.ReturnCodeParser
import okhttp3.EventListener

import com.dalveren.android.spear.SpearService
import unnamed.ClientConfig
import okhttp3.OkHttpClient
import unnamed.UrlParamsSplitter

@SpearService
interface OkHttpApi {
    fun custom(
            retCodeParser: ReturnCodeParser?,
            urlSplitter: UrlParamsSplitter?,
            eventListenerFactory: EventListener.Factory?
    ): ClientConfig

    fun inject(
            builder: OkHttpClient.Builder,
            retCodeParser: ReturnCodeParser?,
            urlSplitter: UrlParamsSplitter?,
            eventListenerFactory: EventListener.Factory?
    ): OkHttpClient.Builder

    fun customGsonParser(customBlackNames: List<String>?): ReturnCodeParser
}
