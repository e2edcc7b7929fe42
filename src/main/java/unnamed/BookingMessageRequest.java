package unnamed;

public class BookingMessageRequest {
    /**
     * The JSON keys come from JsonName, not from the Java field names.
     */
    @JsonName("booking_code")
    private String bookingCode;
    @JsonName("message_id")
    private long messageId;

    public BookingMessageRequest(String bc, long mi) {
        this.bookingCode = bc;
        this.messageId = mi;
    }
}
