/*
 * On any error, reports an empty item list to the owner's callback.
 */
package unnamed

internal class EmptyListOnErrorHandler(val owner: CallbackHolder) : ThrowingConsumer<Throwable> {
    override fun accept(t: Throwable) {
        owner.callback.onItemsLoaded(emptyList())
    }
}
