package unnamed

import java.io.File
import java.io.InputStream

/**
 * Text between streams and files, in UTF-8.
 */
object StreamFileUtils {

    /**
     * Reads the stream to its end and closes it.
     */
    fun readString(input: InputStream): String {
        return input.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    /**
     * Writes the text to the file, creating missing parent directories; append adds to the end
     * instead of replacing the content.
     */
    fun writeString(path: String, content: String, append: Boolean) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (append) file.appendText(content, Charsets.UTF_8) else file.writeText(content, Charsets.UTF_8)
    }
}
