package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One push of the express channel about a booking: a status change, the driver's new position, a
 * chat message, or (code Integer.MIN_VALUE) the channel coming back after a reconnect.
 */
public class OrderEvent {
    @SerializedName("code")
    private int code;

    @SerializedName("order_code")
    private String id;

    @SerializedName("status")
    private int status;

    @SerializedName("time")
    private long time;

    @SerializedName("driver_location")
    private DriverLocation driverLocation;

    @SerializedName("notification")
    private EventNotification notification;

    @SerializedName("payload")
    private String payload;

    @SerializedName("sound")
    private String soundName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return id;
    }

    public String getOrderCode() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public long getEventTime() {
        return time;
    }

    public DriverLocation getDriverLocation() {
        return driverLocation;
    }

    public EventNotification getNotification() {
        return notification;
    }

    public String getPayload() {
        return payload;
    }

    public String getSoundName() {
        return soundName;
    }

    /**
     * The notice shown with a status change; its title holds the text.
     */
    public static class EventNotification {
        @SerializedName("title")
        private NoticeTitle title;

        public NoticeTitle getTitle() {
            return title;
        }
    }

    public static class NoticeTitle {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }

    @SerializedName("extra_data")
    private ExtraData extraData;

    /**
     * What a push carries besides the status, e.g. the notice the merchant is shown with it.
     */
    public ExtraData getExtraData() {
        return extraData;
    }

    public static class ExtraData {
        @SerializedName("notice")
        private Notice notice;

        public Notice getNotice() {
            return notice;
        }
    }

    public static class Notice {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
