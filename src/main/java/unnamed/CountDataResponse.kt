/*
 * Gson-mapped response extending ErrorResponse2 with the "count_data" list of OrderStatsItem.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CountDataResponse : ErrorResponse2() {
    @SerializedName("count_data") val countData: ArrayList<OrderStatsItem> = ArrayList()
}
