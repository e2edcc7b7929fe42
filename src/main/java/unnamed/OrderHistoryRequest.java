package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The filter of an express order history request: the period, the merchants and the statuses
 * (null for all).
 */
public class OrderHistoryRequest {
    @SerializedName("from_date")
    public final String fromDate;

    @SerializedName("to_date")
    public final String toDate;

    @SerializedName("referral_ids")
    public ArrayList<Long> referralIds;

    @SerializedName("statuses")
    public final ArrayList<Integer> statuses;

    @SerializedName("type")
    public final int type;

    public OrderHistoryRequest(String fromDate, String toDate, ArrayList<Long> referralIds, ArrayList<Integer> statuses, int type) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.referralIds = referralIds;
        this.statuses = statuses;
        this.type = type;
    }
}
