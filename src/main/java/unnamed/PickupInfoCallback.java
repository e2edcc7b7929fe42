package unnamed;

import java.util.List;

/**
 * The address found at a pickup point with no address text or no known city: it names the point,
 * then the pickup point's offer is asked for with it.
 */
public final class PickupInfoCallback extends BaseCallback<List<? extends AddressSuggestion>> {
    private final SelectAddressPresenter presenter;
    private final boolean updateMarker;
    private final String address;
    private final boolean updateText;
    private final String name;
    private final double latitude;
    private final double longitude;
    private final int bookingType;
    private final int cityId;
    private final int districtId;

    public PickupInfoCallback(SelectAddressPresenter presenter, boolean updateMarker, String address, boolean updateText, String name,
                              double latitude, double longitude, int bookingType, int cityId, int districtId) {
        this.presenter = presenter;
        this.updateMarker = updateMarker;
        this.address = address;
        this.updateText = updateText;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bookingType = bookingType;
        this.cityId = cityId;
        this.districtId = districtId;
    }

    @Override
    public void onSuccess(List<? extends AddressSuggestion> data) {
        String found = address;
        if (AppUtils.hasItems(data) && AppUtils.hasText(data.get(0).fullText())) {
            found = data.get(0).fullText();
            presenter.view.setPickAddressName(found, updateText);
        }
        presenter.requestPickupInfo(found, name, latitude, longitude, null, updateMarker ? 1 : 0, bookingType, cityId, districtId);
    }

    @Override
    public void onError(ErrorResponse2 error) {
        presenter.requestPickupInfo(address, name, latitude, longitude, null, updateMarker ? 1 : 0, bookingType, cityId, districtId);
    }
}
