package unnamed;

import java.util.ArrayList;

/**
 * The address search screen as its presenter sees it: the addresses found, a picked place, a saved
 * bookmark.
 */
public interface AddressSearchView extends ResultHolder {
    void showAddresses(ArrayList<DishInfoParcel> data, boolean b);

    void onAddressResolved(DishInfoParcel dishInfoParcel);

    void onBookmarkUpdated(int index, GeoPoint updatedMapCoordinate);

    void showGoogleResultFailed();

    default void showSuggestions(ArrayList<DishInfoParcel> data, boolean b) {
        showAddresses(data, b);
    }

    default void onAddressSaved(Integer addressId, GeoPoint location) {
        onBookmarkUpdated(addressId != null ? addressId : 0, location);
    }
}
