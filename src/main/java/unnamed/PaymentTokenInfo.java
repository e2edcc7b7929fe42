/*
 * Holds payment token data read by Gson: discount and fee amounts, plus payment token, passcode
 * token and user reference strings, each from its matching snake_case JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentTokenInfo {
	@SerializedName("discount_amount")
	private double discountAmount;
	@SerializedName("fee_amount")
	private double feeAmount;
	@SerializedName("payment_token")
	private String paymentToken;
	@SerializedName("passcode_token")
	private String passcodeToken;
	@SerializedName("user_ref")
	private String userRef;

	public PaymentTokenInfo() {
	}
}
