package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The runtime permissions for taking and picking photos, and the notification permission flow.
 */
object PhotoPermissions {
    const val REQUEST_CODE_NOTIFICATION: Int = 100

    @JvmField
    val PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Asks for the notification permission where the system has one; elsewhere opens the app's
     * notification settings.
     */
    @JvmStatic
    fun requestPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                REQUEST_CODE_NOTIFICATION
            )
        } else {
            onPermissionGranted(activity)
        }
    }

    /**
     * With the permission held, notifications may still be switched off: then the app's
     * notification settings are opened.
     */
    @JvmStatic
    fun onPermissionGranted(context: Context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
