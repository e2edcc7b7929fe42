/*
 * Callbacks raised when a dialog closes or an item position is chosen.
 */
package unnamed

public interface DialogCallback {
  public fun onClose()

  public fun onItemSelected(position: Int)
}
