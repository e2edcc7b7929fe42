/*
 * Base row holder whose subclasses must bind a DetailItem to their view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: DetailItem)
}
