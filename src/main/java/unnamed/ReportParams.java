package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The request of a referral's overall report: the referral and the period, as the server reads
 * times ("yyyy-MM-dd HH:mm:ss").
 */
public class ReportParams {
    @SerializedName("referral_id")
    public final long referralId;

    @SerializedName("from_time")
    public final String fromTime;

    @SerializedName("to_time")
    public final String toTime;

    public ReportParams(long referralId, String fromTime, String toTime) {
        this.referralId = referralId;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }
}
