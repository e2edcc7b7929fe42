package unnamed

import android.view.View

class PositionClickListener(
    private val listener: ItemSelectionListener,
    private val list: List<Image>,
    private val holder: ImageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onItemSelected(
            list,
            holder.adapterPosition
        )
    }

}
