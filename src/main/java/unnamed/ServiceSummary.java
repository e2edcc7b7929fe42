package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One service's part of a referral report: its orders and the amounts they brought.
 */
public class ServiceSummary {
    @SerializedName("service_type")
    public int serviceType;

    @SerializedName("order_count")
    public int orderCount;

    @SerializedName("amount")
    public ValueText amount;

    @SerializedName("sub_amount")
    public ValueText subAmount;
}
