package unnamed

class BankInfo {
  /**
   * Field names map to these JSON keys. The setters are private, so code outside this class can't
   * change the values.
   */
  @oi2("id")
  var id: Int = 0
    private set
  @oi2("common_name")
  var commonName: String? = null
    private set
  @oi2("code_name")
  var codeName: String? = null
    private set
  @oi2("icon_url")
  var iconUrl: String? = null
    private set
  @oi2("txn_office")
  private var txnOffice: String? = null
}
