package unnamed;

public class BookingRequest {
    @oi2("booking_service_type")
    public int bookingServiceType;
    @oi2("booking_type")
    public int bookingType;
    @oi2("city_id")
    public int cityId;
    @oi2("distance")
    public int distance;
    @oi2("drop_type")
    public Integer dropType;
    @oi2("district_id")
    public Integer districtId;
    @oi2("payment_method")
    public int paymentMethod;
    @oi2("pick_time")
    public String pickTime;
    @oi2("pick_type")
    public int pickType;
    @oi2("referral_id")
    public Integer referralId;
    @oi2("shipping_fee_origin")
    public double shippingFeeOrigin;
}
