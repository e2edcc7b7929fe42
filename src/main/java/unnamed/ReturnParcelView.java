package unnamed;

/**
 * The return parcel screen: shows the code the shipper gives back the parcel with.
 */
public interface ReturnParcelView extends ResultHolder {
    void showCode(String bookingCode);
}
