package unnamed

class ItemAttribute constructor() {

    /**
     * Filled only through the oi2 field names; private setters leave getValue and getType
     * read-only.
     */
    @oi2("type")
    private var type: Byte = 0
        private set

    @oi2("value")
    private var value: String? = null
        private set

    @oi2("width")
    @Suppress("unused")
    private var width = 0

    @oi2("height")
    @Suppress("unused")
    private var height = 0

    fun getValue() = value

    fun getType() = type
}
