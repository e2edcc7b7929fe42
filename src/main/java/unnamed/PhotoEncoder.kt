package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Turns a picked photo (a content or file URI) into the base64 JPEG the express calls send, scaled
 * down so its longer side is at most MAX_SIDE pixels; null when the photo cannot be read.
 */
class PhotoEncoder(context: Context) {
    private val resolver = context.applicationContext.contentResolver

    fun encode(uri: String): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (resolver.openInputStream(Uri.parse(uri)) ?: return null).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while ((maxOf(bounds.outWidth, bounds.outHeight) + sampleSize - 1) / sampleSize > MAX_SIDE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = resolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        const val MAX_SIDE = 1280
    }
}
