package unnamed;

import java.util.List;

/**
 * The pin map as its presenter sees it.
 */
public interface PinMapView extends ResultHolder {
    void showAddress(AddressResult addressResult, boolean afterMove);

    void showSuggestions(List<PlacePrediction> list);

    void onLocationResolved(GeoPoint location);

    void onNoLocation();

    /**
     * Moves to the device's last known location and looks its address up.
     */
    void B8();
}
