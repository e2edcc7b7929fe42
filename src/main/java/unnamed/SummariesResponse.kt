/*
 * Gson-mapped response extending ErrorResponse2 with "summaries" and "items" lists, both
 * defaulting to empty.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class SummariesResponse : ErrorResponse2() {
    @SerializedName("summaries") val summaries: List<Summary> = emptyList()
    @SerializedName("items") val items: List<DishInfo2> = emptyList()
}
