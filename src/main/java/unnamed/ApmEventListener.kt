package unnamed

/**
 * Receives every monitoring record that passed the feature filter and sampling.
 */
interface ApmEventListener {
    fun onReport(info: CommonDataHolder)
}
