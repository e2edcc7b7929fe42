/*
 * An adapter that shows notifications as checkbox rows and collects the ids of the checked rows.
 * Every row uses the same layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class NotificationAdapter(
  val viewType: Byte,
  val mListener: PositionListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items = ArrayList<Notification>()

  /**
   * Returns ids in list order. The list is empty when nothing is checked.
   */
  fun getSelectedIds(): List<Int> {
    val selectedIds = ArrayList<Int>()
    for (item in items) {
      if (item.checked) {
        selectedIds.add(item.id)
      }
    }
    return selectedIds
  }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as CheckboxViewHolder).bind(this.items.get(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
      // The holder receives the adapter's own viewType byte, not the viewType argument, which
      // plays no part here.
      return CheckboxViewHolder(view, this.viewType, mListener)
  }
}
