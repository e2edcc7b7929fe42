/*
 * A base RecyclerView holder for promotion rows; subclasses bind a ListItem that may be null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PromotionBaseHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: ListItem?)

}
