/*
 * Base RecyclerView holder requiring every subclass to fill its view from a TypedItem2.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder3(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: TypedItem2)
}
