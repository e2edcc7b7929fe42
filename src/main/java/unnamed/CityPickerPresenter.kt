package unnamed

/**
 * Loads the cities of the merchant wallet form and sends its registration.
 */
class CityPickerPresenter(view: CityPickerView) : BasePresenter2<CityPickerView>(view) {
    lateinit var cityRepository: CityRepository
    lateinit var useCase: CitiesUseCase
    lateinit var requestUseCase: UserRequestUseCase
}
