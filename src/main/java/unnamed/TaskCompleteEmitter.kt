package unnamed


import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.ObservableEmitter
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.disposables.DisposableHelper

internal class TaskCompleteEmitter(
    private val emitter: ObservableEmitter<String>
) : OnCompleteListener<String> {

    override fun a(task: Task<String>){
        if (task.n()) {
            AppLogger.logWarn("FCMUtils") {
                "Fetching FCM registration token succeeded"
            }
            emitter.b(task.j())
        }

        // Completion runs even when no value was passed on, so subscribers can see completion with
        // nothing emitted.
        val createEmitter = emitter as ObservableCreate.a<*>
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
