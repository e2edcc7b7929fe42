package unnamed

import com.google.firebase.messaging.FirebaseMessaging

object FcmTokenSource : TypedSource<String> {

    override fun subscribe(emitter: TypedSink<String>) {
        // The token reaches the emitter when the Firebase task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompleteEmitter2(emitter))
    }
}
