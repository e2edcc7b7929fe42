/*
 * @SpearNoop implementation of ActivityApi whose two report methods ignore their arguments and do
 * nothing.
 */
package com.dalveren.hamster.base.apm.api.activity

import android.app.Activity
import com.dalveren.android.spear.SpearNoop

@SpearNoop
internal class ActivityNoop : ActivityApi {

    override fun reportBizPageLoadStart(activity: Activity, uptime: Long) {}

    override fun reportBizPageLoadEnd(activity: Activity, uptime: Long) {}

}
