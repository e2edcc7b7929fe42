/*
 * Gson wrapper for one page of results. resultList returns the backing list itself, not a copy, so
 * changes to it alter this response.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PagedResponse<T> {
    @SerializedName("count")
    private var count: Int = 0

    @SerializedName("results")
    private val results = ArrayList<T>()

    val resultList: ArrayList<T>
        get() {
            return results
        }
}
