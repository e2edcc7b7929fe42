/*
 * Callback for a coded text result and for selecting or removing an entry.
 */
package unnamed

interface ResultListener {
  fun onResult(resultCode: Int, value: String)

  fun onSelected(current: Int)

  fun onRemoved(current: Int)
}
