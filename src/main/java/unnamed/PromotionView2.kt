/*
 * View contract where most callbacks default to doing nothing; implementers must supply
 * hideLoading and showEmptyView.
 */
package unnamed

interface PromotionView2 : InputValidator {
    fun showRecords(record: OrderDetail?) {}

    fun showEmpty() {}

    override fun hideLoading()

    fun showEmptyView()

    fun showItem(promotion: VoucherTemplate) {}

    fun showCount(total: Int?) {}

    fun showGroups(
        promotionInfos: List<VoucherTemplate>?,
        merchantInfos: List<OptionItem2>?,
        userInfos: List<ValidTimeInfo>?
    ) {}
}
