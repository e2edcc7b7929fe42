package unnamed

import android.view.View

/**
 * Implementers get raw view clicks, and check changes keyed by item position.
 */
interface ItemActionListener {
  /** On view clicked listener */
  fun onViewClicked(view: View)

  /** On item checked listener */
  fun onItemChecked(position: Int, isChecked: Boolean)
}
