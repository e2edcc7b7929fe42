/*
 * Base service that creates a fused location client in onCreate, so locationClient is null before
 * then; subclasses handle positions in onLocationReceived, which accepts null.
 */
package unnamed

import android.app.Service
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

abstract class LocationTrackingService : Service() {

    var locationClient: FusedLocationProviderClient? = null

    override fun onCreate() {
        super.onCreate()
        locationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    abstract fun onLocationReceived(location: Location?)
}
