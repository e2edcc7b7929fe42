/*
 * View contract that adds to StatusView2 methods for showing templates, items and a merchant
 * summary.
 */
package unnamed

interface VoucherTemplateListView : StatusView2 {
  fun showTemplates(templates: List<TypedParcelable>)
  fun showItems(items: List<ItemConfig>)
  fun showSummary(merchantConfig: MerchantConfig)
}
