/*
 * Gson request body for one delivery address: free text, map position, country, district and
 * province names, city id and customer contact. The static put methods assign one field of the
 * given request and return the value they were passed. The clear methods set one field to null,
 * ignore their second argument and return null. With Gson's default settings, fields left null are
 * left out of the JSON, while the primitive cityId is always written. The int getters turn a null
 * id into 0, and the instance setters fill in the address and region names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddressRequest2 {
    /**
     * The two ids are boxed Integer so they can be absent; getUserAddressId and
     * getDeliveryAddressId report an absent id as 0.
     */
    @SerializedName("delivery_address_id")
    private Integer deliveryAddressId;
    @SerializedName("user_address_id")
    private Integer userAddressId;
    @SerializedName("custom_address")
    private String customAddress;
    @SerializedName("address")
    private String address;

    @SerializedName("position")
    private LatLng2 position;

    @SerializedName("country_long_name")
    private String countryLongName;

    @SerializedName("country_short_name")
    private String countryShortName;

    //  city
    @SerializedName("city_id")
    private int cityId;

    //  district
    @SerializedName("district_long_name")
    private String districtLongName;

    @SerializedName("district_short_name")
    private String districtShortName;

    //    province
    @SerializedName("province_long_name")
    private String provinceLongName;

    @SerializedName("province_short_name")
    private String provinceShortName;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_phone")
    private String customerPhone;

    /**
     * Returning the argument lets a caller assign the field and use the same value in one
     * expression, for example passing the result straight on.
     */
    public static String putCustomAddress(AddressRequest2 request, String customAddress) {
        request.customAddress = customAddress;
        return customAddress;
    }

    public static String putAddress(AddressRequest2 request, String address) {
        request.address = address;
        return address;
    }

    /**
     * The second argument is never read, so it only matches the signature of the put methods; the
     * field becomes null and null is returned.
     */
    public static String clearCountryLongName(AddressRequest2 request, String ignored) {
        request.countryLongName = null;
        return null;
    }

    public static String putCustomerName(AddressRequest2 request, String customerName) {
        request.customerName = customerName;
        return customerName;
    }

    public static String putCustomerPhone(AddressRequest2 request, String customerPhone) {
        request.customerPhone = customerPhone;
        return customerPhone;
    }

    /**
     * cityId is a primitive int, so a request whose city was never set still sends 0 rather than
     * leaving the key out.
     */
    public static int putCityId(AddressRequest2 request, int cityId) {
        request.cityId = cityId;
        return cityId;
    }

    public static String clearDistrictLongName(AddressRequest2 request, String ignored) {
        request.districtLongName = null;
        return null;
    }

    public static String clearDistrictShortName(AddressRequest2 request, String ignored) {
        request.districtShortName = null;
        return null;
    }

    public static String clearCountryShortName(AddressRequest2 request, String ignored) {
        request.countryShortName = null;
        return null;
    }

    public static String clearProvinceLongName(AddressRequest2 request, String ignored) {
        request.provinceLongName = null;
        return null;
    }

    /**
     * The request keeps a reference to the given position object rather than a copy, so later
     * changes to that object show up when the request is serialized.
     */
    public static LatLng2 putPosition(AddressRequest2 request, LatLng2 position) {
        request.position = position;
        return position;
    }

    public static Integer putUserAddressId(AddressRequest2 request, Integer userAddressId) {
        request.userAddressId = userAddressId;
        return userAddressId;
    }

    public static Integer putDeliveryAddressId(AddressRequest2 request, Integer deliveryAddressId) {
        request.deliveryAddressId = deliveryAddressId;
        return deliveryAddressId;
    }

    public static String clearProvinceShortName(AddressRequest2 request, String ignored) {
        request.provinceShortName = null;
        return null;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A null id and a stored 0 both come back as 0, so callers cannot tell an unset id from a zero
     * one.
     */
    public int getUserAddressId() {
        return userAddressId != null ? userAddressId : 0;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId != null ? deliveryAddressId : 0;
    }

    public LatLng2 getPosition() {
        return position;
    }

    //setter
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * These setters are the only way shown to give the region names a non-null value; the static
     * clear methods reset them.
     */
    public void setCountryLongName(String countryLongName) {
        this.countryLongName = countryLongName;
    }

    public void setCountryShortName(String countryShortName) {
        this.countryShortName = countryShortName;
    }

    public void setDistrictLongName(String districtLongName) {
        this.districtLongName = districtLongName;
    }

    public void setDistrictShortName(String districtShortName) {
        this.districtShortName = districtShortName;
    }

    public void setProvinceLongName(String provinceLongName) {
        this.provinceLongName = provinceLongName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }
}
