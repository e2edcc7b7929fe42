package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Generic base response model for API responses.
 */
open class BaseResponse<T> {

    @SerializedName("result")
    val result: String? = null

    @SerializedName("reply")
    val reply: T? = null

    /**
     * Exact, case-sensitive match on "success"; a null result gives false.
     */
    val isSuccess: Boolean
        get() = result.equals("success")
}
