package unnamed;

import java.util.Calendar;

/**
 * The delivery time picked for an order: as soon as possible, or the moment held by the calendar.
 */
public class BookingTime {
    public final Calendar calendar;
    public boolean asap;

    public BookingTime(Calendar calendar) {
        this.calendar = calendar;
    }

    public boolean isAsap() {
        return this.asap;
    }

    public long getSelectedTime() {
        return this.calendar.getTimeInMillis();
    }

    public long getTimestamp() {
        return getSelectedTime();
    }
}
