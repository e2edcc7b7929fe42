package unnamed


import io.reactivex.Observable
/**
 * Single call that turns a DeviceInfoRequest into a Observable of ApiResponse.
 */
interface ResultSource {

    fun fetch(request: DeviceInfoRequest): Observable<ErrorResponse>
}
