package unnamed;

/**
 * The pick-address screen: the address search view whose chosen address becomes the screen's result.
 */
public interface PickAddressView extends AddressSearchView {
}
