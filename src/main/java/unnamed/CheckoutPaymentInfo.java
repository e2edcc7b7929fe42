/*
 * Gson-mapped record of one payment option at checkout, holding shipping fee values, linked,
 * selected and promoted flags, balance sufficiency, a promotion code and the method's status
 * object, all read through getters.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
public class CheckoutPaymentInfo {
    @SerializedName("ship_fee")
    private ValueText shipFee;
    @SerializedName("discount")
    private ValueText discount;
    @SerializedName("ship_fee_origin")
    private ValueText shipFeeOrigin;
    /**
     * JSON that leaves out one of these boolean keys leaves the matching flag false.
     */
    @SerializedName("is_linked")
    private boolean linked;
    @SerializedName("is_current_payment_method")
    private boolean currentPaymentMethod;
    @SerializedName("is_promoted_payment_method")
    private boolean promotedPaymentMethod;
    @SerializedName("payment_method")
    private PaymentStatus paymentMethod;
    @SerializedName("is_enough_balance")
    private boolean enoughBalance;
    @SerializedName("promotion_code")
    private String promotionCode;

    /**
     * The id is read straight from the payment_method object, so this throws NullPointerException
     * when the JSON had no payment_method.
     */
    public int getPaymentMethodId() {
        return paymentMethod.getId();
    }

    public PaymentStatus getPaymentMethod() {
        return paymentMethod;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public ValueText getShipFee() {
        return shipFee;
    }

    public boolean isCurrentPaymentMethod() {
        return currentPaymentMethod;
    }

    public boolean isEnoughBalance() {
        return enoughBalance;
    }

    public boolean isLinked() {
        return linked;
    }

    public boolean isPromotedPaymentMethod() {
        return promotedPaymentMethod;
    }
}
