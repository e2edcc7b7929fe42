/*
 * Shows one referral's upcoming bookings as a paged list with status and date filters, and keeps
 * rows current as pushes and detail results arrive. Reads go through requestOrders, which builds
 * the request from filterStatusId, fromDate, toDate and loadedCount and hands it to the presenter.
 * Results come back through onOrdersLoaded, which replaces the list when loadedCount is 0 and
 * appends otherwise. reloadOrders resets loadedCount, so every filter change restarts from the
 * first page. The adapter's lists are touched under the adapter's lock, and setArguments must come
 * before onCreate.
 */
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.OrderDetailCallback;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;
import com.dornelia.foody.express.ui.report.ExReportActivity;
import com.dornelia.foody.express.ui.webview.ExWebViewActivity;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MerchantOrderComingFragment extends BaseMvpFragment
        implements OrderComingView, View.OnClickListener, MerchantOrderAdapter.OnItemActionListener, IntStringConsumer {

    public static final int INITIAL_STATUS = 0;

    public MerchantOrderAdapter adapter;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public PopupMenu filterMenu;
    public OrderStatusGroup statusGroup;

    /**
     * -1 means no status filter: requestOrders then sends no status list, and the menu checks its
     * all entry.
     */
    public int filterStatusId;

    /**
     * When true, the loading methods use an inline row at the list's end instead of the
     * screen-wide loading; removeLoadingItem clears it.
     */
    public boolean loadingMore = false;
    public boolean hasMore = true;
    /**
     * Number of bookings received since the last reload. It is the offset of the next request, and
     * 0 marks the next result as a fresh list.
     */
    public int loadedCount = 0;
    /**
     * Set only once the config returned status groups, so the default filter is applied once per
     * fragment instance.
     */
    public boolean statusLoaded;
    /**
     * Stays -1 until onCreate reads REFERRAL_ID.
     */
    public long referralId = -1L;

    /**
     * Both dates start at the moment the fragment is made, so the first date label reads as today.
     */
    public Date fromDate = new Date();
    public Date toDate = new Date();

    public NoticeUserDialog noticeDialog;
    /**
     * Passed on to the detail, processing and timeout screens this tab opens.
     */
    public int requestCode;

    // Wires the presenter's dependencies from the app component
    @Override
    public BasePresenter createPresenter() {
        this.presenter = new OrderComingPresenter(this);
        AppComponentImpl2 component = AppGraph.getInstance().getComponent();
        OrderComingPresenter presenter = (OrderComingPresenter) this.presenter;
        OrderRepository orderRepository = component.orderRepositoryProvider.get();
        WorkScheduler threadExecutor = component.coreComponent.threadExecutor();
        // A null executor or result thread fails here, while the presenter is being built, and not
        // on the first request.
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = component.coreComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        // The list use case is built here and gets its config and session repositories after
        // construction; the detail and action use cases come ready from the component.
        OrderListUseCaseImpl orderListUseCase = new OrderListUseCaseImpl(orderRepository, threadExecutor,
                postExecutionThread);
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

        // Only the list is kept from the inflated layout; bindViews later reaches the filters and
        // empty note through the list's parent.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.ex_fragment_merchant_order_coming, container, false)
                .findViewById(R.id.rvOrderComing);

        layoutManager = new LinearLayoutManager(getActivity());
        // The adapter gets the status group as it stands now, which is null on a first creation
        // because applyDefaultStatus runs only later, in bindViews.
        adapter = new MerchantOrderAdapter(getActivity(), layoutManager, this, statusGroup,
                AppUtils.getCountryId() == 2);
        LoadMoreHandler loadMoreHandler = new LoadMoreHandler(this);
        RecyclerView attachedView = adapter.recyclerView;
        if (attachedView != null) {
            attachedView.addOnScrollListener(new LoadMoreScrollListener(adapter, loadMoreHandler));
        }
        recyclerView.setLayoutManager(layoutManager);

        UiUtils.pxToDp(R.dimen.dn_item_offset8);

        return bindViews(inflater.getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = arguments;
        // Throws when no arguments were set before onCreate.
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
            // Only the reference is taken under the lock; the emptiness check then runs on the
            // live list.
            synchronized (adapter) {
                orders = adapter.displayedOrders;
            }
            return !orders.isEmpty();
        }
        return false;
    }

    @Override
    public void onOrdersLoaded(List<Order> orders, int totalCount) {
        // A loadedCount of 0 means a reload: the list is replaced and scrolled to the top.
        // Otherwise the page is appended, and only the new range is announced.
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
                    // Example: with 50 shown, 20 more arrive; the list grows to 70, and positions
                    // 50 to 69 are announced as inserted.
                    adapter.notifyItemRangeInserted(adapter.displayedOrders.size() - orders.size(), orders.size());
                }
            }
         }
        int numOrders = orders != null ? orders.size() : 0;
        // Example with a total of 120: pages of 50, 50 and 20 give 0+50<120 and 50+50<120, both
        // true, then 100+20<120, which is false, so paging stops.
        hasMore = loadedCount + numOrders < totalCount;
        loadedCount += numOrders;
        updateEmptyView();
    }

    @Override
    public void onOrderStatusChanged(OrderEvent event) {

        // Pushes for bookings not in the list are ignored.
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
        // A push not newer than the last one applied to the booking changes nothing, so a repeated
        // or late push is dropped.
        if (order != null && event.getEventTime() > order.lastEventTime) {
            switch (event.getStatus()) {
                case 3:
                    // For status 3, the timeout sheet opens only when this tab is in front and its
                    // host is active; otherwise an ORDER_TIMEOUT event is posted on the app event
                    // bus instead.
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
                    // A notice is shown only when the push carries one and the tab is in front;
                    // the parent's tab refresh happens either way.
                    if(event.getExtraData() != null
                            && event.getExtraData().getNotice()!= null
                            && userVisible) {
                        String title = event.getExtraData().getNotice().getTitle();
                        FragmentManager fm = getHostFragmentManager();
                        // Any earlier notice is dismissed first, so at most one notice added by
                        // this fragment is showing.
                        if (noticeDialog != null) {
                            noticeDialog.dismiss();
                        }

                        noticeDialog = NoticeUserDialog.newInstance(title, -1, "");
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.add(noticeDialog, "showDialogNoticeUser");
                        transaction.commit();
                    }
                    if (parentFragment instanceof BookingHistoryFragment) {
                        ((BookingHistoryFragment) parentFragment).refreshOrderTab();
                    }
                    break;
            }

            // Recorded for every newer push, whatever its status, so a later duplicate fails the
            // time check above.
            order.lastEventTime = event.getEventTime();
            OrderComingPresenter presenter = (OrderComingPresenter) this.presenter;
            // A detail fetch that is still running is disposed first, so only the latest push's
            // result reaches OrderDetailCallback.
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
        // Does nothing while the fragment is detached.
        if (detached) return;
        if (!loadingMore) {
            showLoading();
            return;
        }
        synchronized (adapter) {
            adapter.extraItemIds.add(Integer.valueOf(1));
            // Example: with 50 bookings and no extra row, the extra list grows to 1 and the row is
            // inserted at position 50, just after the last booking.
            adapter.notifyItemInserted(adapter.displayedOrders.size() + adapter.extraItemIds.size() - 1);
        }
         }

    @Override
    public void removeLoadingItem() {
        if (detached) return;
        if (!loadingMore) {
            hideLoading();
            return;
        }
        synchronized (adapter) {
            if (adapter.extraItemIds.size() != 0) {
                adapter.extraItemIds.remove(0);
                // Removes the first extra row; with 50 bookings and one row, it becomes empty and
                // position 50 is announced as removed.
                adapter.notifyItemRemoved(adapter.displayedOrders.size() + adapter.extraItemIds.size());
            }
        }
        // Reset even when no row was present, so the next load starts as a first page unless the
        // flag is set again.
        loadingMore = false;
         }

    @Override
    public void handleResult(BusEvent event) {
        // A reload event restarts the list from its first page; any failure is printed and not
        // passed on.
        if (event instanceof ReloadEvent) {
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
        // Runs only until the status groups have been found once.
        if (presenter != null && !statusLoaded) {
            ArrayList<OrderStatusGroup> filterOptions = ((OrderComingPresenter) presenter).configRepository.getStatusGroups();
            if (AppUtils.isNotEmpty(filterOptions)) {
                // Marked loaded only when the config returned groups, so an empty config is read
                // again on the next call.
                statusLoaded = true;
                for (OrderStatusGroup group : filterOptions) {
                    // The first group of type 1 becomes the source of the filter entries.
                    if (1 == group.getGroupType()) {
                        statusGroup = group;
                        break;
                    }
                 }
            }
            if (statusGroup != null) {
                // The default filter is all statuses, and applying it reloads the list.
                filterStatusId = -1;
                applyStatusFilter();
            }
        }
     }

    public void reloadOrders() {
        loadedCount = 0;
        requestOrders();
     }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFilterStatus:
                if (statusGroup != null) {
                    // The menu is built once and reused, so its entries keep the status group as
                    // it was on the first click.
                    if (filterMenu == null) {
                        filterMenu = new PopupMenu(getHostContext(), view);
                        Menu menu = filterMenu.getMenu();
                        // Item id -1 is the all entry, matching the no-filter value of
                        // filterStatusId; the status entries follow in list order.
                        menu.add(Menu.FIRST, -1, 0, getString(R.string.ex_label_all));

                        ArrayList<StatusItem> subStatusList = statusGroup.getStatusItems();
                        for (int i = 0; i < subStatusList.size(); i++) {
                            StatusItem status = subStatusList.get(i);
                            filterMenu.getMenu().add(Menu.FIRST, status.getId(), i + 1, status.getName());
                         }
                        // An exclusive checkable group, so checking one entry unchecks the one
                        // checked before.
                        filterMenu.getMenu().setGroupCheckable(Menu.FIRST, true, true);
                        filterMenu.setOnMenuItemClickListener(new StatusMenuClickListener(this));
                     }

                    // Rechecks the current filter's entry each time the menu opens.
                    filterMenu.getMenu().findItem(filterStatusId).setChecked(true);
                    filterMenu.show();
                 }
                break;

            case R.id.tvFilterDate:
                clearDateFilter();

                long time = System.currentTimeMillis();

                // The calendar allows a window from a fixed span before now to a fixed span after;
                // 10 is the request code that onActivityResult waits for.
                Date minDate = new Date(time - 5097600000L);
                Date maxDate = new Date(time + 2505600000L);
                Objects.requireNonNull(AppGraph.getInstance());
                startActivityForResult(com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity.createIntent(requireContext(), minDate, maxDate, fromDate, toDate), 10);
                break;

            case R.id.tv_report:
                // A missing date is sent as 0.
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
        // These five statuses open the detail screen; nothing opens while the fragment has no
        // activity.
        if ((orderStatus == 12
                || orderStatus == 6
                || orderStatus == 11
                || orderStatus == 14
                || orderStatus == 15) && getActivity() != null) {
            ExOrderDetailActivity.startForResult(getActivity(), orderId, referralId, requestCode);
         }
        // A booking still under way opens its processing screen.
        else if (getActivity() != null) {
            ExMerchantDetailProcessingActivity.startDetailProcessing(getActivity(), orderId, referralId, requestCode);
        }
     }

    @Override
    public void onRetry() {
        requestOrders();
     }

    @Override
    public void onOrderUpdated(Order order) {
        int statusFilter = filterStatusId;
        synchronized (adapter) {
            boolean filteredOut = false;
            for (int i = 0; i < adapter.displayedOrders.size(); i++) {
                if (adapter.displayedOrders.get(i).getOrderId().equals(order.getOrderId())) {
                    int status = order.getStatus();
                    // Statuses 9, 12, 6, 11, 14 and 15 always drop the row, whatever the filter.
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
                            // Example: with filter 4, a new status whose item has id 7 drops the
                            // row. A status whose item has id 4, or one that no item lists, keeps
                            // the row and replaces it.
                            if (matched != null && matched.getId() != statusFilter) {
                                filteredOut = true;
                            }
                        }
                        if (filteredOut) {
                            adapter.removeOrderAt(i);
                        }
                        else {
                            // The new copy keeps the time of the last push applied to the booking.
                            order.lastEventTime = Math.max(order.lastEventTime, adapter.displayedOrders.get(i).lastEventTime);
                            adapter.displayedOrders.set(i, order);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    else {
                        adapter.removeOrderAt(i);
                    }
                    // Only the first row with the id is handled.
                    return;
                }
            }
        }
    }

    public final void updateDateLabel() {
        // Equal start and end mean a single day: today shows the today label, and any other day
        // one short date. Different ends show a range.
        if (fromDate.getTime() == toDate.getTime()) {
            String label;
            if (DateUtils.isToday(toDate.getTime())) {
                label = getHostResources().getString(R.string.ex_label_today);
            }
            else {
                label = DateFormats2.formatShortDate(toDate.getTime());
             }
            setFilterText(R.id.tvFilterDate, label);
        }
        else {
            String fromLabel = DateFormats2.formatShortDate(fromDate.getTime());
            String toLabel = DateFormats2.formatShortDate(toDate.getTime());
            setFilterText(R.id.tvFilterDate, fromLabel + " - " + toLabel);
         }
    }

    public final void requestOrders() {
        ArrayList<Integer> statusIds = null;
        clearDateFilter();

        // -1 sends no status list, so all statuses are read; any other id is sent as a one-element
        // list.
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
        // loadedCount is the offset: 0 after a reload, or the number already shown when paging.
        useCase.request = new OrderListRequest(referralIds, statusIds, 1, from, to, 50, loadedCount);
        if (presenter.view != null) {
            ((OrderComingView) presenter.view).showLoadingItem();
        }
        presenter.execute(presenter.orderListUseCase, new ComingOrdersCallback(presenter));
     }

    public final void clearDateFilter() {
     }

    public final void applyStatusFilter() {
        if (filterStatusId == -1) {
            setFilterText(R.id.tvFilterStatus, getString(R.string.ex_label_all));
        }
        else {
            // If no item has the id, the label keeps its old text, but the list still reloads.
            for (StatusItem statusItem : statusGroup.getStatusItems()) {
                if (filterStatusId == statusItem.getId()) {
                    setFilterText(R.id.tvFilterStatus, statusItem.getName());
                 }
             }
        }

        // Every status change reads the list again from its first page.
        reloadOrders();
     }

    // Check if order change read state then update display
    public final void updateOrderRead(String orderId, boolean read) {
        try {
            Order order = null;
            List<Order> orderList;
            synchronized (adapter) {
                orderList = adapter.displayedOrders;
            }
            for (Order item : orderList) {
                // Only a change of the read flag goes on; a booking already in that state causes
                // no redraw.
                if (item.getOrderId().equals(orderId) && item.read != read) {
                    item.read = read;
                    order = item;
                    break;
                }
            }

            if (order != null) {
                int firstIndex = layoutManager.findFirstVisibleItemPosition();
                int lastIndex = layoutManager.findLastVisibleItemPosition();
                // -1 means nothing is laid out, so nothing is redrawn.
                if (firstIndex != -1 && lastIndex != -1) {
                    // Walks the visible positions, bounded by the list size because the loading
                    // row can sit past the last booking. The whole adapter is redrawn only when
                    // the changed booking is on screen in an order row.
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
            // Any failure is printed, and the read flag may already have been changed.
            e.printStackTrace();
         }
     }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the calendar's request code 10 is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 10) {
            return;
         }

         if (data != null) {
            Date fromDate = (Date) data.getSerializableExtra("current_day_from");
            Date toDate = (Date) data.getSerializableExtra("current_day_to");
            // The dates change only when both come back; the label and list refresh even when they
            // do not.
            if (fromDate != null && toDate != null) {
                this.fromDate = fromDate;
                this.toDate = toDate;
             }
            updateDateLabel();
            reloadOrders();
         }
     }

    @Override
    public void onOrderAccepted(OrderEvent event) {
        // The booking is marked read first; the detail screen is then opened with chat unread only
        // while it is already in the foreground.
        updateOrderRead(event.getOrderId(), true);
        if (ExOrderDetailActivity.isInForeground()) {
            ExOrderDetailActivity.startWithChatUnread(getActivity(), event.getOrderId(), true);
         }
     }

    /**
     * The rest of the tab's view: the list gets its spacing and adapter (and with it the load-more
     * listener, which needs the adapter on its list), the filters their clicks; the list is read
     * once the tab is shown.
     */
    public final View bindViews(android.content.Context context) {
        // The list's parent is taken as the tab's root, so every filter view and the empty note
        // must be found under it, or setting their clicks throws.
        View root = (View) recyclerView.getParent();
        int offset = context.getResources().getDimensionPixelSize(R.dimen.dn_item_offset8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Each row gets the offset above it and none at the sides or below.
                outRect.set(0, offset, 0, 0);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(adapter, new LoadMoreHandler(this)));
        for (int id : new int[]{R.id.tvFilterStatus, R.id.tvFilterDate, R.id.tv_report, R.id.tv_link}) {
            root.findViewById(id).setOnClickListener(this);
        }
        emptyView = root.findViewById(R.id.tvEmpty);
        filterViews = root;
        updateDateLabel();
        // Read before applyDefaultStatus sets it, to tell a first creation from a recreated view.
        // Each of the paths below reads the list exactly once.
        boolean statusWasLoaded = statusLoaded;
        applyDefaultStatus();
        // Without status filters in the settings yet, all the upcoming bookings are read.
        if (statusGroup == null) {
            filterStatusId = -1;
            reloadOrders();
        }
        // A recreated view keeps the chosen filter and reads the list again from its start.
        else if (statusWasLoaded) {
            applyStatusFilter();
        }
        return root;
    }

    public View emptyView;
    public View filterViews;

    public final void setFilterText(int id, CharSequence text) {
        // Before bindViews sets filterViews, label changes are dropped.
        if (filterViews != null) {
            ((TextView) filterViews.findViewById(id)).setText(text);
        }
    }

    /** The empty note shows while the list holds no booking. */
    public final void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(hasOrders() ? View.GONE : View.VISIBLE);
        }
    }

    /** A fresh list starts at its top. */
    public void onDataRefreshed() {
        recyclerView.scrollToPosition(0);
        updateEmptyView();
    }

    /** A ReloadEvent's data: the list is read again from its start. */
    public void handleEventData(Object data) {
        reloadOrders();
    }

    /** The arguments the tab was made with: REFERRAL_ID and REQUEST_CODE. */
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Kept in a field as well, so onCreate can read the bundle.
        arguments = args;
    }

    /** Whether the tab is the pager's page in front (its user-visible hint). */
    public boolean userVisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This flag and setMenuVisibility both set userVisible, so the later call wins; it gates
        // the timeout sheet and notices.
        userVisible = isVisibleToUser;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        userVisible = menuVisible;
    }

    /** The screen the tab lies in (the booking host), while attached. */
    public BaseMvpFragment parentFragment;
    /**
     * Starts true, so loading calls made before onAttach do nothing.
     */
    public boolean detached = true;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        detached = false;
        Fragment parent = getParentFragment();
        // A parent that is not a BaseMvpFragment leaves the field null, which skips the timeout
        // sheet and the tab refresh.
        parentFragment = parent instanceof BaseMvpFragment ? (BaseMvpFragment) parent : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
        parentFragment = null;
    }

    public FragmentManager getHostFragmentManager() {
        return getParentFragmentManager();
    }

    public android.content.Context getHostContext() {
        return requireContext();
    }

    public android.content.res.Resources getHostResources() {
        return getResources();
    }
}
