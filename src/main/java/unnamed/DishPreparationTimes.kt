/*
 * Gson-mapped group of preparation time windows, tagged with a type byte.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DishPreparationTimes(
        @SerializedName("type")
        val type: Byte,

        @SerializedName("preparation_times")
        private val list: List<TimeWindow>
)
