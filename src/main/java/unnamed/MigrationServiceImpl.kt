/*
 * Makes two authenticated migration calls through ApiRequests2. parseResponse POSTs an empty JSON
 * object to the agree endpoint, and parseErrorResponse sends a request built for the status
 * endpoint and parses its reply as MigrationReply.
 */
package unnamed

import java.util.Locale

class MigrationServiceImpl : ResponseParser {
    override fun parseResponse(userToken: String): ErrorResponse {
        return ApiRequests2.callRequest<ErrorResponse>(
            ErrorResponse::class.java,
            ApiRequests2.buildPostRequest(migrationAgreeUrl, "{}"),
            userToken
        )
    }

    override fun parseErrorResponse(userToken: String): ErrorResponse {
        return ApiRequests2.callRequest(
            MigrationReply::class.java,
            ApiRequests2.newRequestBuilder(migrationStatusUrl),
            userToken
        )
    }

    companion object {
        /**
         * Both URLs are built once when the companion initializes; Locale.US keeps the formatting
         * independent of the device locale.
         */
        val migrationStatusUrl = String.format(Locale.US,
            "%s/api/store/migration/status",
            "https://api.example")

        val migrationAgreeUrl = String.format(Locale.US,
            "%s/api/store/migration/agree",
            "https://api.example")
    }
}
