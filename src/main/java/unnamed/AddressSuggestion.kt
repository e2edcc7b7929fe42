package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A suggested place for typed text: its main line (the name) and secondary line; the place id
 * travels in the parcel's note so its details can be fetched when picked.
 */
class AddressSuggestion(
    @SerializedName("place_id") @JvmField val placeId: String? = null,
    @SerializedName("main_text") @JvmField val mainText: String? = null,
    @SerializedName("secondary_text") @JvmField val secondaryText: String? = null,
    @SerializedName("latitude") @JvmField val latitude: Double? = null,
    @SerializedName("longitude") @JvmField val longitude: Double? = null,
    @SerializedName("country") @JvmField val country: String? = null,
    @SerializedName("country_code") @JvmField val countryCode: String? = null
) {
    fun fullText(): String = listOfNotNull(mainText, secondaryText).filter { it.isNotEmpty() }.joinToString(", ")
}
