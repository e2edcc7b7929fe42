/*
 * Fills label and content text from a LabelContentItem; any other DetailItem leaves both views
 * unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

internal class ItemViewHolder2(view: View) : BaseItemViewHolder(view) {

  /**
   * The !! makes construction throw if the layout lacks either text view.
   */
  private val labelView: TextView = view.findViewById<TextView>(R.id.tv_label)!!
  private val contentView: TextView = view.findViewById<TextView>(R.id.tv_content)!!

  override fun bind(item: DetailItem) {
    (item as? LabelContentItem)?.apply {
      labelView.text = label
      contentView.text = content
    }
  }

}
