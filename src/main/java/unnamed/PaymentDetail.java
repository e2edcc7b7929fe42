package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The payment of an express order: the method it was paid with and the amount.
 */
public class PaymentDetail {
    @SerializedName("method_id")
    private int methodId;

    @SerializedName("amount")
    private MoneyInfo amount;

    public int getMethodId() {
        return methodId;
    }

    public MoneyInfo getAmount() {
        return amount;
    }

    public String getText() {
        return amount != null ? amount.getText() : null;
    }
}
