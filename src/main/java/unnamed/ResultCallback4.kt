/*
 * Contract for handling Firebase review-confirmation pushes and recognising delete-review topics.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage

interface ResultCallback4 {

    fun handleConfirmReviewPush(message: RemoteMessage)
    fun isDeleteReviewTopic(topic: String): Boolean
}
