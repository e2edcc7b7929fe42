/*
 * Declares the screen callbacks for showing merchant suggestions and deal labels.
 */
package unnamed

interface DealListView : BaseView2, StatusView2 {
    fun showSuggestions(suggestions: List<MerchantInfo>)
    fun showDeals(deals: List<IdAndLabel>)
}
