package unnamed

/**
 * Each level keeps long and short names under its own key; any of them may be null.
 */
open class AddressRegion(
  @oi2("country_long_name")
  var countryLongName: String? = null,
  @oi2("country_short_name")
  var countryShortName: String? = null,
  @oi2("province_long_name")
  var provinceLongName: String? = null,
  @oi2("province_short_name")
  var provinceShortName: String? = null,
  @oi2("district_long_name")
  var districtLongName: String? = null,
  @oi2("district_short_name")
  var districtShortName: String? = null
)
