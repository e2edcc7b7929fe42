/*
 * Builds an ErrorResponse from an action string and a TokenParameter.
 */
package unnamed

interface RequestFactory2 {
    fun createRequest(action: String, params: TokenParameter): ErrorResponse
}
