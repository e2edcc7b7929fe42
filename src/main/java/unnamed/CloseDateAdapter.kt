/*
 * Adapter for a mixed list of rows in which each item's view type is also the layout resource it
 * is inflated from, and that layout chooses the view holder. Rows for adding a time range and
 * close-date info rows both report to the same StatusCallback. Callers fill items directly, and
 * countCloseDateItems counts only the info rows.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class CloseDateAdapter(private val listener: StatusCallback) : RecyclerView.Adapter<BaseRowViewHolder>() {

    val items = mutableListOf<ViewTypeProvider>()
    override fun getItemCount(): Int = items.count()
    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        holder.bindRow(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowViewHolder {
        val root = CommonUtils2.inflateViewNamed(parent, "parent", viewType, parent, false)
        // Any layout other than the two below throws, so every item put in items must report one
        // of them.
        return when (viewType) {
            R.layout.item_add_new_time_range -> CloseDateAddViewHolder(root, listener)
            R.layout.item_close_date_info -> ItemAdapter2(root, listener)
            else -> throw IllegalArgumentException("no view type $viewType")
        }
    }

    fun countCloseDateItems(): Int {
        return items.count { it.getViewType() == R.layout.item_close_date_info }
    }
}
