/*
 * Routes a raw action to the formatter for its event family and returns the formatted action. It
 * returns null when the type is unsupported or when formatting throws. The families are tested in
 * a fixed order: V3, data point, performance, then APMS. An action that matches more than one
 * family is handled by the first match.
 */
package com.dalveren.shopeetracker.eventhandler

import com.dalveren.shopeetracker.eventhandler.formatter.APMSFormatter
import com.dalveren.shopeetracker.eventhandler.formatter.DataPointFormatter
import com.dalveren.shopeetracker.eventhandler.formatter.PerformanceFormatter
import com.dalveren.shopeetracker.eventhandler.formatter.V3Formatter
import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.model.UserActionV3
import com.dalveren.shopeetracker.utils.Logger
import unnamed.PagePathTracker

object EventFormatter {
    fun formatterEvent(userAction: UserAction): UserAction? {
        try {
            when {
                EventUtils.isV3Event(userAction) -> {
                    val userActionV3 = V3Formatter.handle(userAction)
                    // Only a V3 result that is actually a UserActionV3 goes to page path tracking,
                    // but any result is still returned.
                    if (userActionV3 is UserActionV3) {
                        PagePathTracker.trackAction(userActionV3)
                    }

                    return userActionV3
                }
                EventUtils.isDataPointEvent(userAction) -> {
                    return DataPointFormatter.handle(userAction)
                }
                EventUtils.isPerformanceEvent(userAction) -> {
                    return  PerformanceFormatter.handle(userAction)
                }
                EventUtils.isAPMSEvent(userAction) -> {
                    return APMSFormatter.handle(userAction)
                }
                else -> Logger.warn("Not support type ${userAction.type}")
            }
        } catch (e: Exception) {
            // Any formatting failure is swallowed here, so callers get the same null as for an
            // unsupported type.
            e.printStackTrace()
            return null
        }

        return null
    }
}
