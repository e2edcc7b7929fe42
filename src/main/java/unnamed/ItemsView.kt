package unnamed

/**
 * Adds loading, data and ratio setters to StatusView2; no range is enforced on completed.
 */
interface ItemsView : StatusView2 {
    fun setLoading(isLoading: Boolean)
    fun setDisplayData(items : PreparationTimeState)
    fun setRatio(completed : Float)

    /**
     * Shows the temporary preparation time as switched on or off.
     */
    fun updatePreparationToggle(enabled: Boolean) = setLoading(enabled)
}
