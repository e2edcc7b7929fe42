/*
 * Declares a SpearService interface for reporting startup milestones, which are a launch case,
 * extra messages, a manual finish, and splash and home page lifecycle times given as uptime in
 * milliseconds. It also accepts a SplashPageFilter.
 */
package com.dalveren.hamster.base.apm.api.startup
import unnamed.SplashPageFilter

import com.dalveren.android.spear.SpearService
@SpearService
interface StartupApi {
    fun setSplashFilter(filter: SplashPageFilter)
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
