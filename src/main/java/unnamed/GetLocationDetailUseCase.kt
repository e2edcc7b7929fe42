package unnamed

import android.content.Context
import android.location.Geocoder
import io.reactivex.Observable
import java.util.Locale

/**
 * Finds the address and region at a point with the device's geocoder.
 */
class GetLocationDetailUseCase(
    private val context: Context,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<List<LocationResult>, Any?>(workScheduler, resultScheduler) {
    private var latitude = 0.0
    private var longitude = 0.0

    fun load(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Suppress("DEPRECATION")
    override fun transform(params: Any?): Observable<List<LocationResult>> = Observable.fromCallable {
        val found = if (Geocoder.isPresent()) Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1) else null
        found.orEmpty().map {
            LocationResult(
                it.getAddressLine(0),
                LocationRegion(it.countryName, it.countryCode, it.adminArea, it.adminArea, it.subAdminArea, it.subAdminArea)
            )
        }
    }
}
