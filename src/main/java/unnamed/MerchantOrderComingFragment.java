package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;
import com.dornelia.foody.express.ui.report.ExReportActivity;
import com.dornelia.foody.express.ui.webview.ExWebViewActivity;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Shows one referral's incoming orders, filtered by status group and date range. Orders are
 * requested in pages of 50 through the presenter.
 */
public class MerchantOrderComingFragment extends BaseMvpFragment
        implements OrderComingView, View.OnClickListener, MerchantOrderAdapter.OnItemActionListener, IntStringConsumer {

    public static final int INITIAL_STATUS = 0;

    public MerchantOrderAdapter adapter;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public PopupMenu filterMenu;
    public OrderStatusGroup statusGroup;

    /**
     * -1 means no status filter: requestOrders then sends no status ids, and it is also the id of
     * the menu's "All" item.
     */
    public int filterStatusId;

    public boolean loadingMore = false;
    /**
     * Cleared once loadedCount plus the latest page reaches the total count the server reports.
     */
    public boolean hasMore = true;
    /**
     * Number of orders from the current query already in the adapter. It is the offset for the
     * next page, and 0 makes the next result replace the list instead of appending to it.
     */
    public int loadedCount = 0;
    /**
     * Set once status groups are found in config, so applyDefaultStatus chooses the default group
     * only once.
     */
    public boolean statusLoaded;
    /**
     * Stays -1 until onCreate reads REFERRAL_ID from the arguments.
     */
    public long referralId = -1L;

    public Date fromDate = new Date();
    public Date toDate = new Date();

    public NoticeUserDialog noticeDialog;
    public int requestCode;

    // Wires the presenter's dependencies from the app component
    @Override
    public BasePresenter createPresenter() {
        this.presenter = new OrderComingPresenter(this);
        AppComponentImpl component = (AppComponentImpl) AppGraph.getInstance().getComponent();
        OrderComingPresenter presenter = (OrderComingPresenter) this.presenter;
        OrderRepository orderRepository = component.orderRepositoryProvider.get();
        WorkScheduler threadExecutor = component.coreComponent.threadExecutor();
        // Component methods are declared non-null, so a null fails here at once rather than later
        // inside the use case.
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = component.coreComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        OrderListUseCaseImpl orderListUseCase = new OrderListUseCaseImpl(orderRepository, threadExecutor,
                postExecutionThread);
        // The use case gets its config and session repositories as fields after it is constructed,
        // and both must be set before it runs.
        orderListUseCase.configRepository = component.configRepositoryProvider.get();
        orderListUseCase.sessionRepository = component.sessionRepositoryProvider.get();
        presenter.orderListUseCase = orderListUseCase;
        presenter.orderDetailUseCase = component.orderDetailUseCase();
        presenter.configRepository = component.configRepositoryProvider.get();
        presenter.orderActionUseCase = component.orderActionUseCase();
        return (OrderComingPresenter) this.presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        recyclerView = (RecyclerView) inflater.inflate(R.layout.ex_fragment_merchant_order_coming, container, false)
                .findViewById(R.id.rvOrderComing);

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new MerchantOrderAdapter(getActivity(), layoutManager, this, statusGroup,
                AppUtils.getCountryId() == 2);
        LoadMoreHandler loadMoreHandler = new LoadMoreHandler(this);
        // The load-more listener is attached only when the adapter already holds a RecyclerView;
        // otherwise no listener is added here.
        RecyclerView attachedView = adapter.recyclerView;
        if (attachedView != null) {
            attachedView.addOnScrollListener(new LoadMoreScrollListener(adapter, loadMoreHandler));
        }
        recyclerView.setLayoutManager(layoutManager);

        UiUtils.pxToDp(R.dimen.dn_item_offset8);

        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = arguments;
        // Arguments are required. A missing REFERRAL_ID or REQUEST_CODE key reads as 0.
        Objects.requireNonNull(args);
        referralId = args.getLong("REFERRAL_ID");
        requestCode = arguments.getInt("REQUEST_CODE");
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeEvent(EventKey.COMING_ORDERS, new ComingOrderEventHandler(this));
    }

    @Override
    public boolean hasOrders() {
        if (adapter != null) {
            List<Order> orders;
            // Only the list reference is read under the adapter lock; isEmpty runs outside it.
            synchronized (adapter) {
                orders = adapter.displayedOrders;
            }
            return !orders.isEmpty();
        }
        return false;
    }

    @Override
    public void onOrdersLoaded(List<Order> orders, int totalCount) {
        // A loadedCount of 0 marks a fresh query, so the list is cleared and replaced rather than
        // appended to.
        if (loadedCount == 0) {
            synchronized (adapter) {
                adapter.displayedOrders.clear();
                if (orders != null) {
                    adapter.displayedOrders.addAll(orders);
                    adapter.notifyDataSetChanged();
                }
            }
            onDataRefreshed();
         }
        else {
            synchronized (adapter) {
                if (orders != null) {
                    adapter.displayedOrders.addAll(orders);
                    // The start passed is the size before this page. For example, 50 orders plus a
                    // page of 20 gives start 50 and count 20.
                    adapter.notifyItemRangeInserted(adapter.displayedOrders.size() - orders.size(), orders.size());
                }
            }
         }
        // A null page counts as 0 orders.
        int numOrders = orders != null ? orders.size() : 0;
        // Example: 50 loaded, a page of 20 and a total of 100 gives 70 < 100, so more remain, and
        // 70 becomes the next request's offset.
        hasMore = loadedCount + numOrders < totalCount;
        loadedCount += numOrders;
        throw null;
    }

    @Override
    public void onOrderStatusChanged(OrderEvent event) {

        String orderId = event.getOrderId();
        Order order = null;
        synchronized (adapter) {
            for (Order item : adapter.displayedOrders) {
                if (item.getOrderId().equals(orderId)) {
                    order = item;
                    break;
                }
            }
        }
        // Events for orders not in the list, or not newer than the order's last applied event, are
        // ignored.
        if (order != null && event.getEventTime() > order.lastEventTime) {
            switch (event.getStatus()) {
                case 3:
                    // The timeout screen is shown only while this tab is visible and its parent is
                    // active; otherwise ORDER_TIMEOUT is posted on the app bus.
                    if (userVisible && parentFragment != null && parentFragment.isActive()) {
                        ExOrderTimeoutFragment.show(getHostFragmentManager(), referralId, order.getOrderId(), requestCode);
                    }
                    else
                        AppEventBus.getInstance().subject.onNext(
                                new OrderIdEvent(EventKey.ORDER_TIMEOUT, order.getOrderId(), referralId));
                    break;

                case 9:
                case 12:
                case 6:
                case 11:
                case 14:
                case 15:
                    if(event.getExtraData() != null
                            && event.getExtraData().getNotice()!= null
                            && userVisible) {
                        String title = event.getExtraData().getNotice().getTitle();
                        HostFragmentManager fm = getHostFragmentManager();
                        // Only one notice dialog is kept: an earlier one is dismissed before the
                        // new one replaces it.
                        if (noticeDialog != null) {
                            noticeDialog.dismiss();
                        }

                        noticeDialog = NoticeUserDialog.newInstance(title, -1, "");
                        TransactionRecord transaction = new TransactionRecord(fm);
                        transaction.addOperation(0, noticeDialog, "showDialogNoticeUser", 1);
                        transaction.commit();
                    }
                    // For these statuses the parent's order tab is refreshed, but only when the
                    // parent is a BookingHistoryFragment.
                    if (parentFragment instanceof BookingHistoryFragment) {
                        ((BookingHistoryFragment) parentFragment).refreshOrderTab();
                    }
                    break;
            }

            // Recording the time makes a repeated or older event for this order a no-op.
            order.lastEventTime = event.getEventTime();
            OrderComingPresenter presenter = (OrderComingPresenter) this.presenter;
            // A pending detail request is disposed, so only the latest event's detail fetch stays
            // live.
            if (presenter.detailDisposable != null) {
                presenter.detailDisposable.dispose();
            }
            presenter.orderDetailUseCase.setParams(event.getOrderId(), referralId);
            BaseCallback callback = new OrderDetailCallback(presenter);
            presenter.detailDisposable = presenter.orderDetailUseCase.execute(callback.observer);
        }
    }

    @Override
    public void showLoadingItem() {
        if (detached) return;
        if (!loadingMore) {
            throw null;
        }
        synchronized (adapter) {
            // Loading rows sit after all orders. For example, 50 orders and one loading row gives
            // position 50.
            adapter.extraItemIds.add(Integer.valueOf(1));
            adapter.notifyItemInserted(adapter.displayedOrders.size() + adapter.extraItemIds.size() - 1);
        }
         }

    @Override
    public void removeLoadingItem() {
        if (detached) return;
        if (!loadingMore) {
            throw null;
        }
        synchronized (adapter) {
            if (adapter.extraItemIds.size() != 0) {
                adapter.extraItemIds.remove(0);
                // The position is computed after removal, so it is the slot just past the
                // remaining rows.
                adapter.notifyItemRemoved(adapter.displayedOrders.size() + adapter.extraItemIds.size());
            }
        }
        // Clearing the flag allows the next page to be requested.
        loadingMore = false;
         }

    @Override
    public void handleResult(BusEvent event) {
        if (event instanceof ReloadEvent) {
            // Exceptions from handleEventData are printed and not rethrown.
            try {
                Objects.requireNonNull((ReloadEvent) event);
                handleEventData(null);
            }
            catch (Exception e) {
                e.printStackTrace();
             }
        }

        if ((event instanceof ReloadEvent)) {
            Objects.requireNonNull((ReloadEvent) event);
        }
    }

    public void applyDefaultStatus() {
        // Runs only while a presenter exists and the groups haven't been loaded yet.
        if (presenter != null && !statusLoaded) {
            ArrayList<OrderStatusGroup> filterOptions = ((OrderComingPresenter) presenter).configRepository.getStatusGroups();
            if (AppUtils.isNotEmpty(filterOptions)) {
                statusLoaded = true;
                for (OrderStatusGroup group : filterOptions) {
                    // The first group of type 1 becomes the filter source.
                    if (1 == group.getGroupType()) {
                        statusGroup = group;
                        break;
                    }
                 }
            }
            // statusGroup may have been set earlier, so the filter is reset to "All" even when
            // config had no groups this time.
            if (statusGroup != null) {
                filterStatusId = -1;
                applyStatusFilter();
            }
        }
     }

    public void reloadOrders() {
        // Resetting the offset makes the next result replace the list instead of appending to it.
        loadedCount = 0;
        requestOrders();
     }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFilterStatus:
                if (statusGroup != null) {
                    // The menu is built once and reused, so later changes to statusGroup are not
                    // reflected in it.
                    if (filterMenu == null) {
                        filterMenu = new PopupMenu(getHostContext(), view);
                        Menu menu = filterMenu.getMenu();
                        // Id -1 is "All", matching filterStatusId -1 for no filter.
                        menu.add(Menu.FIRST, -1, 0, getString(R.string.ex_label_all));

                        ArrayList<StatusItem> subStatusList = statusGroup.getStatusItems();
                        for (int i = 0; i < subStatusList.size(); i++) {
                            StatusItem status = subStatusList.get(i);
                            // Order i + 1 keeps the items after "All" in the group's own order.
                            filterMenu.getMenu().add(Menu.FIRST, status.getId(), i + 1, status.getName());
                         }
                        // An exclusive checkable group, so only the current filter shows as
                        // checked.
                        filterMenu.getMenu().setGroupCheckable(Menu.FIRST, true, true);
                        filterMenu.setOnMenuItemClickListener(new StatusMenuClickListener(this));
                     }

                    filterMenu.getMenu().findItem(filterStatusId).setChecked(true);
                    filterMenu.show();
                 }
                break;

            case R.id.tvFilterDate:
                clearDateFilter();

                long time = System.currentTimeMillis();

                Date minDate = new Date(time - 5097600000L);
                Date maxDate = new Date(time + 2505600000L);
                Objects.requireNonNull(AppGraph.getInstance());
                break;

            case R.id.tv_report:
                // A null date is sent as 0.
                long startDate = fromDate != null ? fromDate.getTime() : 0L;
                long endDate = toDate != null ? toDate.getTime() : 0L;

                ExReportActivity.start(getActivity(), referralId, startDate, endDate);
                break;

            case R.id.tv_link:
                ExWebViewActivity.start(getActivity(), "https://delivery.example/ship",
                        getString(R.string.ex_now_ship), true);
                break;
         }
     }

    @Override
    public void onItemUpdated(int orderStatus, String orderId) {
        // Only these statuses open the order detail, and only while a host activity exists.
        if ((orderStatus == 12
                || orderStatus == 6
                || orderStatus == 11
                || orderStatus == 14
                || orderStatus == 15) && getActivity() != null) {
            ExOrderDetailActivity.startForResult(getActivity(), orderId, referralId, requestCode);
         }
     }

    @Override
    public void onRetry() {
        throw null;
     }

    @Override
    public void onOrderUpdated(Order order) {
        // A matching order is replaced in place. It is removed when its new status is one of the
        // listed ones, or belongs to a filter item other than the active one.
        int statusFilter = filterStatusId;
        synchronized (adapter) {
            boolean filteredOut = false;
            for (int i = 0; i < adapter.displayedOrders.size(); i++) {
                if (adapter.displayedOrders.get(i).getOrderId().equals(order.getOrderId())) {
                    int status = order.getStatus();
                    if (status != 9 && status != 12 && status != 6 && status != 11 && status != 14 && status != 15) {
                        if (statusFilter != -1) {
                            // Find the filter item that contains the new status
                            StatusItem matched = null;
                            search:
                            for (StatusItem item : adapter.orders) {
                                if (item.getStatusCodes() != null) {
                                    for (int j = 0; j < item.getStatusCodes().size(); j++) {
                                        if (((Integer) item.getStatusCodes().get(j)).intValue() == status) {
                                            matched = item;
                                            break search;
                                        }
                                    }
                                }
                            }
                            // A status found in no filter item keeps the order in the list.
                            if (matched != null && matched.getId() != statusFilter) {
                                filteredOut = true;
                            }
                        }
                        if (filteredOut) {
                            adapter.removeOrderAt(i);
                        }
                        else {
                            adapter.displayedOrders.set(i, order);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    else {
                        adapter.removeOrderAt(i);
                    }
                    // Only the first order with a matching id is handled; orders not in the list
                    // are ignored.
                    return;
                }
            }
        }
    }

    public final void updateDateLabel() {
        // Equal from and to times mean a single day, labelled "today" or as a short date;
        // otherwise both ends are formatted.
        if (fromDate.getTime() == toDate.getTime()) {
            String label;
            if (DateUtils.isToday(toDate.getTime())) {
                label = getHostResources().getString(R.string.ex_label_today);
            }
            else {
                label = DateFormats2.formatShortDate(toDate.getTime());
             }
        }
        else {
            String fromLabel = DateFormats2.formatShortDate(fromDate.getTime());
            String toLabel = DateFormats2.formatShortDate(toDate.getTime());
         }
        throw null;
    }

    public final void requestOrders() {
        // Null status ids request all statuses.
        ArrayList<Integer> statusIds = null;
        clearDateFilter();

        if (filterStatusId != -1) {
            statusIds = new ArrayList<>();
            statusIds.add(filterStatusId);
         }

        OrderComingPresenter presenter = (OrderComingPresenter) this.presenter;
        String from = DateFormats2.formatIsoDate(fromDate.getTime());
        String to = DateFormats2.formatIsoDate(toDate.getTime());
        OrderListUseCase useCase = presenter.orderListUseCase;
        Objects.requireNonNull(useCase);
        ArrayList<Long> referralIds = new ArrayList<>();
        referralIds.add(referralId);
        // Pages are 50 orders starting at loadedCount; for example, after 100 loaded the next page
        // starts at 100.
        useCase.request = new OrderListRequest(referralIds, statusIds, 1, from, to, 50, loadedCount);
        // The loading row is added before the request starts, and only while a view is attached to
        // the presenter.
        if (presenter.view != null) {
            ((OrderComingView) presenter.view).showLoadingItem();
        }
        presenter.execute(presenter.orderListUseCase, new ComingOrdersCallback(presenter));
     }

    public final void clearDateFilter() {
     }

    public final void applyStatusFilter() {
        if (filterStatusId == -1) {
            throw null;
        }
        else {
            for (StatusItem statusItem : statusGroup.getStatusItems()) {
                if (filterStatusId == statusItem.getId()) {
                    throw null;
                 }
             }
        }

        reloadOrders();
     }

    // Check if order change read state then update display
    public final void updateOrderRead(String orderId, boolean read) {
        try {
            Order order = null;
            List<Order> orderList;
            // Only the reference is read under the lock; the loop below walks the list unlocked.
            synchronized (adapter) {
                orderList = adapter.displayedOrders;
            }
            for (Order item : orderList) {
                // Only an order whose read flag actually changes leads to a refresh.
                if (item.getOrderId().equals(orderId) && item.read != read) {
                    item.read = read;
                    order = item;
                    break;
                }
            }

            if (order != null) {
                int firstIndex = layoutManager.findFirstVisibleItemPosition();
                int lastIndex = layoutManager.findLastVisibleItemPosition();
                // A -1 from either index call skips the refresh.
                if (firstIndex != -1 && lastIndex != -1) {
                    // The walk is bounded by both the returned range and the list size.
                    while (firstIndex <= lastIndex && firstIndex < orderList.size()) {
                        Order item = orderList.get(firstIndex);
                        if (recyclerView.findViewHolderForAdapterPosition(firstIndex) instanceof OrderViewHolder) {
                            if (item.getOrderId().equals(order.getOrderId())) {
                                 adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        firstIndex++;
                     }
                }
             }
        }
        catch (Exception e) {
            e.printStackTrace();
         }
     }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 10 is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 10) {
            return;
         }

         if (data != null) {
            Date fromDate = (Date) data.getSerializableExtra("current_day_from");
            Date toDate = (Date) data.getSerializableExtra("current_day_to");
            // Both dates must be present; otherwise the old range is kept, though the label is
            // still refreshed.
            if (fromDate != null && toDate != null) {
                this.fromDate = fromDate;
                this.toDate = toDate;
             }
            updateDateLabel();
            throw null;
         }
     }

    @Override
    public void onOrderAccepted(OrderEvent event) {
        // The order is marked read before the detail screen is opened.
        updateOrderRead(event.getOrderId(), true);
        if (ExOrderDetailActivity.isInForeground()) {
            ExOrderDetailActivity.startWithChatUnread(getActivity(), event.getOrderId(), true);
         }
     }
}
