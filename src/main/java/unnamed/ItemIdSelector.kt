/*
 * Maps a dish item to its numeric id as a string.
 */
package unnamed

object ItemIdSelector : (DishItem) -> String {
    override fun invoke(it: DishItem): String {
        val id = it.id
        return id.toString()
    }
}
