package unnamed

/**
 * Receives every monitoring record that passed the filters and sampling, with the common info.
 */
interface ApmEventListener {
    fun onReport(info: CommonDataHolder)
}
