/*
 * Response holding a non-null reminderId string, extending BaseProtocol.
 */
package com.dalveren.web.sdk.bridge.protocol.reminder

import unnamed.BaseProtocol

data class AddReminderResponse(
    val reminderId: String
) : BaseProtocol()
