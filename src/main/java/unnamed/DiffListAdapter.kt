/*
 * RecyclerView adapter whose subclasses supply a DiffUtil callback. submitList fills or clears the
 * list directly when either side is empty; otherwise it hands the update to an Rx chain that works
 * off the main thread and delivers results on it. Pending work is kept in one disposable,
 * cancelled by each new submission and on detach.
 */
package unnamed


import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T, H : RecyclerView.ViewHolder> : RecyclerView.Adapter<H>() {

    val items = arrayListOf<T>()
    var recyclerView: RecyclerView? = null
    /**
     * Starts already disposed, so the first dispose() in submitList does nothing.
     */
    var disposable = Disposables.disposed()

    abstract fun calculateDiff(
        oldItems: List<T>,
        newItems: List<T>
    ): DiffUtil.Callback

    fun submitList(newItems: List<T>, anchorPosition: Int) {
        // Cancels an earlier update still in flight so its result cannot land after this newer
        // list.
        disposable.dispose()
        // With no current items, e.g. 5 new items are announced as inserted at positions 0 to 4;
        // an empty newItems inserts a range of size 0.
        if (items.isEmpty()) {
            items.addAll(newItems)
            notifyItemRangeInserted(0, newItems.size)
        } else {
            if (newItems.isEmpty()) {
                items.clear()
                notifyDataSetChanged()
            } else {
                // ListUpdateTask runs on the io scheduler; the later steps and both consumers
                // run on the main thread.
                disposable = Observable
                    .fromCallable(ListUpdateTask(this, newItems))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(ListUpdateConsumer(this, newItems))
                    .map(AdapterItemMapper(this))
                    .subscribe(
                        ScrollToPositionConsumer(anchorPosition, this),
                        ReplaceListConsumer(this, newItems)
                    )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
