package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * The option screen the address chooser opens once both addresses are chosen: the parcel and its
 * receiver, for the trip between the chosen addresses, the service type and the time.
 */
public class ChooseOptionFragment extends ChooseOptionFragment2 {

    public OrderFragment orderFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && orderFragment != null) {
            DishInfoParcel pick = args.getParcelable("pick_address");
            ValueTextParcel maxCodParcel = args.getParcelable("MAX_COD");
            maxCod = maxCodParcel != null ? maxCodParcel.valueText : null;
            senderName = pick != null ? pick.name : null;
            senderPhone = orderFragment.senderPhone;
            orderFragment.onAddressesChosen(pick, args.getParcelable("destination_address"),
                    args.getInt("CITY_ID"), args.getInt("DISTRICT_ID"), args.getBoolean("asap", true), args.getLong("select_time"));
            ArrayList<BookingInfo2> types = args.getParcelableArrayList("SERVICE_TYPES");
            if (types != null) {
                for (BookingInfo2 type : types) {
                    if (type.getId() == args.getInt("BOOKING_SERVICE_TYPE")) {
                        onBookingSelected(new BookingInfo(type.getType(), type.getServiceType(), type.getName()), false);
                    }
                }
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /** The service type chosen for the trip; a change drops the price asked before. */
    public void onBookingSelected(BookingInfo booking, boolean changed) {
        if (orderFragment != null) {
            orderFragment.onServiceSelected(booking, changed);
        }
    }
}
