package unnamed

/**
 * The share delivery screen: shows what is shared and to whom, and closes on a failed call.
 */
interface ShareShipView : ResultHolder {
    fun onFailure(failureResult: FailureResult)

    fun showShareInfo(shareDataResult: ShareResponse)
}
