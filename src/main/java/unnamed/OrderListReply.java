package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a booking list and how many bookings the whole query holds.
 */
public class OrderListReply {
    @SerializedName("bookings")
    public ArrayList<Order> orders;

    @SerializedName("total")
    public int total;
}
