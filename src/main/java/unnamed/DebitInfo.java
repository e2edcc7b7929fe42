package unnamed;

import com.google.gson.annotations.SerializedName;

public class DebitInfo {

  /**
   * Key names differ in case; each must match the JSON exactly.
   */
  @SerializedName("balance_amount")
  private ValueText balanceAmount;

  @SerializedName("Currency")
  private String currency;

  @SerializedName("Merchant_id")
  private long merchantId;

  /**
   * getter method to return the balance amount
   * @return balance
   */
  public ValueText getBalanceAmount() {
    return this.balanceAmount;
  }
}
