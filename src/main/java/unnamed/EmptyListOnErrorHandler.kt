package unnamed

/**
 * Any error becomes an empty result, so the callback never receives a failure.
 */
class EmptyListOnErrorHandler(val owner: CallbackHolder<Void, List<Approach>>) : ThrowingConsumer<Throwable> {
    override fun accept(t: Throwable) {
        owner.callback.onResult(emptyList())
    }
}
