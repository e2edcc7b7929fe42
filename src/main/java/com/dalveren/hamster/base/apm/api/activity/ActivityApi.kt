/*
 * Service contract for reporting when an activity's business page starts and finishes loading,
 * each with an uptime.
 */
package com.dalveren.hamster.base.apm.api.activity

import android.app.Activity
import com.dalveren.android.spear.SpearService

@SpearService
interface ActivityApi {

    fun reportBizPageLoadStart(activity: Activity, uptime: Long)

    fun reportBizPageLoadEnd(activity: Activity, uptime: Long)

}
