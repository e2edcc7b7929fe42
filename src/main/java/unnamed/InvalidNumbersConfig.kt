/*
 * Holds the list of strings that Gson reads from the JSON key invalid_numbers, empty when the key
 * is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class InvalidNumbersConfig {
    @SerializedName("invalid_numbers")
    val invalidNumbers: List<String> = emptyList()
}
