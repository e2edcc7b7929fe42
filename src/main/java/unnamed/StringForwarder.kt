/*
 * Function wrapper that passes each string it receives on to a StringListener.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StringForwarder(private val listener: StringListener) : Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(value: String) {
        listener.onValue(value)
    }
}
