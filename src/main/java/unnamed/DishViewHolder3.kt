/*
 * Holds the views of one dish row. In read-only mode the check box is hidden and the row gets no
 * click listener. Otherwise the check box shows, and a click anywhere on the row goes to a
 * ToggleClickListener built with this holder and the listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class DishViewHolder3(itemView: View, readOnly: Boolean, listener: ItemActionListener) :
        RecyclerView.ViewHolder(itemView) {

    val photo: ImageView = itemView.findViewById(R.id.iv_dish_photo)
    val name: TextView = itemView.findViewById(R.id.tv_dish_name)
    val price: TextView = itemView.findViewById(R.id.tv_dish_price)
    val selectedCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.cb_selected)

    init {
        selectedCheckBox.visibility = if (readOnly) View.GONE else View.VISIBLE
        if (!readOnly) {
            itemView.setOnClickListener(ToggleClickListener(this, listener))
        }
    }
}
