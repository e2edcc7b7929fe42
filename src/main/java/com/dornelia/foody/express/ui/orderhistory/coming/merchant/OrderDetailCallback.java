package com.dornelia.foody.express.ui.orderhistory.coming.merchant;

import unnamed.BaseCallback;
import unnamed.ErrorResponse2;
import unnamed.Order;
import unnamed.OrderComingPresenter;

/**
 * Puts a booking that a push changed, as the server now has it, into the upcoming tab's list. A
 * failed read leaves the list as it is.
 */
public class OrderDetailCallback extends BaseCallback<Order> {
    public final OrderComingPresenter presenter;

    public OrderDetailCallback(OrderComingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Order order) {
        if (presenter.view != null && order != null) {
            presenter.view.onOrderUpdated(order);
        }
    }

    @Override
    public void onError(ErrorResponse2 error) {
    }
}
