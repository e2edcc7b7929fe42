package unnamed


import io.reactivex.functions.Consumer
class ReplaceListConsumer<T>(val owner: DiffListAdapter<T, *>, val newList: List<T>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Reached on an error of the diff; the list is replaced with newList all the same.
        owner.items.clear()
        owner.items.addAll(newList)
        owner.notifyDataSetChanged()
    }
}
