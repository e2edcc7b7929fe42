/*
 * Holds one list row's city name view and its status image, both looked up by id once when the
 * holder is created.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.TextViewDrawableSize

class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cityNameView: TextViewDrawableSize
    /**
     * Nullable because findViewById returns null when the row layout has no tv_status view.
     */
    val statusView: ImageView?

    init {
        cityNameView = itemView.findViewById(R.id.tv_city)
        statusView = itemView.findViewById(R.id.tv_status)
    }
}
