package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The price asked for a parcel: where it goes, how far, when, and what the merchant adds to it.
 */
public class ShippingFeeRequest {
    @SerializedName("city_id")
    public final int cityId;
    @SerializedName("district_id")
    public final int districtId;
    @SerializedName("restaurant_id")
    public final int restaurantId;
    @SerializedName("user_address_id")
    public final int userAddressId;
    @SerializedName("position_id")
    public final long positionId;
    @SerializedName("delivery_address_id")
    public final int deliveryAddressId;
    @SerializedName("voucher_id")
    public final Integer voucherId;
    @SerializedName("shipping_type")
    public final int shippingType;
    @SerializedName("distance")
    public final double distance;
    @SerializedName("note")
    public final String note;
    @SerializedName("booking_date")
    public final String bookingDate;
    @SerializedName("booking_type")
    public final int bookingType;
    @SerializedName("scheduled")
    public final int scheduled;
    @SerializedName("tip")
    public final double tip;

    public ShippingFeeRequest(Builder builder) {
        this.cityId = builder.cityId;
        this.districtId = builder.districtId;
        this.restaurantId = builder.restaurantId;
        this.userAddressId = builder.userAddressId;
        this.positionId = builder.positionId;
        this.deliveryAddressId = builder.deliveryAddressId;
        this.voucherId = builder.voucherId;
        this.shippingType = builder.shippingType;
        this.distance = builder.distance;
        this.note = builder.note;
        this.bookingDate = builder.bookingDate;
        this.bookingType = builder.bookingType;
        this.scheduled = builder.scheduled;
        this.tip = builder.tip;
    }

    public static class Builder {
        public int cityId;
        public int districtId;
        public int restaurantId;
        public int userAddressId;
        public long positionId;
        public int deliveryAddressId;
        public Integer voucherId;
        public int shippingType;
        public double distance;
        public String note;
        public String bookingDate;
        public int bookingType;
        public int scheduled;
        public double tip;
    }
}
