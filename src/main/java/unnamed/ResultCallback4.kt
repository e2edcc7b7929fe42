package unnamed

/**
 * Receives a result payload and checks string values for validity.
 */
interface ResultCallback4 {

    fun onResult(payload: ResultPayload)
    fun isValid(value: String): Boolean
}
