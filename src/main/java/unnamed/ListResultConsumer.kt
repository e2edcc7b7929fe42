package unnamed

class ListResultConsumer<T>(private val owner: CallbackHolder<List<T>>) : ThrowingConsumer<Any> {
    public override fun accept(value: Any) {
        // Unchecked cast: the element type T is never verified here.
        val result = value as List<T>
        owner.callback.showItems(result)
    }
}
