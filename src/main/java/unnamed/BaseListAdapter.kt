package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A diffing list adapter over any view holder; mData is the list the rows are bound from.
 */
abstract class BaseListAdapter<T> : DiffListAdapter<T, RecyclerView.ViewHolder>() {

    val mData: List<T>
        get() = items
}
