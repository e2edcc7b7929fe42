package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The person an express parcel goes to.
 */
public class ReceiverInfo {
    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("city")
    private String city;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }
}
