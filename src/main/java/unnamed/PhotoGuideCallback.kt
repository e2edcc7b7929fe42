/*
 * Reports an item selected by position, and the dismissal, to the implementer.
 */
package unnamed

interface PhotoGuideCallback {
  fun onItemSelected(position: Int)
  fun onDismissed()
}
