/*
 * Gson body holding one referral id under the JSON key referral_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReferralIdHolder {
    @SerializedName("referral_id")
    private long referralId;

    public ReferralIdHolder(long referralId) {
        this.referralId = referralId;
    }
}
