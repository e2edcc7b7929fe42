package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Tells the server the merchant has received a booking's chat message.
 */
public class MarkReceivedParams {
    @SerializedName("booking_code")
    public final String orderCode;
    @SerializedName("message_id")
    public final long messageId;

    public MarkReceivedParams(String orderCode, long messageId) {
        this.orderCode = orderCode;
        this.messageId = messageId;
    }
}
