/*
 * Gives the debug view one action, "show startup report", bound to ApmDetailsClickListener; each
 * invoke builds a new list.
 */
package com.renbelia.android.core.job.startup

import unnamed.ApmDetailsClickListener
import unnamed.MessageAction

internal object SplashReportItems : () -> List<MessageAction> {
    override fun invoke(): List<MessageAction> {
        return arrayListOf(MessageAction("show startup report", ApmDetailsClickListener))
    }
}
