package unnamed


import io.reactivex.functions.Consumer
class ReplaceListConsumer(val owner: BaseListAdapter, val newList: MutableList<Any>) : Consumer<Any> {

    override fun accept(p0: Any?) {
        // The payload must be null or a Throwable. Either way the list is replaced with newList.
        val thr = p0 as Throwable?
        owner.items.clear()
        owner.items.addAll(newList)
        owner.e.b()
    }
}
