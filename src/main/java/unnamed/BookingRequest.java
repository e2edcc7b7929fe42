/*
 * Gson-mapped booking request whose fields are each written and read under their snake_case JSON
 * keys.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
public class BookingRequest {
    @SerializedName("booking_service_type")
    public int bookingServiceType;
    @SerializedName("booking_type")
    public int bookingType;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("distance")
    public int distance;
    /**
     * The boxed Integer fields can be null, unlike the int fields, which stay 0 when unset.
     */
    @SerializedName("drop_type")
    public Integer dropType;
    @SerializedName("district_id")
    public Integer districtId;
    @SerializedName("payment_method")
    public int paymentMethod;
    @SerializedName("pick_time")
    public String pickTime;
    @SerializedName("pick_type")
    public int pickType;
    @SerializedName("referral_id")
    public Integer referralId;
    @SerializedName("shipping_fee_origin")
    public double shippingFeeOrigin;
}
