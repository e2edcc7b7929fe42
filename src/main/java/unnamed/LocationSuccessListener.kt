package unnamed

import android.location.Location

internal class LocationSuccessListener(private val owner: LocationTrackingService) : xr1<Location> {
        override fun onSuccess(result: Location?) {
            // A null result is dropped, so onLocationReceived only ever gets a non-null Location.
            if (result != null) {
                owner.onLocationReceived(result)
            }
        }

    }
