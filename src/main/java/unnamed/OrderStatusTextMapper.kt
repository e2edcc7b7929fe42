package unnamed

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.annotation.StringRes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.dornelia.foody.nowmerchant.R

/**
 * Groups the express order statuses. Running orders: 1 created, 2 and 13 waiting for a driver,
 * 4 driver accepted, 5, 7, 8 and 10 on the way with the driver. 3 is a timed-out order; 6, 9, 11,
 * 12, 14 and 15 have ended.
 */
object OrderStatusTextMapper {
    private val ACTIVE_STATUSES = setOf(1, 2, 4, 5, 7, 8, 10, 13)
    private val FINAL_STATUSES = setOf(3, 6, 9, 11, 12, 14, 15)

    @JvmStatic
    fun isActive(status: Int): Boolean = status in ACTIVE_STATUSES

    /**
     * An order that has ended or timed out: its chat takes no more messages.
     */
    @JvmStatic
    fun isFinalStatus(status: Int): Boolean = status in FINAL_STATUSES

    /**
     * A delivered order (11), whose driver the merchant may rate.
     */
    @JvmStatic
    fun isRatingStatus(status: Int): Boolean = status == 11

    /**
     * The label of a status; every booking type shares the same labels.
     */
    @JvmStatic
    @StringRes
    fun getStatusTextRes(status: Int, orderType: Int): Int = when (status) {
        1, 2, 13 -> R.string.ex_status_finding_driver
        4 -> R.string.ex_status_driver_accepted
        5, 7, 8, 10 -> R.string.ex_status_on_the_way
        3 -> R.string.ex_status_timed_out
        else -> R.string.ex_status_ended
    }

    /**
     * Whether the device has GPS or network location switched on.
     */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Checks the location settings a high-accuracy request needs; when they are off, the callback
     * gets the settings status, which may carry a resolution that asks the user to turn them on.
     */
    @JvmStatic
    fun requestLocationSettings(activity: Activity, callback: ResultCallback<LocationSettingsResult>) {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY))
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnFailureListener { error ->
                val status = (error as? ApiException)?.status ?: Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)
                callback.onResult(LocationSettingsResult(status, null))
            }
    }
}
