/*
 * A ResponseCodeParser whose parse ignores the body and always returns null.
 */
package unnamed

class NullBodyParser : ResponseCodeParser {

    override fun parse(respBody: String): Int? =
        null
}
