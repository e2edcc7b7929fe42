/*
 * Holds a country, province and district, each with long and short names, mapped by Gson from
 * snake_case keys; every field defaults to null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
open class AddressRegion(
  @SerializedName("country_long_name")
  var countryLongName: String? = null,
  @SerializedName("country_short_name")
  var countryShortName: String? = null,
  @SerializedName("province_long_name")
  var provinceLongName: String? = null,
  @SerializedName("province_short_name")
  var provinceShortName: String? = null,
  @SerializedName("district_long_name")
  var districtLongName: String? = null,
  @SerializedName("district_short_name")
  var districtShortName: String? = null
)
