package unnamed

/**
 * A refused or failed share call, with the error it ended with.
 */
class FailureResult(@JvmField val error: ErrorResponse)
