/*
 * Forwards a click to the holder's item click listener, passing the item the holder holds at click
 * time.
 */
package unnamed

import android.view.View

class PresenterClickListener(private val host: CheckBoxViewHolder) : View.OnClickListener {

  override fun onClick(v: View) {
    host.onItemClickedListener.onItemClick(host.item)
  }

}
