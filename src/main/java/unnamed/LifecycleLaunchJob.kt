package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Coroutine body for this scope: once its [Lifecycle] is at least [Lifecycle.State.INITIALIZED]
 * the scope is handed to that lifecycle, otherwise the running coroutine's context is cancelled.
 */
fun LifecycleCoroutineScopeImpl.launchWhenCreated(): suspend CoroutineScope.() -> Unit = {
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.a(this@launchWhenCreated)
    } else {
        // The only state below INITIALIZED is DESTROYED, so this coroutine's job is cancelled
        // there.
        coroutineContext.cancel()
    }
}
