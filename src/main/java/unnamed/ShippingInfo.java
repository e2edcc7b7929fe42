package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The delivery leg of an express order: the phone the driver is reached at for it.
 */
public class ShippingInfo {
    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
