package unnamed;

import java.util.List;

/**
 * The address chooser of the express order screen, as its presenter sees it.
 */
public interface SelectAddressView extends ResultHolder {
    void onNoInternet();

    void onPickupInfoLoaded(DocumentBundle documentBundle, boolean updateMarkerPickup);

    void onServiceTypesLoaded(List<Object> list);

    void showErrorDialog(String title, String message);

    void setPickAddressName(String name, boolean updateText);

    void showServiceTypeInvalid();

    void showConfirmDialog(DayItemsHolder dayItems);
}
