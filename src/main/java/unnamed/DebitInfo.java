package unnamed;

public class DebitInfo {

  /**
   * Key names differ in case; each must match the JSON exactly.
   */
  @JsonName("balance_amount")
  private ValueText balanceAmount;

  @JsonName("Currency")
  private String currency;

  @JsonName("Merchant_id")
  private long merchantId;

  /**
   * getter method to return the balance amount
   * @return balance
   */
  public ValueText getBalanceAmount() {
    return this.balanceAmount;
  }
}
