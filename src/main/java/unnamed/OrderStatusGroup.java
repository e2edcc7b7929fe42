package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The status filters of one order list; the type tells which list it belongs to.
 */
public class OrderStatusGroup {
    @SerializedName("type")
    private int type;

    @SerializedName("statuses")
    private ArrayList<StatusItem> statuses;

    public int getType() {
        return type;
    }

    public int getGroupType() {
        return type;
    }

    public ArrayList<StatusItem> getStatuses() {
        return statuses;
    }

    public ArrayList<StatusItem> getStatusItems() {
        return statuses;
    }
}
