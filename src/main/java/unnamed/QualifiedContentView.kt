/*
 * View contract for qualified content: status display plus showing or updating a list of view-type
 * items.
 */
package unnamed

interface QualifiedContentView : StatusView2 {
  fun showItems(items: List<ViewTypeItem2>)

  fun updateItems(items: List<ViewTypeItem2>)
}
