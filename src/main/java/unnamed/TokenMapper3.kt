package unnamed

internal class TokenMapper3(private val owner: DeviceInfoFetcher, private val deviceInfoParam: DeviceInfoRequest) :
        Mapper<String, ReactiveStream<ErrorResponse>> {
    override fun apply(userToken: String): ReactiveStream<ErrorResponse> {
        val response = owner.service.postDeviceInfo(userToken, deviceInfoParam)
        // A failed response becomes the error signal itself, so downstream receives that
        // ErrorResponse.
        return if (response.isSuccess) {
            ReactiveStream.just(response)
        } else {
            ReactiveStream.error(response)
        }
    }

}
