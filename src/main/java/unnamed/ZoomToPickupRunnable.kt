package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/**
 * Closes in on the pickup while a driver is looked for, with the ripple over it.
 */
class ZoomToPickupRunnable(private val fragment: OrderProcessingFragment, private val pickup: LatLng) : Runnable {
    override fun run() {
        val map = fragment.googleMap ?: return
        if (fragment.activity == null) {
            return
        }
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(pickup, 16f), 500, null)
        fragment.startLoadingRipple()
    }
}
