/*
 * Captures location, restaurant, network and OS details into a stored request, then sends that
 * request through the repository. Call updateDeviceInfo first, because sendDeviceInfo asserts the
 * request is non-null and throws otherwise.
 */
package unnamed


import io.reactivex.Observable
import android.location.Location
import android.os.Build
import java.util.concurrent.TimeUnit

class DeviceInfoSender(private val mDeviceRepository: ResultSource) : UseCase<ErrorResponse>() {
    var deviceInfo: DeviceInfoRequest? = null

    override fun sendDeviceInfo(): Observable<ErrorResponse> {
        // Fails with a TimeoutException if no response arrives within five seconds.
        return mDeviceRepository
                .fetch(deviceInfo!!)
                .timeout(5, TimeUnit.SECONDS)
    }

    fun updateDeviceInfo(lastLocation: Location?, restaurantId: Long, networkType: Int) {
        // A null location leaves both coordinates null.
        val longitude = lastLocation?.longitude
        val latitude = lastLocation?.latitude
        val deviceId = DeviceIdHolder.deviceId
        val serialNumber = Build.SERIAL
        val osVersion = Build.VERSION.RELEASE
        deviceInfo = DeviceInfoRequest(serialNumber, longitude, latitude, osVersion, networkType, restaurantId, true)
    }
}
