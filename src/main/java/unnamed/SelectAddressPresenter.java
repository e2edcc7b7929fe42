package unnamed;

import com.dornelia.foody.nowmerchant.FoodyApp;
import com.dornelia.foody.nowmerchant.R;

/**
 * Presenter of the address chooser: what the pickup point offers, and the times a delivery can be
 * scheduled for.
 */
public class SelectAddressPresenter extends BasePresenter2<SelectAddressView> {
    public CitiesUseCase configUseCase;
    public SelectAddressDependencies dependencies;
    public GeocodeUseCase pickupInfoUseCase;
    public ScheduleTimeUseCase scheduleTimeUseCase;

    public SelectAddressPresenter(SelectAddressView view) {
        super(view);
    }

    /** Asks what the pickup point offers; updateMarker 1 lets the answer move the map and rewrite the address. */
    public void requestPickupInfo(String address, String name, double latitude, double longitude, AddressRegion region,
                                  int updateMarker, int bookingType, int cityId, int districtId) {
        view.showLoading();
        dependencies.params = new PickupInfoRequest(address, name, latitude, longitude, region, updateMarker, bookingType, cityId, districtId);
        execute(dependencies, new BaseCallback<DocumentBundle>() {
            @Override
            public void onSuccess(DocumentBundle data) {
                view.hideLoading();
                view.onPickupInfoLoaded(data, updateMarker == 1);
            }

            @Override
            public void onError(ErrorResponse2 error) {
                view.hideLoading();
                if (AppUtils.hasErrorCode(error, "error_out_of_service") || AppUtils.hasErrorCode(error, "error_not_support_address")) {
                    FoodyApp app = FoodyApp.getInstance();
                    view.showErrorDialog(app.getString(R.string.ex_dialog_title_notification), app.getString(R.string.ex_error_out_of_service_message));
                } else if (AppUtils.hasErrorCode(error, "error_network")) {
                    view.onNoInternet();
                    handleError(error);
                } else {
                    handleError(error);
                }
            }
        });
    }
}
