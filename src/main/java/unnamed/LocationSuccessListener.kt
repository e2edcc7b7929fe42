/*
 * Play services success callback that forwards a non-null location to the tracking service and
 * ignores a null result.
 */
package unnamed

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

internal class LocationSuccessListener(private val owner: LocationTrackingService) : OnSuccessListener<Location?> {
        override fun onSuccess(result: Location?) {
            if (result != null) {
                owner.onLocationReceived(result)
            }
        }

    }
