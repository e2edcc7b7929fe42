/*
 * Registry whose entries map is keyed by string and keeps insertion order through LinkedHashMap.
 */
package unnamed

class ItemRegistry : RegistryBase() {
    val entries: MutableMap<String, RegistryEntry> = LinkedHashMap()
}
