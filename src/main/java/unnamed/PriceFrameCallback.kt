package unnamed

/**
 * Screen callbacks for price frames; the saved callback also receives the new price.
 */
interface PriceFrameCallback : BaseView {
  fun onFrameUpdated(result: MenuResponses.PriceFrameResult, value: Long)

  fun onFrameSaved(i1: Byte, i2: Long, newPrice: Long)
}
