/*
 * Passes request results on to its ModuleHolder: errors go to handleError, while finish and
 * success go to the holder's resultHolder, but only when one is set.
 */
package unnamed;

public class ProxyListener extends BaseCallback {
    public final ModuleHolder owner;


    public ProxyListener(ModuleHolder owner2) {
        this.owner = owner2;
    }

    @Override
    public void onFinish(boolean success) {
        if (this.owner.resultHolder != null) {
            this.owner.resultHolder.onRequestFinished();
        }
    }

    @Override
    public void onError(ErrorResponse2 error) {
        this.owner.handleError(error);
    }

    @Override
    public void onSuccess(Object data) {
        // The casts expect the success data to be an Order and the holder to be an
        // OrderResultHolder; any other type throws ClassCastException.
        Order order = (Order) data;
        ResultHolder listener = this.owner.resultHolder;
        if (listener != null) {
            ((OrderResultHolder) listener).showOrder(order);
        }
    }
}
