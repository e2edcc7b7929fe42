package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The merchant contact an express order was booked by.
 */
public class OrderContact {
    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
