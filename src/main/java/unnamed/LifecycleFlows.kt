package unnamed

/**
 * Returns the lifecycle's coroutine scope, not a StateFlow.
 */
fun ScopeOwner.asStateFlow(): BaseCoroutineScope =
    lifecycle.toCoroutineScope()
