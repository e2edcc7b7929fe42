package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a booking list: the referrals, the statuses (null for all), the list's type (1 the
 * upcoming bookings), the period, and the page's size and offset.
 */
public class OrderListRequest {
    @SerializedName("referral_ids")
    public ArrayList<Long> referralIds;

    @SerializedName("statuses")
    public final ArrayList<Integer> statuses;

    @SerializedName("type")
    public final int type;

    @SerializedName("from_date")
    public final String fromDate;

    @SerializedName("to_date")
    public final String toDate;

    @SerializedName("limit")
    public final int limit;

    @SerializedName("offset")
    public final int offset;

    public OrderListRequest(ArrayList<Long> referralIds, ArrayList<Integer> statuses, int type, String fromDate,
                            String toDate, int limit, int offset) {
        this.referralIds = referralIds;
        this.statuses = statuses;
        this.type = type;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.limit = limit;
        this.offset = offset;
    }
}
