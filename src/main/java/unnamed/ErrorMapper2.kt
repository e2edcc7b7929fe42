/*
 * Contract for mapping a response message and a DeviceInfoRequest to an ErrorResponse.
 */
package unnamed

interface ErrorMapper2 {
    fun mapError(responseMessage: String?, statusCode: DeviceInfoRequest) : ErrorResponse
}
