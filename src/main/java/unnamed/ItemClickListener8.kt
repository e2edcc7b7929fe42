package unnamed

import android.view.View

class ItemClickListener8(private val holder: OwnerAdapter) : View.OnClickListener {

    /**
     * A tap on the selection badge toggles the photo, the same as a tap on the photo.
     */
    override fun onClick(v: View) {
        holder.listener.onSelected(holder.bindingAdapterPosition)
    }
}
