package unnamed

import android.content.Intent

internal class NotificationIntentExtras(
  private val notification: Notification
) : (Intent) -> Unit {

  override fun invoke(intent: Intent) {
    // Puts a single extra under key "a" holding the entry's sizeBytes.
    intent.putExtras(toBundle("a" to notification.templateId
    ))
  }
}
