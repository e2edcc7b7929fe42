package unnamed

import java.util.ArrayList

class CountDataResponse : ErrorResponse2() {
    /**
     * Holds the count_data list, which starts empty.
     */
    @oi2("count_data") val countData: ArrayList<OrderStatsItem> = ArrayList()
}
