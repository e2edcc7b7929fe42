package unnamed

import android.view.View

/**
 * Reports the holder's invitation to the listener on click.
 */
class InvitationClickListener(
  private val mListener: ViewEventListener,
  private val mHolder: CollectionViewHolder) : View.OnClickListener {

  /**
   * The invitation is read from the holder at click time, not at construction.
   */
  override fun onClick(v: View) {
    mHolder.discountRule?.let { mListener.onStatusChanged(it) }
  }
}
