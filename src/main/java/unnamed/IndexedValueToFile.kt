/*
 * Takes the value out of an IndexedValue, which must be a File.
 */
package unnamed

import java.io.File

object IndexedValueToFile : Function1<IndexedValue<*>, File> {
    override fun invoke(kv: IndexedValue<*>): File {
        // Any value that is not a File, null included, fails this cast.
        return kv.value as File
    }
}
