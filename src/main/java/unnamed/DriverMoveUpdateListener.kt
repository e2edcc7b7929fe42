package unnamed

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng

/**
 * Moves the driver's marker along the straight line between two positions as the animation runs;
 * at the end the driver stands at the second one.
 */
class DriverMoveUpdateListener(
    private val fragment: OrderProcessingFragment,
    private val interpolator: OrderProcessingFragment.LatLngInterpolator,
    private val start: LatLng,
    private val end: LatLng
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val position = LatLng(
            start.latitude + (end.latitude - start.latitude) * fraction,
            start.longitude + (end.longitude - start.longitude) * fraction
        )
        fragment.driverMarker?.position = position
        if (fraction >= 1f) {
            val angle = fragment.driverPosition?.angle ?: 0.0
            fragment.driverPosition = DriverLocation(end.latitude, end.longitude, angle)
        }
    }
}
