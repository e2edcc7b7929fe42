/*
 * Holds a suggested time range row's text and tick icon views.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.text.DecimalFormat

class TimeSlotViewHolder2(itemView: View)
  : RecyclerView.ViewHolder(itemView) {

  /**
   * The pattern 0.# keeps at most one decimal: 2.0 gives 2 and 1.5 gives 1.5.
   */
  val format = DecimalFormat("0.#")

  val timeRangeText: TextView = itemView.findViewById(R.id.tv_suggestion_time_range)
  val tickIcon: ImageView = itemView.findViewById(R.id.iv_tick)
}
