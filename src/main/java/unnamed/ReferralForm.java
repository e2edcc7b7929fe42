package unnamed;

/**
 * Referral submission body. Each field is serialised under its JsonField key, and the constructor
 * stores every argument without checking it.
 */
public class ReferralForm {

    @JsonField("referral_id")
    private long referralId;

    @JsonField("name")
    private String name;

    @JsonField("phone")
    private String phone;

    @JsonField("email")
    private String email;

    @JsonField("partner_service_type")
    private int partnerServiceType;

    @JsonField("city_id")
    private int cityId;

    @JsonField("address")
    private String address;

    @JsonField("note")
    private String note;

    @JsonField("submit_location")
    private LatLng2 submitLocation;

    public ReferralForm(long referralId, String name, String phone, String email, int partnerServiceType,
                        int cityId, String address, String note,  LatLng2 submitLocation) {
        this.referralId = referralId;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.partnerServiceType = partnerServiceType;
        this.cityId = cityId;
        this.address = address;
        this.note = note;
        this.submitLocation = submitLocation;
    }
}
