package unnamed

import androidx.recyclerview.widget.DiffUtil

class ListUpdateConsumer<T>(private val owner: DiffListAdapter<T, *>, val newList: List<T>) :
    ThrowingConsumer<DiffUtil.DiffResult> {
    /**
     * The diff result is not read here; the owner's items are replaced wholesale with newList.
     */
    override fun accept(arg: DiffUtil.DiffResult) {
        owner.items.clear()
        owner.items.addAll(newList)
    }
}
