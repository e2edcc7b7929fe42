/*
 * Callback that is passed the new index whenever a selected index changes.
 */
package unnamed

interface OnIndexChangedListener {
    fun onIndexChanged(index: Int)
}
