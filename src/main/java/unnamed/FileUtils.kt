/*
 * Writes text to files and reads input streams back into strings. writeText encodes the text and
 * hands it to openOutputStream. That method makes the parent directory and the file when they are
 * missing, then opens a buffered stream that appends or overwrites. An IOException is logged and
 * becomes a null or false result. Both write methods are synchronized on the companion object, so
 * writes made through them do not interleave. readStream either reads the whole stream, or, given
 * a timeout, keeps reading only what is available until the deadline. It can then keep just the
 * last few lines.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

class FileUtils {
    companion object {

        @Synchronized
        private fun openOutputStream(filePath: String?, isAppendFile: Boolean): BufferedOutputStream? {
            if (filePath == null) return null
            return try {
                val logFile = File(filePath)
                val fileParentDir = logFile.parentFile
                // && binds tighter than ||, so the file is opened when its parent directory is
                // present (or just made) and the file exists, or else when createNewFile succeeds;
                // createNewFile throws IOException if the directory is still missing, which the
                // catch below turns into null.
                if ((fileParentDir.exists() || fileParentDir.mkdirs()) && logFile.exists() || logFile.createNewFile()) {
                    BufferedOutputStream(FileOutputStream(filePath, isAppendFile))
                } else {
                    null
                }
            } catch (e: IOException) {
                HamsterLog.logThrowable("FileUtil", "write file $filePath error. ", e)
                null
            }
        }

        @Synchronized
        fun writeText(filePath: String?, text: String?, isAppendFile: Boolean): Boolean {
            var writeSuccess = false
            if (text != null) {
                // Kotlin's toByteArray encodes as UTF-8 by default.
                val textBytes = text.toByteArray()
                try {
                    // use closes the stream even if write throws; a null stream makes the elvis
                    // yield false, and a failed write lands in the catch with writeSuccess still
                    // false.
                    writeSuccess = openOutputStream(filePath, isAppendFile)?.use {
                        it.write(textBytes)
                        true
                    } ?: false
                } catch (e: IOException) {
                    HamsterLog.logThrowable("FileUtil", "write file $filePath error. ", e)
                }
            }
            return writeSuccess
        }

        @Throws(IOException::class)
        fun readStream(inputStream: InputStream, lines: Int = -1, timeout: Int = -1): String {
            return if (timeout == -1) {
                // With no timeout the read blocks until end of stream and decodes the bytes as
                // UTF-8.
                inputStream.bufferedReader().use { it.readText() }
            } else {
                // Despite its name this is the deadline: with timeout 500 at time 1000 ms, reading
                // stops once the clock reaches 1500.
                val start = System.currentTimeMillis() + timeout
                inputStream.use { stream ->
                    val out = ByteArrayOutputStream()
                    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        var pos = 0
                        var endOfStream = false
                        while (System.currentTimeMillis() < start && pos < DEFAULT_BUFFER_SIZE) {
                            // Asking for at most available() bytes keeps read from blocking past
                            // the deadline; when nothing is available the request is zero bytes,
                            // which returns 0 at once, so the loop keeps polling.
                            val n = stream.read(buf, pos, min(stream.available(), DEFAULT_BUFFER_SIZE - pos))
                            if (n == -1) {
                                endOfStream = true
                                break
                            } else {
                                pos += n
                            }
                        }
                        // Each pass copies the filled part of the buffer out, and the next pass
                        // refills it from position 0.
                        out.write(buf, 0, pos)
                        // Stop at the end of the stream or once the deadline has passed
                        if (endOfStream || System.currentTimeMillis() >= start) {
                            break
                        }
                    }
                    out.toString()
                }
            }.let { text ->
                if (lines != -1) {
                    text.split(Regex("""\r?\n""")).takeLast(lines).joinToString("\n")
                } else text
            }
        }
    }
}
