package unnamed

/**
 * Generic base response model for API responses.
 */
open class BaseResponse<T> {

    @oi2("result")
    val result: String? = null

    @oi2("reply")
    val reply: T? = null

    /**
     * Exact, case-sensitive match on "success"; a null result gives false.
     */
    fun isSuccess(): Boolean {
        return result.equals("success")
    }
}
