package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The driver who carries an express order.
 */
public class ShipperInfo {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("phone")
    private String phone;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }
}
