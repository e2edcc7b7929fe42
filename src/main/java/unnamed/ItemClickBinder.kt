package unnamed

import android.view.View
import java.util.Objects

class ItemClickBinder(val listener: ItemSelectionListener, val imageViewHolder: ImageViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        imageViewHolder.adapterPosition
        // Throws unless the listener is an ItemSelectionListenerImpl and an AppGraph instance
        // exists.
        Objects.requireNonNull(listener as ItemSelectionListenerImpl)
        Objects.requireNonNull(AppGraph.getInstance())
    }


}
