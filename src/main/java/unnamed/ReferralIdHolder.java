package unnamed;

public class ReferralIdHolder {
    @JsonField("referral_id")
    private long referralId;

    public ReferralIdHolder(long referralId) {
        this.referralId = referralId;
    }
}
