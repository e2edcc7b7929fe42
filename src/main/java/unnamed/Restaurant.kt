/*
 * Holds a restaurant's location, contact and photo data read from JSON through the Gson
 * @SerializedName keys. The fields are public through @JvmField and are also exposed by plain
 * getters. Two lookups choose a photo by its type byte.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Restaurant {
    /**
     * Gson builds this class through its no-argument constructor, so keys absent from the JSON
     * keep these initial values: 0 for ids and coordinates, null for text and lists.
     */
    @SerializedName("restaurant_id")
    @JvmField var restaurantId: Long = 0

    @SerializedName("city_id")
    @JvmField var cityId = 0

    @SerializedName("city_name")
    @JvmField var cityName: String? = null

    @SerializedName("district_id")
    @JvmField var districtId = 0

    @SerializedName("district_name")
    @JvmField var districtName: String? = null

    /**
     * phones and contactNumbers come from separate JSON keys, and neither is derived from the
     * other.
     */
    @SerializedName("phones")
    @JvmField var phones: ArrayList<String>? = null

    @SerializedName("latitude")
    @JvmField var latitude = 0.0

    @SerializedName("longitude")
    @JvmField var longitude = 0.0

    @SerializedName("name")
    @JvmField var name: String? = null

    @SerializedName("address")
    @JvmField var address: String? = null

    @SerializedName("photos")
    @JvmField var photos: List<ItemAttribute>? = null

    @SerializedName("ward_id")
    @JvmField var wardId = 0

    @SerializedName("ward_name")
    @JvmField var wardName: String? = null

    @SerializedName("street_id")
    @JvmField var streetId = 0

    @SerializedName("street_name")
    @JvmField var streetName: String? = null

    @SerializedName("pending_address")
    @JvmField var pendingAddress: String? = null

    @SerializedName("contact_numbers")
    @JvmField var contactNumbers: List<String>? = null

    @SerializedName("primary_contact_number")
    @JvmField var primaryContactNumber: String? = null

    @SerializedName("pending_photos")
    @JvmField var pendingPhotos: List<NotificationMeta>? = null

    /**
     * Nullable, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("foody_service_id")
    @JvmField var foodyServiceId: Int? = null

    /**
     * Returns the value of the first photo with type 1. It returns an empty string when photos is
     * null, holds no such photo, or that photo's value is null. With several type-1 photos, the
     * earliest in the list wins.
     */
    fun getCoverPhotoUrl() =(photos?.firstOrNull {
        it.type == 1.toByte()
    }?.value?:"")

    /**
     * The getters return the fields as they are, with no copy or default, so the list getters hand
     * out the very list the field holds.
     */
    fun getCityId(): Int {
        return cityId
    }

    fun getCityName(): String? {
        return cityName
    }

    fun getContactNumbers(): List<String>? {
        return contactNumbers
    }

    /**
     * Same search as getCoverPhotoUrl but for type 2, so one photo list can supply both images.
     */
    fun getBannerPhotoUrl() = (photos?.firstOrNull {
        it.type == 2.toByte()
    }?.value?:"")

    fun getDistrictId(): Int {
        return districtId
    }

    fun getDistrictName(): String? {
        return districtName
    }

    fun getFoodyServiceId(): Int? {
        return foodyServiceId
    }

    fun getLatitude(): Double {
        return latitude
    }

    fun getLongitude(): Double {
        return longitude
    }

    fun getPendingAddress(): String? {
        return pendingAddress
    }

    fun getPendingPhotos(): List<NotificationMeta>? {
        return pendingPhotos
    }

    fun getPhotos(): List<ItemAttribute>? {
        return photos
    }

    fun getPrimaryContactNumber(): String? {
        return primaryContactNumber
    }

    fun getAddress(): String? {
        return address
    }

    fun getRestaurantId(): Long {
        return restaurantId
    }

    fun getName(): String? {
        return name
    }

    fun getStreetId(): Int {
        return streetId
    }

    fun getStreetName(): String? {
        return streetName
    }

    fun getWardId(): Int {
        return wardId
    }

    fun getWardName(): String? {
        return wardName
    }
}
