package unnamed

class NamedTypeData {
    /**
     * Setters are private; a missing "names" stays null and a missing "type" stays 0.
     */
    @oi2("type")
    var type: Byte = 0
        private set
    @oi2("names")
    var names: List<String>? = null
        private set
}
