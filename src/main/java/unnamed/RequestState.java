package unnamed;

public class RequestState {
    public Order request;
    public int position;
    public boolean sent;
    /**
     * Stays -1 until assigned; sent starts false.
     */
    public long timestamp = -1;

    public RequestState(Order request, int position) {
        this.request = request;
        this.position = position;
    }

    /**
     * The driver row's minutes until the driver arrives: the countdown keeps it in timestamp, -1
     * while no estimate is known.
     */
    public long getArrival() {
        return timestamp;
    }
}
