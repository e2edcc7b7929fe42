/*
 * Hands out one MMKV-backed SharedPreferences per name, created in multi-process mode on the first
 * request and reused afterwards.
 */
package unnamed

import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

object PreferencesCache {
    @JvmField
    val cache: ConcurrentHashMap<String, AtomicReference<SharedPreferences>> =
        ConcurrentHashMap<String, AtomicReference<SharedPreferences>>()

    @JvmStatic
    fun getSharedPreferences(prefName: String): SharedPreferences {
        cache.putIfAbsent(prefName, AtomicReference())
        val ref = cache[prefName]!!
        var sp = ref.get()
        if (sp == null) {
            // compareAndSet keeps only the first instance stored by racing threads; the others
            // read it back, so every caller for a name gets the same object.
            ref.compareAndSet(null, MMKV.mmkvWithID(prefName, MMKV.MULTI_PROCESS_MODE))
            sp = ref.get()
        }
        return sp
    }
}
