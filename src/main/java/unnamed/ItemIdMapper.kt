/*
 * Function object that maps an IdentifiableItem to its id; usable wherever an (IdentifiableItem)
 * -> Any? is expected.
 */
package unnamed

object ItemIdMapper : (IdentifiableItem) -> Any? {
    override fun invoke(it: IdentifiableItem): Any? {
        return it.id
    }
}
