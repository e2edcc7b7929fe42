/*
 * Works out the DiffUtil result between the adapter's current items and a new list, as a Callable
 * an executor can run.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Callable

internal class ListUpdateTask<T>(private val owner: DiffListAdapter<T, *>, private val newList: List<T>) : Callable<DiffUtil.DiffResult> {

    override fun call(): DiffUtil.DiffResult {
        // Takes the item callback from the owner, then DiffUtil computes the update steps.
        val diff = owner.calculateDiff(owner.items, newList)
        return DiffUtil.calculateDiff(diff)
    }
}
