/*
 * Writes the files at the given paths into one archive at outputPath, either as ZIP entries named
 * after each file or as a single GZIP stream. Paths that do not exist are dropped before writing
 * starts. The outer try covers opening the output, the inner try covers copying, and the finally
 * block closes the compressor whatever happens.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtil {
    /**
     * Returns false when opening the output fails or when copying a file fails; errors while
     * copying files are logged.
     */
    @JvmName("zipFilePathList")
    fun zip(
        allFiles: List<String>,
        outputPath: String,
        useGzipCompression: Boolean
    ): Boolean {
        try {
            // FileOutputStream throws FileNotFoundException, an IOException, when the path cannot
            // be opened; the outer catch logs it with outputPath and returns false.
            val bos = BufferedOutputStream(FileOutputStream(File(outputPath)))
            val outputStream: DeflaterOutputStream =
                if (useGzipCompression) GZIPOutputStream(bos) else ZipOutputStream(bos)

            // Failures while writing are only logged; the stream is closed either way
            try {
                // Each copyTo call reads through a buffer of 20480 bytes.
                val bufferSize = 20480

                val existingFiles = arrayListOf<String>()
                val files = arrayListOf<File>()

                // Existence is checked once, up front; a file removed after this check fails in
                // FileInputStream, and the whole call then returns false.
                for (path in allFiles) {
                    val file = File(path)
                    if (file.exists()) {
                        existingFiles.add(path)
                    }
                }

                for (path in existingFiles) {
                    files.add(File(path))
                }

                for (f in files) {
                    // In GZIP mode all files are written one after another into a single
                    // compressed stream, with no names or boundaries between them.
                    if (!useGzipCompression) {
                        // Entries use only the file name, so two paths with the same name collide;
                        // ZipOutputStream rejects a duplicate entry name with a ZipException,
                        // which the catch below turns into false.
                        val entry = ZipEntry(f.getName())
                        (outputStream as? ZipOutputStream)?.putNextEntry(entry)
                        (outputStream as? ZipOutputStream)?.setLevel(Deflater.BEST_COMPRESSION)
                    }
                    // use closes each input file even when copyTo throws.
                    FileInputStream(f).use { input -> input.copyTo(outputStream, bufferSize) }
                    outputStream.flush()
                    if (!useGzipCompression) {
                        (outputStream as? ZipOutputStream)?.closeEntry()
                    }
                }
            } catch (throwable: Throwable) {
                // Logs only when HamsterLog.level is at least HamsterLogState.DEBUG.value;
                // otherwise the failure returns false with no log.
                if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                    HamsterLog.logger.debug("safelyUse", throwable.message.toString())
                }
                // Returning here still runs the finally block, so the output is closed on failure
                // too.
                return false
            } finally {
                try {
                    // close writes the ZIP central directory or the GZIP trailer, so the archive
                    // is complete only after this call.
                    outputStream.close()
                } catch (throwable: Throwable) {
                    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                        HamsterLog.logger.debug("safelyUse", throwable.message.toString())
                    }
                }
            }
            // Reached after every existing file has been copied; an empty or all-missing path list
            // gives an empty archive and true.
            return true
        } catch (e: IOException) {
            HamsterLog.logThrowable("ZipUtil", "outputPath: $outputPath", e)
            return false
        }
    }
}
