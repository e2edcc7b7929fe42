package unnamed

import java.util.concurrent.Callable

internal class ListUpdateTask(private val owner: DiffListAdapter, private val newList: List<Any>) : Callable<Any> {

    override fun call(): Any {
        // The diff runs against the owner's items as they stand when the task executes.
        val diff = owner.calculateDiff(owner.items, newList)
        return CollectionUtils.wrapDiff(diff)
    }
}
