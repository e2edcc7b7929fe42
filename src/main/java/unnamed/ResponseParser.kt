/*
 * Contract for turning a JSON response string into an ErrorResponse, with separate entry points
 * for ordinary and error responses.
 */
package unnamed

interface ResponseParser {

    fun parseResponse(responseJson: String): ErrorResponse

    fun parseErrorResponse(responseJson: String): ErrorResponse
}
