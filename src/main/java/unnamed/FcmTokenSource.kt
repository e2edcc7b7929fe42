/*
 * Turns a request for the current Firebase messaging token into an Rx source; each subscription
 * starts a new token request, and TaskCompleteEmitter reports the result.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object FcmTokenSource : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompleteEmitter(emitter))
    }
}
