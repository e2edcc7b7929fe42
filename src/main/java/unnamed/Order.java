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

    @SerializedName("order_id")
    private long orderIdNumber;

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
    private com.google.gson.JsonElement rating;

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

    /**
     * The payment as the order lists read it: a booking sent without one reads as one of no method
     * and no amount.
     */
    public PaymentDetail getPaymentDetail() {
        return payment != null ? payment : new PaymentDetail();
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

    public com.google.gson.JsonElement rating() {
        return rating;
    }
    @SerializedName("create_time")
    private Long createTime;

    @SerializedName("acceptance_time")
    private long acceptanceTime;

    @SerializedName("package")
    private OrderPackage orderPackage;

    @SerializedName("sender")
    private BookingPoint sender;

    @SerializedName("pickup")
    private BookingPoint pickUp;

    @SerializedName("destination")
    private BookingPoint destination;

    @SerializedName("driver_location")
    private DriverLocation driverLocation;

    /**
     * Client state of the booking in progress: when the driver is due (epoch ms, -1 while
     * unknown) and the times of the last status and driver location events applied.
     */
    private transient long estimatedDeliveryTimestamp = -1L;

    private transient long statusEventTime;

    private transient long locationEventTime;

    public String getId() {
        return orderCode;
    }

    /**
     * Seconds since the epoch when the booking was made; null when the server did not say.
     */
    public Long getCreatedTimeMillis() {
        return createTime;
    }

    public long getAcceptanceDateTime() {
        return acceptanceTime;
    }

    public OrderPackage getOrderPackage() {
        return orderPackage;
    }

    public BookingPoint getSender() {
        return sender;
    }

    public BookingPoint getPickUp() {
        return pickUp;
    }

    public BookingPoint getDestination() {
        return destination;
    }

    public ShipperInfo getDriverInfo() {
        return shipper;
    }

    public DriverLocation getDriverLocation() {
        return driverLocation;
    }

    public int getChatInfo() {
        return bookingType;
    }

    public long getEstimatedDeliveryTimestamp() {
        return estimatedDeliveryTimestamp;
    }

    public void setEstimatedDeliveryTimestamp(long estimatedDeliveryTimestamp) {
        this.estimatedDeliveryTimestamp = estimatedDeliveryTimestamp;
    }

    public long getStatusEventTime() {
        return statusEventTime;
    }

    public void setStatusEventTime(long statusEventTime) {
        this.statusEventTime = statusEventTime;
    }

    public long getLocationEventTime() {
        return locationEventTime;
    }

    public void setLocationEventTime(long locationEventTime) {
        this.locationEventTime = locationEventTime;
    }

    public long getOrderIdNumber() {
        return orderIdNumber;
    }
}
