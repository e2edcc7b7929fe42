/*
 * Declares the React Native monitoring contract: choosing a ReactMonitorStrategy, signalling that
 * lifecycle initialisation has finished, handing over a ReactContext, obtaining a PageTracker,
 * supplying native modules for a ReactApplicationContext, and reporting custom exceptions with an
 * optional message and throwable.
 */
package com.dalveren.hamster.base.apm.api.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.dalveren.android.spear.SpearService
import unnamed.PageTracker

@SpearService
interface ReactApi {
    fun setStrategy(strategy: ReactMonitorStrategy)

    fun lifecycleInitFinish()

    fun setRnContext(context: ReactContext)

    fun obtainPageTracker(): PageTracker

    fun getRnModule(context: ReactApplicationContext): List<ReactContextBaseJavaModule>

    /**
     * 自定义异常上报接口
     *
     * @param msg 自定义上报错误的信息
     * @param exception 错误上报存在的错误
     */
    fun handleCustomException(msg: String?, exception: Throwable?)
}
