/*
 * One-way gate: await suspends callers until open is called. After that, every waiter and every
 * later caller resumes with true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendGate {
    @Volatile
    var isOpen = false
    val waiters = ArrayList<Continuation<Boolean>>()

    suspend fun await(): Boolean {
        return suspendCoroutine(fun(it: Continuation<Boolean>) {
            if (!isOpen) {
                synchronized(waiters) {
                    // The flag is rechecked under the lock so that an open landing between the
                    // first check and the add cannot strand this waiter. The return skips the
                    // immediate resume.
                    if (!isOpen) {
                        waiters.add(it)
                        return
                    }
                }
            }
            it.resume(true)
        })
    }

    fun open() {
        val waitList = synchronized(waiters) {
            isOpen = true
            val result = waiters.toList()
            waiters.clear()
            result
        }

        // Waiters are resumed outside the lock, after the list is cleared, so each waiter resumes
        // only once.
        waitList.forEach { it.resume(true) }
    }
}
