/*
 * Builds a camera intent that tells the camera app to write its photo into a new MediaStore image
 * row. Call createImageCaptureIntent before reading imageUri or imagePath, since it sets them as
 * side effects for use after capture returns.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageCaptureIntentFactory (val appContext: Context){
    /**
     * Written only below Android Q; on Q and later it keeps whatever an earlier call left, null at
     * first.
     */
    var imagePath: String? = null
    var imageUri: Uri? = null

    @Throws(IOException::class)
    fun createImageCaptureIntent(): Intent {
        // If no activity resolves the intent, it is returned bare: no MediaStore row, no
        // EXTRA_OUTPUT, fields untouched.
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            intent.resolveActivity(appContext.packageManager)?.also {
                // The timestamp has one-second resolution, so two calls in the same second produce
                // the same name.
                val fileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date()) + ".jpg"
                // Capacity 4 covers the three puts below plus one of DATA or RELATIVE_PATH.
                val values = ContentValues(4).apply {
                    put(MediaStore.Images.Media.TITLE, fileName)
                    // DATE_ADDED is in seconds, hence epoch milliseconds divided by 1000.
                    put(
                        MediaStore.Images.Media.DATE_ADDED,
                        (System.currentTimeMillis() / 1000).toInt()
                    )
                    put(
                        MediaStore.Images.Media.MIME_TYPE, "image/jpeg"
                    )
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val directory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    if (!directory.exists()) {
                        if (!directory.mkdir()) {
                            Log.e("TAG", "Throwing Errors....")
                            throw IOException()
                        }
                    }
                    val file = File(directory, fileName)
                    imagePath = file.absolutePath
                    values.put(
                        MediaStore.Images.Media.DATA, file.absolutePath
                    )
                } else {
                    values.put(
                        MediaStore.Images.Media.RELATIVE_PATH, "Pictures"
                    )
                }

                // If insert returns null, the intent goes out without EXTRA_OUTPUT and imageUri
                // keeps its old value.
                appContext.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )?.also { uri ->
                    imageUri = uri
                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT, uri
                    )
                }
            }
        }
    }
}
