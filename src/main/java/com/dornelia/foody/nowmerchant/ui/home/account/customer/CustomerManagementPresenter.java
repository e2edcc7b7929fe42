/*
 * Loads customer orders for a set of restaurants and a date range, then splits them into
 * single-order and repeat customers and reports both counts to the view. loadCustomerOrders shows
 * loading, turns both dates into text, stores a CustomerOrderListRequest on the shared
 * customerOrderListTask and runs it. The listener hides loading on completion and rebuilds the
 * three lists on success. customerOrderListTask must be assigned before the call, or an
 * uninitialized-property exception is thrown.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.customer;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.CustomerManagementView;
import unnamed.CustomerOrder;
import unnamed.CustomerOrderListRequest;
import unnamed.CustomerOrderListTask;
import unnamed.DateFormatUtil;
import kotlin.jvm.internal.Intrinsics;
import com.dornelia.foody.nowmerchant.base.ResultListener;
import unnamed.UserSession;

public final class CustomerManagementPresenter extends BasePresenter<CustomerManagementView> {
   public CustomerOrderListTask customerOrderListTask;
   /**
    * Holds the full latest response, and allOrders is the source the two split lists are built
    * from.
    */
   public final List<CustomerOrder> allOrders = new ArrayList<>();
   public final List<CustomerOrder> repeatCustomers = new ArrayList<>();
   public final List<CustomerOrder> singleOrderCustomers = new ArrayList<>();
   public UserSession userData;

   public CustomerManagementPresenter(CustomerManagementView callback) {
      super(callback);
   }

   /**
    * orderType goes into the request unchanged, while both dates are converted from their
    * millisecond times to text by DateFormatUtil.
    */
   public final void loadCustomerOrders(List<Long> restaurantIds, Date fromDate, Date toDate, byte orderType) {
      Intrinsics.checkNotNullParameter(restaurantIds, "restaurantIds");
      Intrinsics.checkNotNullParameter(fromDate, "fromDate");
      Intrinsics.checkNotNullParameter(toDate, "toDate");
      ((CustomerManagementView)this.mCallback).showLoading();
      String fromDateText = DateFormatUtil.formatDate(fromDate.getTime());
      String toDateText = DateFormatUtil.formatDate(toDate.getTime());
      // The same task instance is reused, so each call overwrites its params with the newest
      // request.
      CustomerOrderListTask task = this.customerOrderListTask;
      if (task != null) {
         task.params = new CustomerOrderListRequest(restaurantIds, fromDateText, toDateText, orderType);
         CustomerOrderListTask runningTask = this.customerOrderListTask;
         if (runningTask != null) {
            this.executeTask(runningTask, new ResultListener<List<? extends CustomerOrder>>() {
               @Override
               public void onComplete(boolean aborted) {
                  ((CustomerManagementView)CustomerManagementPresenter.this.mCallback).hideLoading();
               }

               @Override
               public void onSuccess(List<? extends CustomerOrder> customerOrders) {
                  Intrinsics.checkNotNullParameter(customerOrders, "customerOrders");
                  // All three lists are cleared first, so a second load replaces the earlier
                  // results instead of appending to them.
                  CustomerManagementPresenter.this.singleOrderCustomers.clear();
                  CustomerManagementPresenter.this.repeatCustomers.clear();
                  CustomerManagementPresenter.this.allOrders.clear();
                  CustomerManagementPresenter.this.allOrders.addAll(customerOrders);
                  Iterator<CustomerOrder> iterator = CustomerManagementPresenter.this.allOrders.iterator();

                  // Split customers into those with a single order and repeat customers
                  while(iterator.hasNext()) {
                     CustomerOrder order = iterator.next();
                     // A count of 0 or 1 counts as single. For example, counts 1, 3 and 0 give two
                     // single-order customers and one repeat customer.
                     if (order.getOrderCount() <= 1) {
                        CustomerManagementPresenter.this.singleOrderCustomers.add(order);
                     } else {
                        CustomerManagementPresenter.this.repeatCustomers.add(order);
                     }
                  }

                  CustomerManagementView view = (CustomerManagementView)CustomerManagementPresenter.this.mCallback;
                  int singleOrderCount = CustomerManagementPresenter.this.singleOrderCustomers.size();
                  int repeatCount = CustomerManagementPresenter.this.repeatCustomers.size();
                  // Every order lands in exactly one list, so the two counts always sum to
                  // allOrders.size().
                  view.showCustomerCounts(singleOrderCount, repeatCount);
               }
            });
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("getCustomerOrderListTask");
            throw null;
         }
      } else {
         // Reached when customerOrderListTask was never set, and the exception ends the call
         // before any request is built.
         Intrinsics.throwUninitializedPropertyAccessException("getCustomerOrderListTask");
         throw null;
      }
   }
}
