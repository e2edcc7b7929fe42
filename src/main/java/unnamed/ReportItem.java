package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The amount paid with one payment method in a referral report.
 */
public class ReportItem {
    @SerializedName("name")
    public String name;

    @SerializedName("amount")
    public ValueText amount;
}
