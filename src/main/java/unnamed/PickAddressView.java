package unnamed;

/**
 * The pick-address screen: the address search view whose chosen address becomes the screen's result;
 * a tap on an address row picks it, a tap on its bookmark saves or unsaves it.
 */
public interface PickAddressView extends AddressSearchView {
    void onAddressClick(int index);

    void onBookmarkClick(int index);
}
