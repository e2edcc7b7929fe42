package unnamed;

/**
 * Boolean flags stay false and object fields stay null unless set.
 */
public class CheckoutPaymentInfo {
    @oi2("ship_fee")
    private ValueText shipFee;
    @oi2("discount")
    private ValueText discount;
    @oi2("ship_fee_origin")
    private ValueText shipFeeOrigin;
    @oi2("is_linked")
    private boolean linked;
    @oi2("is_current_payment_method")
    private boolean currentPaymentMethod;
    @oi2("is_promoted_payment_method")
    private boolean promotedPaymentMethod;
    @oi2("payment_method")
    private PaymentStatus paymentMethod;
    @oi2("is_enough_balance")
    private boolean enoughBalance;
    @oi2("promotion_code")
    private String promotionCode;

    /**
     * Throws NullPointerException when payment_method is absent, whereas getPaymentMethod returns
     * null in that case.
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
