package unnamed

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.concurrent.ConcurrentHashMap

/**
 * The file caches failed requests are written to, one per collector type.
 */
object FailedRequestRecorder {
    val fileCaches = ConcurrentHashMap<String, FileCache>()
}

/**
 * Writes one request as a line of JSON.
 */
class NetProcessFileWriter(private val info: NetProcessInfo) : (BufferedWriter) -> Unit {
    override fun invoke(writer: BufferedWriter) {
        writer.write(GsonProvider.gson.toJson(info))
        writer.newLine()
    }
}

/**
 * Makes sure the file and its folder exist.
 */
fun prepareFile(file: File) {
    file.parentFile?.mkdirs()
    if (!file.exists()) {
        file.createNewFile()
    }
}

/**
 * Appends what the writer writes to the end of the file.
 */
fun writeToFile(file: File, write: (BufferedWriter) -> Unit) {
    BufferedWriter(FileWriter(file, true)).use(write)
}
