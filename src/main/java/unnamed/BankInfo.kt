/*
 * Holds one bank entry read by Gson, where each serialized name maps a JSON key to a field and
 * private setters keep other code from changing the values.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BankInfo {
  @SerializedName("id")
  var id: Int = 0
    private set
  @SerializedName("common_name")
  var commonName: String? = null
    private set
  @SerializedName("code_name")
  var codeName: String? = null
    private set
  @SerializedName("icon_url")
  var iconUrl: String? = null
    private set
  @SerializedName("txn_office")
  private var txnOffice: String? = null
}
