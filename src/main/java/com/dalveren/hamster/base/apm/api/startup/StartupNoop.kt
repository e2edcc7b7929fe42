/*
 * Implements StartupApi with methods that all do nothing, so every reported case, message, page
 * name, focus flag and time is discarded without being stored or checked.
 */
package com.dalveren.hamster.base.apm.api.startup
import unnamed.SplashPageFilter

import com.dalveren.android.spear.SpearNoop
@SpearNoop
class StartupNoop : StartupApi {

    /**
     * The filter is not kept anywhere, so setting it through this class has no later effect on any
     * reporting.
     */
    override fun setSplashFilter(filter: SplashPageFilter) {
    }

    override fun reportLaunchCase(case: String) {
    }

    override fun reportExtraMsg(msg: String) {
    }

    override fun reportManualFinish(uptimeMs: Long) {
    }

    override fun reportSplashOnCreateTimeMs(pageName: String, uptimeMs: Long) {
    }

    override fun reportHomePageName(pageName: String) {
    }

    override fun reportHomeOnCreateTimeMs(uptimeMs: Long) {
    }

    override fun reportHomeOnStartTimeMs(uptimeMs: Long) {
    }

    override fun reportHomeOnResumeTimeMs(uptimeMs: Long) {
    }

    override fun reportHomeReactPageDidMountTimeMs(uptimeMs: Long) {
    }

    override fun reportHomeOnWindowFocusTimeMs(isFocus: Boolean, uptimeMs: Long) {
    }
}
