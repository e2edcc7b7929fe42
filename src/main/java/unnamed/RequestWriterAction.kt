/*
 * Writes one request record: the JSON of a NetProcessInfo on its own line, then an #EndRequest#
 * marker line.
 */
package unnamed

import java.io.BufferedWriter

class RequestWriterAction(private val process: NetProcessInfo) : Function1<BufferedWriter, Unit> {

        override fun invoke(writer: BufferedWriter) {
            writer.append(toJsonString(process))
            writer.newLine()
            writer.append(END_REQUEST)
            writer.newLine()
        }

        companion object {
            private val END_REQUEST = "#EndRequest#"
        }

    }
