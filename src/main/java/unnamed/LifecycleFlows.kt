package unnamed


import androidx.lifecycle.LifecycleOwner
/**
 * Returns the lifecycle's coroutine scope, not a StateFlow.
 */
fun LifecycleOwner.asStateFlow(): BaseCoroutineScope =
    lifecycle.toCoroutineScope()
