/*
 * Carries nullable add-reminder fields; the Android message and redirect sit in a nested object.
 */
package com.dalveren.web.sdk.bridge.protocol.reminder

data class AddReminderRequest(
    val title: String?,
    val startDate: Int?,
    val endDate: Int?,
    val reminderOffset: Int?,
    val android: ReminderAndroidData?
) {

  /**
   * Falls back to an empty string if android or its message is null, and getRedirect does the same
   * for redirect.
   */
  fun getMessage(): String {
    return android?.message ?: ""
  }

  fun getRedirect(): String {
    return android?.redirect ?: ""
  }
}
