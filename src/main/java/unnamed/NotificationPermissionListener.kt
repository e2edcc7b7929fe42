/*
 * Button handler for the notification permission. Below Android 13 it calls
 * PhotoPermissions.onPermissionGranted at once, because POST_NOTIFICATIONS is a runtime permission
 * only from API 33. Otherwise it requests the permission with request code 100, and both rationale
 * branches make the same request.
 */
package unnamed

import androidx.core.app.ActivityCompat
import android.Manifest
import android.os.Build

class NotificationPermissionListener(val context: HostActivity) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PhotoPermissions.onPermissionGranted(context)
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.POST_NOTIFICATIONS)) {
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0x64)
            } else {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    0x64
                )
            }
        }
        // Runs after either path; a null dialog throws here.
        dialog!!.dismiss()
    }
}
