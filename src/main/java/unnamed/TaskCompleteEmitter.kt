package unnamed

import io.reactivex.internal.disposables.DisposableHelper

internal class TaskCompleteEmitter(
    private val emitter: v77<String>
) : vr1<String> {

    override fun a(task: as1<String>){
        if (task.n()) {
            AppLogger.logWarn("FCMUtils") {
                "Fetching FCM registration token succeeded"
            }
            emitter.b(task.j())
        }

        // Completion runs even when no value was passed on, so subscribers can see completion with
        // nothing emitted.
        val createEmitter = emitter as bc7.a<*>
        if (!createEmitter.isDisposed) {
            try {
                createEmitter.observer.onComplete()
            } finally {
                // Disposal still happens if onComplete throws.
                DisposableHelper.dispose(createEmitter)
            }
        }
    }
}
