/*
 * Shows a merchant's order history for a date range and a status filter, with a collapsible list
 * of per-status totals above a swipe-to-refresh order list. onCreateView reads the referral id
 * from the arguments, wires the views and adapters, sets the date label (which also fills in both
 * dates) and loads statuses from the presenter's local store. Choosing the default "All" status
 * triggers the first reloadOrders, which sends one request to the summary use case and one to the
 * orders use case. Their results come back through onSummaryLoaded and onOrdersLoaded, and
 * isReloading tells the orders callback whether to replace or append. The calendar screen returns
 * through onActivityResult with request code 9.
 */
package unnamed;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornelia.foody.express.ui.report.ExReportActivity;
import com.dornelia.foody.express.ui.webview.ExWebViewActivity;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public class OrderHistoryFragment extends BaseMvpFragment
        implements OrderHistoryView, View.OnClickListener, MerchantOrderViewHolder.OnOrderClickListener {

    /**
     * Starting value for the summed order count in onSummaryLoaded.
     */
    public static final int INITIAL_VALUE = 0;
    public int requestCode;
    public Date fromDate;
    public Date toDate;
    public TextView statusText;
    public View filterLayout;
    public TextView totalValueText;
    public ImageView collapseIcon;
    public RecyclerView totalRecycler;
    public TextView datePickerText;
    public PopupMenu statusMenu;
    /**
     * Menu item id of the chosen status, where -1 is the "All" choice and makes reloadOrders send
     * no status list.
     */
    public int selectedStatusId;
    public HistoryAdapter orderAdapter;
    public TotalAdapter totalAdapter;
    public View emptyContainer;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the single referral id from the arguments; it stays null when there are no arguments,
     * and the report link then does nothing.
     */
    public ArrayList<Long> referralIds;
    public OrderStatusGroup statusGroup;
    /**
     * Set once a non-empty status list has been read, so loadStatuses does not search again even
     * if no group of type 2 was found.
     */
    public boolean statusesLoaded;
    /**
     * Whether the totals list is hidden; only toggleCollapse changes it, and that method keeps the
     * arrow rotation in step.
     */
    public boolean collapsed;
    /**
     * True from reloadOrders until the next orders result, telling onOrdersLoaded to replace the
     * list instead of appending to it.
     */
    public boolean isReloading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.ex_fragment_order_history, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt and getLong return 0 for missing keys, so a bundle without REFERRAL_ID
            // still produces a one-item list holding 0.
            requestCode = bundle.getInt("REQUEST_CODE");
            long referralId = bundle.getLong("REFERRAL_ID");
            referralIds = new ArrayList<>();
            referralIds.add(referralId);
        }
        statusText = view.findViewById(R.id.tv_status);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        datePickerText = view.findViewById(R.id.date_picker);
        TextView reportText = view.findViewById(R.id.tv_report);
        totalValueText = view.findViewById(R.id.tv_all_order_value);
        collapseIcon = view.findViewById(R.id.iv_collapse);
        totalRecycler = view.findViewById(R.id.rv_total);
        filterLayout = view.findViewById(R.id.ll_filter);
        emptyContainer = view.findViewById(R.id.container_empty_data);
        View nowShipLink = view.findViewById(R.id.tv_link);
        nowShipLink.setOnClickListener(this);
        datePickerText.setOnClickListener(this);
        statusText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        view.findViewById(R.id.group_collapse).setOnClickListener(this);

        orderAdapter = new HistoryAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);

        totalAdapter = new TotalAdapter(getActivity());
        LinearLayoutManager totalLayoutManager = new LinearLayoutManager(getActivity());
        totalRecycler.setLayoutManager(totalLayoutManager);
        totalRecycler.setAdapter(totalAdapter);

        collapsed = false;
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);

        // Pull-to-refresh reruns both requests with the current dates and status.
        swipeRefreshLayout.setOnRefreshListener(this::reloadOrders);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the totals list
                if (dy > 0) {
                    // Scrolling can only collapse the totals; expanding them again needs a tap on
                    // the collapse group.
                    if (!collapsed) {
                        toggleCollapse();
                    }
                }
            }
        });

        // The divider is added only while the fragment has a context; if the drawable cannot be
        // loaded, the decoration keeps its default divider.
        if(getContext()!=null) {
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ex_item_divider_gray_8dp);
            if (dividerDrawable != null) {
                decoration.setDrawable(dividerDrawable);
            }
            recyclerView.addItemDecoration(decoration);
        }

        // updateDateText runs before loadStatuses so that toDate is already set when the status
        // step calls reloadOrders.
        updateDateText();
        loadStatuses();
        return view;
    }

    @Override
    public void onOrdersLoaded(ArrayList<Order> orders) {
        if (AppUtils.isNotEmpty(orders)) {
            // For a non-empty result, a reload replaces the adapter contents and any other result
            // is appended.
            if (isReloading) {
                isReloading = false;
                orderAdapter.setItems(orders);
            }
            else {
                orderAdapter.addItems(orders);
            }
            swipeRefreshLayout.setRefreshing(false);
            emptyContainer.setVisibility(View.GONE);
        } else {
            // An empty reload still clears the old rows, while an empty non-reload result leaves
            // them in place and only shows the empty view.
            if (isReloading) orderAdapter.setItems(orders);
            isReloading = false;
            swipeRefreshLayout.setRefreshing(false);
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSummaryLoaded(OrderSummary4 overall) {
        ArrayList<OrderStat> stats = overall.getStats();
        // Status names come from the group found by loadStatuses; without that group, statusItems
        // is null.
        ArrayList<StatusItem> statusItems = statusGroup != null ? statusGroup.getStatuses() : null;
        ArrayList<StatusTotal> totals = new ArrayList<>();
        int allOrder = INITIAL_VALUE;
        if (AppUtils.isNotEmpty(stats)) {
            for (OrderStat stat : stats) {
                int statusId = stat.getStatusId();
                String statusName = "";
                // Stats are counted and listed only when status items exist, so with no group the
                // total stays 0 and the filter bar is hidden. Example: stats (id 5, count 3) and
                // (id 7, count 2), where only one item lists code 5, give the totals (that item's
                // name, 5, 3) and ("", 7, 2), and an overall count of 5.
                if (AppUtils.isNotEmpty(statusItems)) {
                    for (StatusItem item : statusItems) {
                        if (item.getStatusCodes().contains(statusId)) {
                            statusName = item.getName();
                            break;
                        }
                    }

                    allOrder += stat.getCount();
                    StatusTotal total = new StatusTotal(statusName, statusId, stat.getCount());
                    totals.add(total);
                }
            }
            totalValueText.setText(String.valueOf(allOrder));
            // The totals are ordered by StatusComparator, which is given this fragment.
            Collections.sort(totals, new StatusComparator(this));
        }
        totalAdapter.setItems(totals);
        // The filter bar shows only when at least one order was counted.
        filterLayout.setVisibility(allOrder > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a status id to a fixed value: 6 gives 4, 5 gives 3, 7 gives 2, and every other id gives
     * 1.
     */
    public final int getSpanCount(int statusId) {
        if (statusId == 6) {
            return 4;
        } else if (statusId == 5) {
            return 3;
        } else if (statusId == 7) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Builds the presenter and wires its two use cases by hand from the app component, each
        // with its own repository, worker scheduler, result scheduler, local store and session.
        // The presenter's own localStore is the one loadStatuses reads later.
        presenter = new OrderHistoryPresenter(this);
        AppComponentImpl2 component = AppGraph.getInstance().getComponent();
        OrderHistoryPresenter historyPresenter = (OrderHistoryPresenter) presenter;
        AppComponentImpl2 componentImpl = component;

        ExpressRepository repository = componentImpl.repositoryProvider.get();
        WorkScheduler threadExecutor = componentImpl.baseComponent.threadExecutor();
        // requireNonNull throws a NullPointerException with this message if the component returns
        // no scheduler, so presenter creation fails at once.
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = componentImpl.baseComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        GetOrdersUseCase ordersUseCase = new GetOrdersUseCase(repository, threadExecutor, postExecutionThread);
        ordersUseCase.localStore = componentImpl.localStoreProvider.get();
        ordersUseCase.session = componentImpl.sessionProvider.get();
        historyPresenter.ordersUseCase = ordersUseCase;
        historyPresenter.localStore = componentImpl.localStoreProvider.get();

        ExpressRepository summaryRepository = componentImpl.repositoryProvider.get();
        WorkScheduler summaryThreadExecutor = componentImpl.baseComponent.threadExecutor();
        Objects.requireNonNull(summaryThreadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler summaryPostExecutionThread = componentImpl.baseComponent.postExecutionThread();
        Objects.requireNonNull(summaryPostExecutionThread, "Cannot return null from a non-@Nullable component method");
        GetOrderSummaryUseCase summaryUseCase = new GetOrderSummaryUseCase(summaryRepository, summaryThreadExecutor, summaryPostExecutionThread);
        summaryUseCase.localStore = componentImpl.localStoreProvider.get();
        summaryUseCase.session = componentImpl.sessionProvider.get();
        historyPresenter.summaryUseCase = summaryUseCase;
        return (OrderHistoryPresenter) presenter;
    }

    @Override
    public void showError() {
        // An error stops the spinner and shows the empty view but leaves isReloading set, so the
        // next successful orders result still replaces the list.
        swipeRefreshLayout.setRefreshing(false);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.date_picker) {
            // Called for its side effect of setting fromDate to now if it is still null before the
            // calendar opens.
            getFromDate();
            if (toDate == null) {
                toDate = new Date();
            }
            // The selectable range runs from 89 days before now (7,689,600,000 ms) to one day
            // after now (86,400,000 ms).
            Date minDate = new Date(System.currentTimeMillis() - 7689600000L);
            Date maxDate = new Date(System.currentTimeMillis() + 86400000L);
            Objects.requireNonNull(AppGraph.getInstance());
            // Request code 9 must match the check in onActivityResult.
            startActivityForResult(com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity.createIntent(requireContext(), minDate, maxDate, fromDate, toDate), 9);
        } else if (id == R.id.tv_status) {
            if (statusGroup == null) {
                return;
            }
            // The popup is built once from the status group: "All" takes id -1 at order 0, and
            // each status takes its own id at its list position plus one.
            if (statusMenu == null) {
                statusMenu = new PopupMenu(getContext(), v);
                statusMenu.getMenu().add(1, -1, 0, getString(R.string.ex_label_all));
                ArrayList<StatusItem> statusItems = statusGroup.getStatuses();
                for (int i = 0; i < statusItems.size(); i++) {
                    StatusItem item = statusItems.get(i);
                    statusMenu.getMenu().add(1, item.getId(), i + 1, item.getName());
                }
                // Group 1 is made exclusively checkable, so checking the current selection below
                // unchecks every other item.
                statusMenu.getMenu().setGroupCheckable(1, true, true);
                statusMenu.setOnMenuItemClickListener(new StatusMenuListener(this));
            }
            statusMenu.getMenu().findItem(selectedStatusId).setChecked(true);
            statusMenu.show();
        } else if (id == R.id.tv_report) {
            // The report needs a referral id; any date that was never set is passed as 0.
            if (referralIds != null && !referralIds.isEmpty()) {
                ExReportActivity.start(getActivity(),
                        referralIds.get(0),
                        fromDate != null ? fromDate.getTime() : 0,
                        toDate != null ? toDate.getTime() : 0);
            }
        } else if (id == R.id.group_collapse) {
            toggleCollapse();
        } else if (id == R.id.tv_link) {
            ExWebViewActivity.start(getActivity(), "https://food-service.example/ship", getString(R.string.ex_now_ship), true);
        }
    }

    public final void toggleCollapse() {
        collapsed = !collapsed;
        // The collapsed state turns the arrow 180 degrees and hides the totals list.
        if (collapsed) {
            collapseIcon.setRotation(180);
            totalRecycler.setVisibility(View.GONE);
        } else {
            collapseIcon.setRotation(0);
            totalRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 9 that carries data is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 9 && data != null) {
            Date currentDayFrom = (Date) data.getSerializableExtra("current_day_from");
            Date currentDayTo = (Date) data.getSerializableExtra("current_day_to");
            // Both dates must be present for the range to change and a reload to start; the label
            // is refreshed either way.
            if (currentDayFrom != null && currentDayTo != null) {
                fromDate = currentDayFrom;
                toDate = currentDayTo;
                reloadOrders();
            }
            updateDateText();
        }
    }

    public Date getFromDate() {
        // Sets the start date to the current moment on first use, so callers never receive null.
        if (fromDate == null) {
            fromDate = new Date(System.currentTimeMillis());
        }
        return fromDate;
    }

    public void loadStatuses() {
        if (presenter != null && !statusesLoaded) {
            // Reads status groups from the presenter's local store and uses only the first group
            // whose type is 2.
            ArrayList<OrderStatusGroup> statuses = ((OrderHistoryPresenter) presenter).localStore.getOrderStatuses();
            if (AppUtils.isNotEmpty(statuses)) {
                statusesLoaded = true;
                for (OrderStatusGroup group : statuses) {
                    if (2 == group.getType()) {
                        statusGroup = group;
                        break;
                    }
                }
            }
            // Finding a group selects "All" and, through updateStatusText, starts the first load.
            if (statusGroup != null) {
                selectedStatusId = -1;
                updateStatusText();
            }
        }
    }

    public final void updateDateText() {
        StringBuilder builder = new StringBuilder();
        Date fromDate = getFromDate();
        if (toDate == null) {
            toDate = new Date();
        }
        // Equal timestamps show one date, or the today label when that date is today; different
        // timestamps show "from - to".
        if (fromDate.getTime() == toDate.getTime()) {
            if (DateUtils.isToday(toDate.getTime())) {
                builder.append(getResources().getString(R.string.ex_label_today));
            } else {
                builder.append(DateFormats2.formatDisplayDate(toDate.getTime()));
            }
        } else {
            builder.append(DateFormats2.formatDisplayDate(fromDate.getTime()));
            builder.append(" - ");
            builder.append(DateFormats2.formatDisplayDate(toDate.getTime()));

        }
        datePickerText.setText(builder.toString());
    }

    public final void updateStatusText() {
        if (selectedStatusId == -1) {
            statusText.setText(R.string.ex_label_all);
        } else {
            // With no break, the last item whose id matches sets the text; if none matches, the
            // text stays as it was.
            for (StatusItem item : statusGroup.getStatuses()) {
                if (selectedStatusId == item.getId()) {
                    statusText.setText(item.getName());
                }
            }
        }
        // Every status change reloads, including the first selection made by loadStatuses.
        reloadOrders();
    }

    public void reloadOrders() {
        // Set before the requests start so the next orders result replaces the list rather than
        // appending to it.
        isReloading = true;
        ArrayList<Integer> statuses;
        // The "All" choice (-1) sends null instead of a list, and any other id is sent as a
        // one-element list.
        if (selectedStatusId != -1) {
            statuses = new ArrayList<>();
            statuses.add(selectedStatusId);
        } else {
            statuses = null;
        }
        OrderHistoryPresenter summaryPresenter = (OrderHistoryPresenter) presenter;
        String summaryFrom = DateFormats2.formatRequestDate(getFromDate().getTime());
        // toDate must already be set; updateDateText ensures this during onCreateView.
        String summaryTo = DateFormats2.formatRequestDate(toDate.getTime());
        BaseUseCase summaryUseCase = summaryPresenter.summaryUseCase;
        // The summary and orders requests get the same dates, referral ids, statuses and the value
        // 2.
        summaryUseCase.params = new OrderHistoryRequest(summaryFrom, summaryTo, referralIds, statuses, 2);
        summaryPresenter.execute(summaryPresenter.summaryUseCase, new ListenerAdapter(summaryPresenter));

        OrderHistoryPresenter ordersPresenter = (OrderHistoryPresenter) presenter;
        String ordersFrom = DateFormats2.formatRequestDate(getFromDate().getTime());
        String ordersTo = DateFormats2.formatRequestDate(toDate.getTime());
        BaseUseCase ordersUseCase = ordersPresenter.ordersUseCase;
        ordersUseCase.params = new OrderHistoryRequest(ordersFrom, ordersTo, referralIds, statuses, 2);
        ordersPresenter.execute(ordersPresenter.ordersUseCase, new ListCallback(ordersPresenter));
    }
}
