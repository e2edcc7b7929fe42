/*
 * Callbacks for a changed or removed contact number at a given list position.
 */
package unnamed

interface OpeningTimeListener {
    fun onContactNumberChanged(position: Int, number: String)
    fun onContactNumberRemoved(position: Int)
}
