package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of an order status filter: its label and the order statuses it stands for.
 */
public class StatusItem {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("status_codes")
    private List<Integer> statusCodes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getStatusCodes() {
        return statusCodes;
    }
}
