/*
 * Holds the runtime permission lists to request for media access, chosen once by API level when
 * the object first loads. Android 13 and newer asks to read images and video. Android 11 and 12
 * asks only to read storage. Older versions ask to read and write storage.
 */
package unnamed

import kotlin.jvm.JvmField

object PermissionConstants {
    @JvmField
    val storagePermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * Camera comes first, followed by the storage list picked above for this API level.
     */
    @JvmField
    val cameraAndStoragePermissions = arrayOf(
        android.Manifest.permission.CAMERA
    ) + storagePermissions
}
