/*
 * Singleton selector that maps a dish item to its id, which may be null.
 */
package unnamed

object FieldSelectorLambda : (DishItem) -> Long? {
    override fun invoke(item: DishItem): Long? {
        return item.id
    }
}
