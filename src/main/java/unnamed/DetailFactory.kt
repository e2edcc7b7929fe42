/*
 * Contract for building an ErrorResponse from a single string argument.
 */
package unnamed

interface DetailFactory {
    fun create(errorWrapper: String): ErrorResponse
}
