/*
 * Bridges a Play services Task of a string to an Rx emitter. A successful task emits its result,
 * and a failed one emits its exception. The emitter is then completed and disposed if it is still
 * open.
 */
package unnamed


import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

internal class TaskCompleteEmitter(
    private val emitter: ObservableEmitter<String>
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>){
        if (task.isSuccessful) {
            AppLogger.logWarn("FCMUtils") {
                "Fetching FCM registration token succeeded"
            }
            emitter.onNext(task.result)
        } else {
            // task.exception can be null, so a fallback IllegalStateException keeps onError
            // supplied with a Throwable.
            emitter.onError(task.exception ?: IllegalStateException("Fetching FCM registration token failed"))
        }

        // A failed task has already ended the stream with its error; completion follows a value.
        val createEmitter = emitter
        // The finally block disposes the emitter, when it is also a Disposable, even if onComplete
        // throws.
        if (!createEmitter.isDisposed) {
            try {
                createEmitter.onComplete()
            } finally {
                (createEmitter as? Disposable)?.dispose()
            }
        }
    }
}
