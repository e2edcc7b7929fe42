/*
 * Carries a failed API response as an event, built with BaseEvent(1).
 */
package unnamed

class ApiErrorResult(val apiResponse: ErrorResponse) : BaseEvent(1)
