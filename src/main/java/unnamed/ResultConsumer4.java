/*
 * Consumer that casts each item to OrderEvent. Only an OrderChangedEvent leads to a call, passing
 * its order to the fragment's updateOrder with false. Other events are ignored, and a
 * non-OrderEvent item throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class ResultConsumer4 implements Consumer {
    public final OrderProcessingFragment fragment;

    public ResultConsumer4(OrderProcessingFragment orderProcessingFragment) {
        this.fragment = orderProcessingFragment;
    }

    @Override
    public final void accept(Object obj) {
        OrderProcessingFragment fragment = this.fragment;
        OrderEvent event = (OrderEvent) obj;
        Objects.requireNonNull(fragment);
        if (event instanceof OrderChangedEvent) {
            fragment.updateOrder(((OrderChangedEvent) event).order, false);
        }
    }
}
