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
}
