/*
 * Fetches device info by flat-mapping the repository's token stream through TokenMapper3 with the
 * request.
 */
package unnamed


import io.reactivex.Observable
internal class DeviceInfoFetcher(
    val repository: UserRepository,
    val service: ErrorMapper2
) : ResultSource {
    override fun fetch(deviceInfoParam: DeviceInfoRequest): Observable<ErrorResponse> =
        with(repository){
            token.flatMap(TokenMapper3(this@DeviceInfoFetcher, deviceInfoParam))
        }
}
