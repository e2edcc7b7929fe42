/*
 * Adds network monitoring to OkHttp clients. Both custom and inject build a ProcessCallFactory
 * event-listener factory and a NetQualityInterceptor around the same NetProcessManager. custom
 * returns that pair in a ClientConfig for the caller to apply, while inject installs it on a
 * builder directly. install adds this module's entries to the debug menu.
 */
package com.renbelia.android.okhttp3
import unnamed.ApmModule
import okhttp3.Interceptor
import okhttp3.EventListener

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.okhttp.OkHttpApi
import com.dalveren.hamster.net.code.JsonReturnCodeParser
import unnamed.ClientConfig
import unnamed.DebugViewApiHolder
import unnamed.FpsCollectorProvider
import unnamed.NetProcessManager
import unnamed.NetQualityInterceptor
import okhttp3.OkHttpClient
import unnamed.ProcessCallFactory
import unnamed.ReturnCodeParser
import unnamed.UrlParamsSplitter

@SpearImpl
class OkHttpModule : OkHttpApi, ApmModule {

    companion object {
        const val ADAPTER_IMPL_CLASS = "com.dalveren.hamster.okhttp.monitor.OkHttpAdapter"

    }

    /**
     * One manager per module instance, shared by every factory and interceptor the module creates.
     */
    private val process = NetProcessManager()


    private fun eventFactory(
        urlSplitter: UrlParamsSplitter?,
        eventListenerFactory: EventListener.Factory?
    ) : EventListener.Factory {
        return ProcessCallFactory(process, urlSplitter, eventListenerFactory)
    }

    /**
     * With no parser given, a default JsonReturnCodeParser is used.
     */
    private fun processInterceptor(retCodeParser: ReturnCodeParser?) : Interceptor {
        return NetQualityInterceptor(process, retCodeParser ?: JsonReturnCodeParser())
    }

    override fun custom(
        retCodeParser: ReturnCodeParser?,
        urlSplitter: UrlParamsSplitter?,
        eventListenerFactory: EventListener.Factory?
    ): ClientConfig {
        val eventListener = eventFactory(urlSplitter, eventListenerFactory)
        val interceptor = processInterceptor(retCodeParser)
        return ClientConfig(eventListener, interceptor)
    }

    override fun inject(
        builder: OkHttpClient.Builder,
        retCodeParser: ReturnCodeParser?,
        urlSplitter: UrlParamsSplitter?,
        eventListenerFactory: EventListener.Factory?
    ) : OkHttpClient.Builder {
        val factory = eventFactory(urlSplitter, eventListenerFactory)
        // OkHttpClient.Builder holds one event-listener factory, so this replaces any factory set
        // earlier on the builder.
        builder.eventListenerFactory(factory)
        // Appended after any application interceptors already added to the builder.
        builder.addInterceptor(processInterceptor(retCodeParser))
        return builder
    }

    override fun install()  {
        DebugViewApiHolder.debugViewApi.updateButton(DebugMenuItems())
    }

    /**
     * A null key list gives the parser built with no arguments.
     */
    override fun customGsonParser(codeKey: List<String>?): JsonReturnCodeParser {
        return codeKey?.let { JsonReturnCodeParser(codeKey) } ?: JsonReturnCodeParser()
    }

    /**
     * Always returns null, so this module supplies no FPS collector.
     */
    override fun taskFactory(): FpsCollectorProvider? {
        return null
    }
}
