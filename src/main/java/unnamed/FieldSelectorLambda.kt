package unnamed

/**
 * Selects a dish's id. The result is null when the item has none.
 */
object FieldSelectorLambda : (DishItem) -> Int? {
    override fun invoke(item: DishItem): Int? {
        return item.id
    }
}
