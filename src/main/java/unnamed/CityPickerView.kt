package unnamed

/**
 * The merchant wallet registration form: the city list, its load failure and a done registration.
 */
interface CityPickerView : ResultHolder {
    fun showMetadataError()

    fun onCitiesLoaded()

    fun onRegisterSuccess()
}
