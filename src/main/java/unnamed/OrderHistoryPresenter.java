/*
 * Presenter for an OrderHistoryView with order, summary and local-store collaborators the
 * constructor leaves unset.
 */
package unnamed;

public class OrderHistoryPresenter extends BasePresenter2<OrderHistoryView> {

  public GetOrdersUseCase ordersUseCase;
  public GetOrderSummaryUseCase summaryUseCase;
  public ExpressLocalStore localStore;

  public OrderHistoryPresenter(OrderHistoryView view) {
    super(view);
  }

}
