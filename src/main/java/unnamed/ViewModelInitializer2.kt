/*
 * Factory function that returns a new, empty ItemRegistry and ignores its AttributeHolder
 * argument.
 */
package unnamed

object ViewModelInitializer2 : (AttributeHolder) -> ItemRegistry {
    override fun invoke(store: AttributeHolder): ItemRegistry {
        val itemProvider = ItemRegistry()
        return itemProvider
    }
}
