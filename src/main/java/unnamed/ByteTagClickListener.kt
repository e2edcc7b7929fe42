/*
 * Forwards a view click to the holder, passing the clicked view's tag, which must be a Byte or the
 * cast throws.
 */
package unnamed

import android.view.View

internal class ByteTagClickListener(private val holder: SelectableItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onItemClick(v.tag as Byte)
    }

}
