package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

object UriToBase64Mapper : Function<Uri, Any?> {
    override fun apply(uri: Uri): Any? {
        var base64String: String? = null
        try {
            val bitmap = ImageUtils.decodeSampledBitmap(uri, 1080, 720)
            if (bitmap != null) {
                val byteArrayBitmapStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayBitmapStream)
                val b = byteArrayBitmapStream.toByteArray()
                // The bitmap is recycled only after its bytes have been copied out by compression.
                bitmap.recycle()
                base64String = Base64.encodeToString(b, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            ErrorLogger.logMessage(e, "Base64 encode failed")
        }
        // On any exception or a null bitmap, the wrapped value is null rather than an error.
        return Observable.just(base64String)
    }
}
