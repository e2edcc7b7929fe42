/*
 * Callback for an order request: an error goes to the presenter's handleError, while a success is
 * cast to Order and shown only if the presenter's view is still set. onComplete does nothing.
 */
package unnamed;

public class ResultCallback5 extends BaseCallback {
  public final OrderPresenter delegate;

  public ResultCallback5(OrderPresenter delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onError(ErrorResponse2 errorResponse) {
    this.delegate.handleError(errorResponse);
  }

  @Override
  public void onSuccess(Object response) {
    Order result = (Order) response;
    if(delegate.view != null) {
      ((OrderView) delegate.view).showOrder(result);
    }
  }

  @Override
  public void onComplete(boolean includesCache) {}
}
