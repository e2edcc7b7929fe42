package unnamed

/**
 * View contract for loading state, option results and the details of one topping.
 */
interface ShopView: StatusView2 {
    fun showLoading(loading: Boolean)
    fun showOptions(result: MerchantSession.MerchantResult)
    fun showDetails(item: ToppingItem)
}
