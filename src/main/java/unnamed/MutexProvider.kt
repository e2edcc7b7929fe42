/*
 * A function that creates a new Mutex on each call, so callers never share a lock through it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

object MutexProvider : () -> Mutex {
    override fun invoke(): Mutex {
        return Mutex()
    }
}
