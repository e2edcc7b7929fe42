/*
 * Base RecyclerView holder; subclasses fill their views from a TypedParcelable.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: TypedParcelable)
}
