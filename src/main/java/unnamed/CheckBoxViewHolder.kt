package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Restaurant row with a check box; mode 2 only lists restaurants, so its rows hide the box.
 */
class CheckBoxViewHolder(
    val binding: ItemBinding,
    val onItemClickedListener: ActionBarHost,
    mode: Byte
) : RecyclerView.ViewHolder(binding.root) {

    val item: Int
        get() = bindingAdapterPosition

    init {
        binding.ivSelected.visibility = if (mode.toInt() == 2) View.GONE else View.VISIBLE
        binding.ivSelected.isClickable = false
        itemView.setOnClickListener(PresenterClickListener(this))
    }
}
