/*
 * Holder whose root view must itself be a TextView; construction clears that view's background.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val label: TextView = view as TextView

    init {
        label.background = null
    }
}
