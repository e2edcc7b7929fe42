/*
 * Builds a failure text from the date and the response's HTTP code and message each time it is
 * invoked.
 */
package unnamed

import retrofit2.Response

internal class UploadLogFailedMessage(
        private val date: String,
        private val result: Response<BaseNetworkResult>
) : () -> String {
    override fun invoke() = "upload log[$date] fail. code = ${result.code()}, msg = ${result.message()}."
}
