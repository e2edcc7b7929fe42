package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of the category and topping group edits; a failed edit names what went wrong in errorData.
 */
class CategoryResponse {
    @SerializedName("error_data")
    val errorData: String? = null
}
