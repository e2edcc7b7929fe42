/*
 * Event data for deleting a voucher promotion, with the no-result code 9.
 */
package unnamed

data class VoucherPromotionDeleteData(var num: Int? = 0) : BaseEventHandler(){

    override val noResultCode: Int get() {
        return 9
    }
}
