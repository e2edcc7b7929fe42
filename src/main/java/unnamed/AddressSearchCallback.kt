package unnamed

/**
 * Shows the addresses found for a search as address rows; an error shows the presenter's error and
 * an empty list.
 */
class AddressSearchCallback(
    val presenter: AddressSearchPresenter,
    val text: String?,
    val location: GeoPoint?
) : BaseCallback<ArrayList<AddressInfo2>>() {
    override fun onSuccess(data: ArrayList<AddressInfo2>) {
        val view = presenter.view ?: return
        val items = ArrayList<DishInfoParcel>()
        for (info in data) {
            items.add(DishInfoParcel(0, info.deliveryAddressId, info.customAddress ?: info.address, info.address,
                info.details, null, info.flag == 1, "", info.cityId, info.districtId,
                GeoPoint(info.latitude, info.longitude), 1, 0L, null))
        }
        view.showAddresses(items, true)
    }

    override fun onError(error: ErrorResponse2) {
        presenter.handleError(error)
        presenter.view?.showAddresses(ArrayList(), true)
    }
}
