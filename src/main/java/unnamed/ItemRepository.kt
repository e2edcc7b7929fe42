package unnamed

interface ItemRepository {
    /**
     * Emits all items for menuId, type and keys as one list.
     */
    fun loadItems(
        menuId: Long,
        type: Byte,
        keys: List<String>
    ): t77<List<Item>>
}
