/*
 * Poolable holder of the parts of a label of the form typeName@identityHash_suffix, built once and
 * cached by toString until reset clears every field for reuse.
 */
package unnamed

import android.text.TextUtils
import com.dalveren.hamster.base.pool.KeyedWeakReference
import kotlin.jvm.JvmField

class PooledLabel : PoolOwner.PoolableBase() {

    @JvmField
    var weakRef: KeyedWeakReference<Any>? = null

    @JvmField
    var identityHash: CharArray? = null

    @JvmField
    var typeName: String = ""

    @JvmField
    var suffix: String = ""

    @JvmField
    var cachedDescription: String = ""

    override fun reset() {
        weakRef = null
        suffix = ""
        identityHash = null
        typeName = ""
        cachedDescription = ""
    }

    override fun toString(): String {
        var description = cachedDescription
        if (description.isNotEmpty()) {
            return description
        }

        description = StringBuilder(64).run {
            append(typeName)
            append("@")
            // Example: typeName Foo, hash abc and suffix 1 give Foo@abc_1; a null hash or an empty
            // suffix is simply left out.
            identityHash?.let(this::append)
            if (!TextUtils.isEmpty(suffix)) {
                append("_")
                append(suffix)
            }
            toString()
        }

        // Fields changed after this call are not reflected until reset clears the cache.
        cachedDescription = description
        return description
    }

}
