package unnamed

/**
 * Receives the adapter position of a tapped row.
 */
interface ActionBarHost {
    fun onItemClick(position: Int)

    fun onItemClicked(position: Int) = onItemClick(position)
}
