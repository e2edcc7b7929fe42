/*
 * Lazy log lambda that builds a message from the file name and the crash count. The count is read
 * from the shared IntRef when the lambda is invoked, not when it is created, so later increments
 * show up.
 */
package unnamed

import java.io.File

import kotlin.jvm.internal.Ref

internal class CrashLogMessage(private val file: File, private val crashCount: Ref.IntRef) :
    () -> String {

    override fun invoke() = StringBuilder()
        .append("after +")
        .append(file.name)
        .append(" CrashCount is ")
        .append(crashCount.element)
        .toString()
}
