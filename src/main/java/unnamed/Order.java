package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An express order as the order detail screen loads it.
 */
public class Order {
    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("status")
    private int status;

    @SerializedName("booking_type")
    private int bookingType;

    @SerializedName("update_time")
    private long updateTime;

    /**
     * Seconds left for the merchant to confirm; 0 or less when no countdown runs.
     */
    @SerializedName("remain_time")
    private long remainTime;

    @SerializedName("merchant")
    private OrderMerchant merchant;

    @SerializedName("tracking_info")
    private TrackingInfo trackingInfo;

    public String getOrderCode() {
        return orderCode;
    }

    public int getStatus() {
        return status;
    }

    public int getBookingType() {
        return bookingType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public OrderMerchant getMerchant() {
        return merchant;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }
}
