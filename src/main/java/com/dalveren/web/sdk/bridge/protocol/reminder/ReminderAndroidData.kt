/*
 * Android message and redirect text, both nullable, nested in AddReminderRequest.
 */
package com.dalveren.web.sdk.bridge.protocol.reminder

data class ReminderAndroidData(
    val message: String?,
    val redirect: String?
)
