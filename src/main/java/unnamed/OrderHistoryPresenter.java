package unnamed;

public class OrderHistoryPresenter extends BasePresenter2<OrderHistoryView> {

  public OrderAnalytics analytics;
  public OrderNavigator navigator;
  public OrderHistoryViewModel viewModel;

  public OrderHistoryPresenter(OrderHistoryView view) {
    super(view);
  }

}
