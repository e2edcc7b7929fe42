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

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("bike_model")
    private String bikeModel;

    @SerializedName("plate_number")
    private String plateNumber;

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

    public String name() {
        return name;
    }

    public String phone() {
        return phone;
    }

    public String avatarUrl() {
        return avatarUrl;
    }

    public String bikeModel() {
        return bikeModel;
    }

    public String plateNumber() {
        return plateNumber;
    }

    public String getPhoneNumber() {
        return phone;
    }
}
