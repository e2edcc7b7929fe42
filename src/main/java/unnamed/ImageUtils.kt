/*
 * Helpers for picking up images from content Uris and saving them as files. Each decode runs in
 * two passes on one open file descriptor. The first pass reads only the bounds,
 * calculateInSampleSize turns those into a power-of-two downsampling factor, and the second pass
 * decodes the pixels. The decoded bitmap then goes through rotateByExif, and resizeAndSaveImage
 * writes the result as a JPEG at quality 80 into a temp file from createImageFile.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.io.File
import java.io.FileDescriptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtils {

    /**
     * Any failure is logged and turns into a null result. If application is null, the directory is
     * null, and File.createTempFile then uses the system default temp directory.
     */
    fun createImageFile(application: Application?): File? {
        return runCatching {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            File.createTempFile(
                "JPEG_${timeStamp}_crop",
                ".jpg",
                application?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        }.onFailure {
            AppLogger.logInfo("ImageUtils") { "createTempFile fail: $it" }
            ErrorLogger.logMessage(it, "createTempFile fail")
        }.getOrNull()
    }

    /**
     * Returns 1 or a power of two, and keeps both halved dimensions at or above the requested
     * size. For example, a 4000x3000 image with a request of 1080x720 gives halfWidth 2000 and
     * halfHeight 1500. At 1, both pass, so the factor becomes 2. At 2, 1000 is less than 1080, so
     * the loop stops at 2 and the image decodes to 2000x1500.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1
        val height: Int = options.outHeight
        val width: Int = options.outWidth

        // Images already within the requested size are never downsampled.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Returns null only when no descriptor can be opened. If the full decode returns null, the !!
     * throws a NullPointerException.
     */
    fun decodeSampledBitmap(uri: Uri?, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val pfd = CoreApplication.appHolder.getApp().contentResolver.openFileDescriptor(uri, "r")
            ?: return null
        val fd = pfd.fileDescriptor
        return pfd.use {
            BitmapFactory.decodeFileDescriptor(fd, null, options)
            val bitmapOptions = BitmapFactory.Options().apply {
                inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                inJustDecodeBounds = false
            }
            // This call reads the same descriptor again for the EXIF tag after the pixels are
            // decoded.
            BitmapFactory.decodeFileDescriptor(fd, null, bitmapOptions)!!
                .rotateByExif(fd)
        }
    }

    /**
     * Only the 90, 180 and 270 degree tags rotate the bitmap, and 90 or 270 swaps width and
     * height. Every other tag, including undefined and flipped ones, returns this same bitmap. Any
     * exception is logged and also returns the unrotated bitmap.
     */
    fun Bitmap.rotateByExif(fd: FileDescriptor): Bitmap {
        return try {
            val orientation =
                ExifInterface(fd).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                else -> return this
            }
            Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        } catch (ex: Exception) {
            ErrorLogger.logMessage(ex, "GetOriginalBitmap failed")
            this
        }
    }

    /**
     * Returns false when the Uri can't be opened or decoded, because the !! throw is caught by
     * runCatching. Otherwise it returns true only when the longer side exceeds 512, so 600x400
     * gives true and 512x512 gives false.
     */
    fun isLargeImage(uri: Uri): Boolean {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        return runCatching {
            val fd = CoreApplication.appHolder.getApp().contentResolver.openFileDescriptor(uri, "r")
            fd!!.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options) }
        }.isSuccess && maxOf(options.outHeight, options.outWidth) > 512
    }

    /**
     * This reuses one Options object for both passes. Switching inJustDecodeBounds off is what
     * makes the second decode return pixels.
     */
    fun resizeAndSaveImage(application: Application, imageUri: Uri): File? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val pfd = application.contentResolver.openFileDescriptor(imageUri, "r")
            ?: return null
        val fd = pfd.fileDescriptor
        return pfd.use {
            BitmapFactory.decodeFileDescriptor(fd, null, options)
            options.inJustDecodeBounds = false

            // The 1080 is the width and 720 the height passed to calculateInSampleSize.
            options.inSampleSize = calculateInSampleSize(options, 1080, 720)//reduce picture quality
            BitmapFactory.decodeFileDescriptor(fd, null, options)
                .rotateByExif(fd)
        }
            .let { bitmap ->
                val file = createImageFile(application)
                // When no file could be created, nothing is written and null is returned. The
                // bitmap is still recycled.
                file?.outputStream()
                    ?.use { output ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)
                    }
                bitmap.recycle()
                file
            }
    }
}
