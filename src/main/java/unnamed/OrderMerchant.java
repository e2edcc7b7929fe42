package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The merchant of an express order and the options it turned on for it.
 */
public class OrderMerchant {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("options")
    private List<String> options;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getOptions() {
        return options;
    }
}
