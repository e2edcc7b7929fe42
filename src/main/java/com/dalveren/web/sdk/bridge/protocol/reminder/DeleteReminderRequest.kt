/*
 * Request naming a reminder by id; reminderId may be null.
 */
package com.dalveren.web.sdk.bridge.protocol.reminder

data class DeleteReminderRequest(
    val reminderId: String?
)
