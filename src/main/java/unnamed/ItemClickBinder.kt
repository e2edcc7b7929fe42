package unnamed

import android.view.View
import java.util.Objects

class ItemClickBinder(val listener: BillListener.ItemSelectionListener, val imageViewHolder: ImageStripAdapter.ImageViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        imageViewHolder.adapterPosition
        // Throws unless the listener is an OrderDetailFragment2 and an AppGraph instance
        // exists.
        Objects.requireNonNull(listener as OrderDetailFragment2)
        Objects.requireNonNull(AppGraph.getInstance())
    }


}
