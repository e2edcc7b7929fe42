/*
 * Keeps listeners in a lazily created copy-on-write list and runs a block on each.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

open class ListenerRegistry<Listener> {

    val listeners = lazy { CopyOnWriteArrayList<Listener>() }

    fun notifyListeners(block: (Listener) -> Unit) {
        listeners.value.forEach(block)
    }
}
