/*
 * Predicate over JSON elements that accepts only instances of hi2.
 */
package unnamed


import com.google.gson.JsonElement
object ElementTypeFilter : (JsonElement) -> Boolean {

    override fun invoke(element: JsonElement): Boolean {
        return element is hi2
    }
}
