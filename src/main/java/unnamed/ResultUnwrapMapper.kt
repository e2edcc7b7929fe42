package unnamed

/**
 * On success, emits the message; on failure, emits an error carrying both code and message.
 */
object ResultUnwrapMapper : d97<Any, t77<*>> {
    override fun apply(`object`: Any): t77<*> {
        val response = `object` as MessageResponse
        if (response.isSuccess) {
            return t77.just(response.message)
        }
        return t77.error<Any>(ErrorResponse(response.code, response.message))
    }
}
