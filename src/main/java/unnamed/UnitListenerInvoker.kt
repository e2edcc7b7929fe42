/*
 * Calls the given one-argument listener once with the Unit object, then returns.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitListenerInvoker : Lambda<Unit>(1), Function1<Function1<Unit, kotlin.Unit>, kotlin.Unit> {
    override fun invoke(listener: Function1<Unit, kotlin.Unit>) {
        listener(Unit)
    }
}
