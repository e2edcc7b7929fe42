package unnamed

class ListUpdateConsumer(private val owner: DiffListAdapter, val newList: MutableList<Any>) :
    ThrowingConsumer {
    /**
     * The diff result is only cast; the owner's items are replaced wholesale with newList.
     */
    override fun accept(arg: Any) {
        arg as CollectionUtils.DiffResult
        owner.items.clear()
        owner.items.addAll(newList)
    }
}
