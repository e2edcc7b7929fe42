/*
 * Holds a product row's name, price and photo views and sends taps on the row to
 * MenuItemClickListener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ProductViewHolder(itemView: View, val listener: OnResultListener) :
  RecyclerView.ViewHolder(itemView) {
  val nameText = itemView.findViewById<TextView>(R.id.tv_name)
  val priceText = itemView.findViewById<TextView>(R.id.tv_price)
  val photoView = itemView.findViewById<ImageView>(R.id.iv_photo)

  init {
    itemView.setOnClickListener(MenuItemClickListener(this))
    // Clips the photo to its view outline, such as a rounded background.
    photoView.clipToOutline = true
  }
}
