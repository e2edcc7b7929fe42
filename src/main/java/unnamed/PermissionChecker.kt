/*
 * Checks the storage permissions and, when any is missing, requests all of them at once.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionChecker {

    /**
     * Requests the missing permissions and returns whether all of them were already granted.
     */
    @JvmStatic
    fun hasPermissions(activity: Activity): Boolean {
        var hasPermission = true
        // Below API 23 permissions are granted at install time, so the check is skipped and the
        // method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in PermissionConstants.storagePermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false
                    break
                }
            }
        }
        if (!hasPermission) {
            // The user's answer arrives later through onRequestPermissionsResult under request
            // code 3.
            ActivityCompat.requestPermissions(activity, PermissionConstants.storagePermissions,
                    3)
            return false
        }
        return true
    }
}
