/*
 * Data class holding an optional voucher template that reports 13 as its noResultCode.
 */
package unnamed

data class VoucherCardData(
  val voucherTemplate: VoucherTemplate?
) : BaseEventHandler() {
  override val noResultCode: Int
    get() = 13

}
