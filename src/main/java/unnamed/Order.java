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

    @SerializedName("distance")
    private double distance;

    @SerializedName("payment_status")
    private int paymentStatus;

    @SerializedName("shipping_fee")
    private MoneyInfo shippingFee;

    @SerializedName("cod")
    private MoneyInfo cod;

    @SerializedName("total")
    private MoneyInfo total;

    @SerializedName("payment")
    private PaymentDetail payment;

    @SerializedName("payment_method")
    private PaymentMethodInfo paymentMethodInfo;

    @SerializedName("receiver")
    private ReceiverInfo receiver;

    @SerializedName("contact")
    private OrderContact contact;

    @SerializedName("shipper")
    private ShipperInfo shipper;

    @SerializedName("shipping")
    private ShippingInfo shipping;

    /**
     * Where the driver is now, and where the parcel goes.
     */
    @SerializedName("shipper_location")
    private Coordinates location;

    @SerializedName("receiver_location")
    private Coordinates address;

    /**
     * The merchant's rating of the driver; null until the merchant has rated.
     */
    @SerializedName("rating")
    private Integer rating;

    /**
     * List state kept on the client: the time of the last event applied, whether the merchant
     * has seen the order and whether its row shows the new-order indicator.
     */
    public transient long lastEventTime;

    public transient boolean read;

    public transient boolean showIndicator;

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

    public String getOrderId() {
        return orderCode;
    }

    public String orderId() {
        return orderCode;
    }

    public String getCode() {
        return orderCode;
    }

    public String getBookingCode() {
        return orderCode;
    }

    public int status() {
        return status;
    }

    public int getOrderType() {
        return bookingType;
    }

    public int getServiceType() {
        return bookingType;
    }

    public double getDistance() {
        return distance;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public MoneyInfo getShippingFee() {
        return shippingFee;
    }

    public MoneyInfo getFee() {
        return shippingFee;
    }

    public MoneyInfo getCod() {
        return cod;
    }

    public MoneyInfo getTotal() {
        return total;
    }

    public PaymentDetail getPayment() {
        return payment;
    }

    public PaymentDetail getPaymentDetail() {
        return payment;
    }

    public PaymentMethodInfo getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public ReceiverInfo getReceiver() {
        return receiver;
    }

    public ReceiverInfo getCustomer() {
        return receiver;
    }

    public OrderContact getContact() {
        return contact;
    }

    public OrderContact getCodeInfo() {
        return contact;
    }

    public ShipperInfo getShipper() {
        return shipper;
    }

    public ShipperInfo shipper() {
        return shipper;
    }

    public ShippingInfo getShipping() {
        return shipping;
    }

    public Coordinates location() {
        return location;
    }

    public Coordinates address() {
        return address;
    }

    public Integer rating() {
        return rating;
    }
}
