/*
 * Gson request body for a referral: each private field is written under the JSON name in its
 * @SerializedName, and the constructor sets all nine at once. The class has no getters or setters,
 * so an instance cannot be changed through its own methods after it is built.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReferralForm {

    /**
     * Primitive fields such as this one are always written, as 0 when no value was given.
     */
    @SerializedName("referral_id")
    private long referralId;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("partner_service_type")
    private int partnerServiceType;

    @SerializedName("city_id")
    private int cityId;

    @SerializedName("address")
    private String address;

    @SerializedName("note")
    private String note;

    /**
     * Serialized as a nested object built from LatLng2's own fields.
     */
    @SerializedName("submit_location")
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
