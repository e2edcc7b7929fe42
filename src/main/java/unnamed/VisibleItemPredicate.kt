/*
 * Predicate that keeps only receipt items whose isLoaded flag is false.
 */
package unnamed

internal object VisibleItemPredicate :  ((ReceiptItem) -> Boolean) {

  override fun invoke(item: ReceiptItem): Boolean {
    return !item.isLoaded
  }
}
