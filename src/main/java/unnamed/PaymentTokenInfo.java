package unnamed;

/**
 * JSON model with no accessors; its private fields are bound by JsonField key.
 */
public class PaymentTokenInfo {
	@JsonField("discount_amount")
	private double discountAmount;
	@JsonField("fee_amount")
	private double feeAmount;
	@JsonField("payment_token")
	private String paymentToken;
	@JsonField("passcode_token")
	private String passcodeToken;
	@JsonField("user_ref")
	private String userRef;

	public PaymentTokenInfo() {
	}
}
