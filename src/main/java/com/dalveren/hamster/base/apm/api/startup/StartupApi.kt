package com.dalveren.hamster.base.apm.api.startup

import com.dalveren.android.spear.SpearService
import unnamed.SplashFilter

@SpearService
interface StartupApi {
    fun setSplashFilter(filter: SplashFilter)
    fun reportLaunchCase(case: String)
    fun reportExtraMsg(msg: String)
    fun reportManualFinish(uptimeMs: Long)
    fun reportSplashOnCreateTimeMs(pageName: String, uptimeMs: Long)
    fun reportHomePageName(pageName: String)
    fun reportHomeOnCreateTimeMs(uptimeMs: Long)
    fun reportHomeOnStartTimeMs(uptimeMs: Long)
    fun reportHomeOnResumeTimeMs(uptimeMs: Long)
    fun reportHomeReactPageDidMountTimeMs(uptimeMs: Long)
    fun reportHomeOnWindowFocusTimeMs(isFocus: Boolean, uptimeMs: Long)
}
