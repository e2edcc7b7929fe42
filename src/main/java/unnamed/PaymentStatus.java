package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A payment method of an express order and its state: id of the method, status code and the label
 * shown for it.
 */
public class PaymentStatus {
    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private int code;
    @SerializedName("label")
    private String label;

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
