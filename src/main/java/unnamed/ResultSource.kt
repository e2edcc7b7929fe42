package unnamed

/**
 * Single call that turns a DeviceInfoRequest into a t77 of ApiResponse.
 */
internal interface ResultSource {

    fun fetch(request: DeviceInfoRequest): t77<ApiResponse>
}
