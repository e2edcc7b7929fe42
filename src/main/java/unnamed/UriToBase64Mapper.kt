/*
 * Maps an image uri to a one-item stream of Base64 text. The image is decoded into a bitmap
 * through ImageUtils with 1080 and 720, compressed to JPEG at quality 80, and then encoded.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

object UriToBase64Mapper : Function<Uri, Observable<String>> {
    override fun apply(uri: Uri): Observable<String> {
        var base64String: String? = null
        try {
            val bitmap = ImageUtils.decodeSampledBitmap(uri, 1080, 720)
            // A null bitmap skips encoding, leaving base64String null.
            if (bitmap != null) {
                val byteArrayBitmapStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayBitmapStream)
                val bytes = byteArrayBitmapStream.toByteArray()
                // The bitmap is recycled only after its bytes have been copied into the array.
                bitmap.recycle()
                // NO_WRAP keeps the encoded text on a single line with no newline characters.
                base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so subscribers see only the generic error
            // emitted below.
            ErrorLogger.logMessage(e, "Base64 encode failed")
        }
        // On any exception or a null bitmap there is nothing to upload, and the stream fails.
        return base64String?.let { Observable.just(it) }
            ?: Observable.error(NullPointerException("The image could not be encoded"))
    }
}
