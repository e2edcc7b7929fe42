package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A message the merchant sends in a booking's chat; the client id lets the sender drop the echo.
 */
public class SendMessageParams {
    @SerializedName("booking_code")
    public final String orderCode;
    @SerializedName("message")
    public final String message;
    @SerializedName("type")
    public final int type;
    @SerializedName("client_message_id")
    public final long clientMessageId;

    public SendMessageParams(String orderCode, String message, int type, long clientMessageId) {
        this.orderCode = orderCode;
        this.message = message;
        this.type = type;
        this.clientMessageId = clientMessageId;
    }
}
