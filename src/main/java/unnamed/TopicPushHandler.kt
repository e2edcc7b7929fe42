package unnamed

import com.google.firebase.messaging.RemoteMessage

/**
 * Handles the FCM messages of the topics it claims.
 */
interface TopicPushHandler {
    fun isDeleteReviewTopic(topic: String): Boolean

    fun handleConfirmReviewPush(message: RemoteMessage)
}
