/*
 * Request body whose two fields Gson writes under the keys booking_code and message_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BookingMessageRequest {
    @SerializedName("booking_code")
    private String bookingCode;
    @SerializedName("message_id")
    private long messageId;

    public BookingMessageRequest(String bc, long mi) {
        this.bookingCode = bc;
        this.messageId = mi;
    }
}
