package unnamed

import androidx.core.os.bundleOf
import android.content.Intent

internal class NotificationIntentExtras(
  private val notification: Notification
) : (Intent) -> Unit {

  override fun invoke(intent: Intent) {
    // Puts a single extra under key "a" holding the topping template id.
    intent.putExtras(bundleOf("a" to notification.templateId
    ))
  }
}
