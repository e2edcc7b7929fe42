package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The order counts of a history period, one per status.
 */
public class OrderSummary4 {
    @SerializedName("stats")
    private ArrayList<OrderStat> stats;

    public ArrayList<OrderStat> getStats() {
        return stats;
    }
}
