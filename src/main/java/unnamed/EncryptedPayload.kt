/*
 * Gson body carrying an encrypted key and encrypted data under snake_case names. Both start as
 * null and are written only through the setters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class EncryptedPayload {

  @SerializedName("encrypted_key")
  private var encryptedKey: String? = null

  @SerializedName("encrypted_data")
  private var encryptedData: String? = null
  fun setEncryptedData(
      encrypted: String?
  ) {
    encryptedData = encrypted
  }

  fun setEncryptedKey(
      encrypted: String?
  ) {
    encryptedKey = encrypted
  }
}
