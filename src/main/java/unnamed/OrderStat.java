package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The number of orders of one status in a history period.
 */
public class OrderStat {
    @SerializedName("status_id")
    private int statusId;

    @SerializedName("count")
    private int count;

    public int getStatusId() {
        return statusId;
    }

    public int getCount() {
        return count;
    }
}
