/*
 * Wraps the c call on a JsonElement as a function value, so it can be passed wherever a
 * (JsonElement) -> Any? is expected.
 */
package unnamed


import com.google.gson.JsonElement
object GetCodeFunction : (JsonElement) -> Any? {
    override fun invoke(node: JsonElement) = node.c()
}
