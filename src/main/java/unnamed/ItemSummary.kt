/*
 * Plain holder for an item's name, category, image URL, and like and dislike totals.
 */
package unnamed

class ItemSummary(val name: String,
                  val category: String,
                  val imgUrl: String,
                  val totalLike: Int,
                  val totalDislike: Int) {
}
