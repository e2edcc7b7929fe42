/*
 * View contract that adds a single onDataChanged callback to ResultHolder.
 */
package unnamed

interface OrderListView2 : ResultHolder {
  fun onDataChanged()
}
