package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class RankedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  val numberView: TextView = view.findViewById(R.id.tv_number)
  val nameView: TextView = view.findViewById(R.id.tv_name)
  val categoryView: TextView = view.findViewById(R.id.tv_category)
  val totalLikeView: TextView = view.findViewById(R.id.tv_total_like)
  val totalDislikeView: TextView = view.findViewById(R.id.tv_total_dislike)
  val photoView: ImageView = view.findViewById(R.id.iv_photo)
  val imageSize: Int = UIUtils.getHolderDimenPixelSize(this, R.dimen.menu_image_size)
  val marginLarge: Int = UIUtils.getHolderDimenPixelSize(this, R.dimen.margin_large)

  /**
   * Values below 1000 are shown raw, and 1000–9999 go through formatInt. Larger values round
   * down to a bucket label, e.g. 45000 gives "10K+" and 2500000 gives "1M+". Negative values take
   * the first branch.
   */
  fun formatCount(value: Int): String {
    return when {
      value < 1000 -> value.toString()
      value < 10000 -> UIUtils.formatInt(value)
      value < 100000 -> "10K+"
      value < 1000000 -> "100K+"
      value < 10000000 -> "1M+"
      else -> "10M+"
    }
  }
}
