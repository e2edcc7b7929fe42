package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands what the express bus brings to the upcoming bookings tab: its own events to handleResult, a
 * chat message of a booking to onOrderAccepted, a status push to onOrderStatusChanged, a booking
 * changed on another screen (e.g. sent back to the driver search) to onOrderUpdated. The driver's
 * moves don't change the list.
 */
public class ComingOrderEventHandler implements Consumer<Object> {
    public final MerchantOrderComingFragment fragment;

    public ComingOrderEventHandler(MerchantOrderComingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object event) {
        if (fragment.adapter == null) {
            return;
        }
        if (event instanceof BusEvent) {
            fragment.handleResult((BusEvent) event);
        } else if (event instanceof OrderChangedEvent) {
            fragment.onOrderUpdated(((OrderChangedEvent) event).order);
        } else if (event instanceof OrderEvent) {
            OrderEvent push = (OrderEvent) event;
            if (push.getOrderId() == null || push.getDriverLocation() != null) {
                return;
            }
            if (push.getPayload() != null) {
                fragment.onOrderAccepted(push);
            } else {
                fragment.onOrderStatusChanged(push);
            }
        }
    }
}
