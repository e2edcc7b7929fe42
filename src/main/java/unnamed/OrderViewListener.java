package unnamed;

import java.util.ArrayList;

/**
 * The express order screen as its address chooser reaches it: the service type choice and the map.
 */
public interface OrderViewListener {
    void showServiceTypeDialog(ArrayList<BookingInfo2> serviceTypes, int selectedTypeId);

    void showPickupLocation(GeoPoint location, BaseMapFragment.SuccessCallback callback);
}
