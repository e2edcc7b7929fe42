/*
 * Holds a row view and looks up its tv_content TextView once, when the holder is created.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textContent: TextView = view.findViewById(R.id.tv_content) as TextView

}
