/*
 * Turns a possibly null dump path into a success flag plus path, or null.
 */
package unnamed

internal interface DumpFileResolver {
    fun resolve(dumpFilePath: String?): DumpResult?

    class DumpResult(var isSuccessful: Boolean, var dumpFilePath: String)
}
