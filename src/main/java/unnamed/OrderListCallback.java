/*
 * Turns a list of restaurants from a request into address suggestion parcels and hands them to the
 * address search presenter and its view. Errors and completion are ignored.
 */
package unnamed;

import java.util.ArrayList;

public class OrderListCallback extends BaseCallback {

    public final AddressSearchPresenter presenter;

    public OrderListCallback(AddressSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // An unchecked cast: data must be a list of RestaurantInfo3 or null, and null gives an
        // empty suggestion list.
        ArrayList<RestaurantInfo3> restaurants =(ArrayList<RestaurantInfo3>) data;
        ArrayList<DishInfoParcel> recentSuggestions = new ArrayList<>();
        if (restaurants != null) {
            for (RestaurantInfo3 restaurant : restaurants) {
                // Null entries are skipped, so the result can be shorter than the input.
                if (restaurant != null) {
                    long id = restaurant.getId();
                    String restaurantName = restaurant.getName();
                    String contactPhone = restaurant.getPhone();
                    String title = restaurant.getName();
                    String address = restaurant.getAddress();
                    int cityId = restaurant.getCityId();
                    int districtId = restaurant.getDistrictId();
                    GeoPoint position = new GeoPoint(restaurant.getLatitude(), restaurant.getLongitude());
                    ValueText parkingFee = restaurant.getParkingFee();

                    // The restaurant name fills both the title and the name slots, and the other
                    // arguments are fixed: 0, 0, false, an empty string and 1.
                    DishInfoParcel dishInfoParcel = new DishInfoParcel(0, 0, title, address,
                            restaurantName, contactPhone, false, "", cityId, districtId, position,
                            1, id, parkingFee);
                    recentSuggestions.add(dishInfoParcel);
                }
            }
        }

        // The presenter keeps the list, and its view must be an AddressSearchView or the cast
        // throws; the suggestions are shown with false.
        presenter.recentSuggestions = recentSuggestions;
        AddressSearchView view = (AddressSearchView)presenter.view;
        view.showSuggestions(recentSuggestions, false);
    }


    @Override
    public void onError(ErrorResponse2 response) {

    }

    @Override
    public void onComplete(boolean isEmpty) {

    }

}
