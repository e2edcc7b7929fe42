/*
 * Deferred log text giving the ParseException's message, or "null" when it has none.
 */
package unnamed

import java.text.ParseException

class ParseExceptionMessage(private val e: ParseException) : () -> String {
    override fun invoke(): String = e.message.toString()
}
