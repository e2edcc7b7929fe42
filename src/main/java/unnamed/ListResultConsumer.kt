/*
 * Casts the accepted value to a list of PhotoAlbum and hands it to owner's callback.
 */
package unnamed

internal class ListResultConsumer(private val owner: CallbackHolder) : ThrowingConsumer<Any> {
    public override fun accept(value: Any) {
        val result = value as List<PhotoAlbum>
        owner.callback.onItemsLoaded(result)
    }
}
