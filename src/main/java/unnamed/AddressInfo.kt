/*
 * A Parcelable address record with the city, district, ward and street ids and their names, the
 * full address text and an optional house number.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only pendingAddress is mutable; every other field is fixed at construction.
 */
@Parcelize
class AddressInfo(val cityId: Int,
                  val cityName: String,
                  val districtId: Int,
                  val districtName: String,
                  val wardId: Int,
                  val wardName: String,
                  val streetId: Int,
                  val streetName: String,
                  val fullAddress: String,
                  var pendingAddress: String,
                  val houseNumber: String?) : Parcelable
