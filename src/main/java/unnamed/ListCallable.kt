/*
 * A Callable that returns the list it was given, unchanged, on each call.
 */
package unnamed

import java.util.concurrent.Callable

class ListCallable(private val items: List<*>) : Callable<List<*>> {
    override fun call(): List<*> {
        return items
    }
}
