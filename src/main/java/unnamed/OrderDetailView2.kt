/*
 * View contract that adds the receipt of an order summaries response to StatusView2.
 */
package unnamed

interface OrderDetailView2: StatusView2 {
  fun showOrderDetail(summaries: SummariesResponse)
}
