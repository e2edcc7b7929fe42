/*
 * Weak reference to any object, paired with a counter visible across threads.
 */
package com.dalveren.hamster.base.pool

import java.lang.ref.WeakReference

class KeyedWeakReference<T>(referent: Any) : WeakReference<Any>(referent) {
    @Volatile
    var countTimes: Int = 0
}
