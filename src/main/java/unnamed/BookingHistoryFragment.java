/*
 * Shows bookings in two tabbed pages, upcoming orders at position 0 and order history at position
 * 1, behind a ViewPager that is linked both ways to a TabLayout. When the view is created it reads
 * city, booking kind and request code from the arguments, restores a stored order draft from
 * preferences, wires the buttons and starts the order-limit request through the presenter. The
 * presenter drives the visible state through setOrderLimitInfo, showContent, showStatuses and
 * hideContent. Results from launched screens are first passed to every page, then decide which
 * page reloads and which tab is selected. The order-limit dialog shows again only once the
 * configured number of hours has passed since the time stored for the current booking kind, or
 * when no time is stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;
import com.dornelia.foody.express.ui.order.ExOrderActivity;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;

import java.util.ArrayList;
import java.util.Objects;

public class BookingHistoryFragment extends BaseMvpFragment
        implements BookingHistoryView, OrderLimitDialog.Listener, View.OnClickListener {

    public static final int REQUEST_NONE = 0;

    public static final int DEFAULT_CODE = REQUEST_NONE;

    /** The arguments the host was given: city, booking kind, request code, which tab and buttons show. */
    public Bundle arguments;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * Filled from the arguments in onCreateView; they keep the int default 0 when no arguments
     * were set.
     */
    public int cityId;
    public int bookingType;
    public int requestCode;
    /**
     * Order draft parsed from preferences; null when the stored JSON cannot be parsed, which makes
     * openOrderScreen do nothing and gives the pages 0 as the booking id.
     */
    public OrderDraft booking;

    /**
     * Created lazily by showLimitDialog and dropped in onDestroyView, so a recreated view gets a
     * new dialog.
     */
    public OrderLimitDialog limitDialog;
    public OrderLimitInfo orderLimitInfo;

    /**
     * Assigns the presenter field first, then fills the presenter's dependencies by hand from the
     * Dagger component: preferences, the order-limit use case, and a booking-config use case built
     * from the repository and the work and result schedulers.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter = new BookingHistoryPresenter(this);
        ExpressComponent component = AppGraph.getInstance().getComponent();
        BookingHistoryPresenter historyPresenter = (BookingHistoryPresenter) presenter;
        DaggerExpressComponent daggerComponent = (DaggerExpressComponent) component;
        historyPresenter.preferences = daggerComponent.preferencesProvider.get();
        historyPresenter.orderLimitUseCase = daggerComponent.orderLimitUseCase();
        ExpressRepository repository = daggerComponent.repositoryProvider.get();
        WorkScheduler threadExecutor = daggerComponent.appComponent.threadExecutor();
        // Fails fast with a NullPointerException and this message if the component hands back a
        // null scheduler.
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = daggerComponent.appComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        BookingConfigUseCase bookingConfigUseCase =
                new BookingConfigUseCase(repository, threadExecutor, postExecutionThread);
        bookingConfigUseCase.preferences = daggerComponent.preferencesProvider.get();
        bookingConfigUseCase.session = daggerComponent.sessionProvider.get();
        historyPresenter.bookingConfigUseCase = bookingConfigUseCase;
        return (BookingHistoryPresenter) presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(com.dornelia.foody.nowmerchant.R.layout.ex_fragment_history_incoming, container, false);

        boolean showMenu = false;
        // arguments is set only through the setArguments override below; without it the fields
        // stay 0 and the menu stays hidden.
        if (arguments != null) {
            cityId = arguments.getInt("CITY_ID");
            bookingType = arguments.getInt("BOOKING_TYPE");
            requestCode = arguments.getInt("REQUEST_CODE");
            showMenu = arguments.getBoolean("SHOW_BUTTON_MENU");
        }
        BookingHistoryPresenter historyPresenter = (BookingHistoryPresenter) presenter;
        Objects.requireNonNull(historyPresenter);
        OrderDraft draft = null;
        try {
            // Any parse failure is swallowed here, so a corrupt draft never stops the screen from
            // opening.
            draft = JsonUtils.gson.fromJson(historyPresenter.preferences.getOrderDraftJson(), OrderDraft.class);
        } catch (Exception e) {
            // an unreadable stored draft leaves the booking empty
        }
        booking = draft;

        if (showMenu) {
            View ivMenu = root.findViewById(com.dornelia.foody.nowmerchant.R.id.iv_menu);
            ivMenu.setOnClickListener(this);
            ivMenu.setVisibility(View.VISIBLE);
        }

        tabLayout = (TabLayout) root.findViewById(com.dornelia.foody.nowmerchant.R.id.tab_layout);
        View btnBooking = root.findViewById(com.dornelia.foody.nowmerchant.R.id.btn_booking);
        btnBooking.setOnClickListener(this);
        viewPager = (ViewPager) root.findViewById(com.dornelia.foody.nowmerchant.R.id.view_pager);

        long bookingId = booking != null ? booking.id : 0;
        // The page count comes from the tabs declared in the inflated layout, so the adapter has
        // exactly one page per tab.
        BookingHistoryPagerAdapter adapter =
                new BookingHistoryPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(),
                        bookingId, requestCode);
        viewPager.setAdapter(adapter);
        // Swiping a page selects the matching tab; the tab listener below covers the other
        // direction.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener =
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // selecting a tab shows its page
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        BookingHistoryPresenter limitPresenter = (BookingHistoryPresenter) presenter;
        // Starts the order-limit request; the observer is bound to the presenter, not to this
        // fragment.
        limitPresenter.execute(limitPresenter.orderLimitUseCase, new OrderLimitObserver(limitPresenter));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (limitDialog != null && limitDialog.isShowing()) {
            limitDialog.dismiss();
        }
        limitDialog = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Re-checks the order limit each time the fragment becomes visible again.
        if (!hidden) {
            showLimitDialog();
        }
    }

    @Override
    public void setOrderLimitInfo(OrderLimitInfo info) {
        orderLimitInfo = info;
        showLimitDialog();
    }

    /**
     * Makes the tabs visible, runs the booking-config use case for the current booking kind and
     * city, prepares both pages, then opens history only when the SHOW_HISTORY argument is true
     * and upcoming otherwise.
     */
    @Override
    public void showContent() {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        BookingHistoryPresenter historyPresenter = (BookingHistoryPresenter) presenter;
        BaseUseCase bookingConfigUseCase = historyPresenter.bookingConfigUseCase;
        bookingConfigUseCase.params = new BookingTypeParams(bookingType, cityId);
        historyPresenter.execute(bookingConfigUseCase, new BookingConfigObserver(historyPresenter));

        // instantiateItem fetches the page fragment at a position; the casts fix page 0 as
        // MerchantOrderComingFragment and page 1 as OrderHistoryFragment.
        if (viewPager.getAdapter() != null) {
            ((MerchantOrderComingFragment) viewPager.getAdapter().instantiateItem(viewPager, 0)).applyDefaultStatus();
            ((OrderHistoryFragment) viewPager.getAdapter().instantiateItem(viewPager, 1)).loadStatuses();
        }

        if (arguments != null && arguments.getBoolean("SHOW_HISTORY")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void showStatuses() {
        if (viewPager.getAdapter() != null) {
            ((MerchantOrderComingFragment) viewPager.getAdapter().instantiateItem(viewPager, 0)).applyDefaultStatus();
            ((OrderHistoryFragment) viewPager.getAdapter().instantiateItem(viewPager, 1)).loadStatuses();
        }
    }

    @Override
    public void hideContent() {
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.dornelia.foody.nowmerchant.R.id.btn_booking) {
            openOrderScreen();
        } else if (id == com.dornelia.foody.nowmerchant.R.id.iv_menu) {
            Objects.requireNonNull(AppGraph.getInstance());
        }
    }

    /**
     * Does nothing when there is no draft or no host activity. Otherwise it opens ExOrderActivity
     * with the draft id as REFERRAL_ID, the booking kind, the city and an empty country code. It
     * is started from the activity, so the activity receives the result under this fragment's
     * request code.
     */
    public final void openOrderScreen() {
        if (booking != null) {
            ComponentActivity activity = getActivity();
            int cityId = this.cityId;
            long referralId = booking.id;
            int bookingType = this.bookingType;
            int requestCode = this.requestCode;
            int none = ExOrderActivity.NONE;
            if (activity != null) {
                Intent intent = new Intent(activity, ExOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("COUNTRY_CODE", "");
                bundle.putLong("REFERRAL_ID", referralId);
                bundle.putInt("BOOKING_TYPE", bookingType);
                bundle.putInt("CITY_ID", cityId);
                intent.putExtras(bundle);

                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page gets the same result first, one per tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (viewPager.getAdapter() != null) {
                ((Fragment) viewPager.getAdapter().instantiateItem(viewPager, i))
                        .onActivityResult(requestCode, resultCode, data);
            }
        }
        if (data != null) {
            String orderId = data.getStringExtra("ORDER_ID");
            if (AppUtils.isNotEmpty(orderId)) {
                // A missing status extra counts as 1. With status 1, only results flagged as
                // booking orders act: they reload the upcoming page and select tab 0, and when the
                // app type is 4 they also open the processing detail screen. Any other status,
                // such as 2, reloads both pages and selects tab 1.
                int status = data.getIntExtra("key_action_result_order", 1);
                if (status == 1) {
                    if (data.getBooleanExtra("key_is_booking_order", false)) {
                        if (AppUtils.getAppType() == 4) {
                            ExMerchantDetailProcessingActivity.startDetailProcessing(getActivity(), orderId,
                                    booking != null ? booking.id : 0L, this.requestCode);
                        }
                        // refresh upcoming orders
                        refreshHistoryTab();
                        // switch to upcoming tab
                        viewPager.setCurrentItem(0);
                    }
                } else {
                    // refresh order history
                    refreshOrderTab();
                    // refresh upcoming orders
                    refreshHistoryTab();
                    // switch to history tab
                    viewPager.setCurrentItem(1);
                }

                // Checked separately from the status branch, so the detail screen can open after
                // either outcome.
                if (data.getBooleanExtra("key_is_need_navigate_to_detail", false)) {
                    ExOrderDetailActivity.startForResult(getActivity(), orderId, booking != null
                            ? booking.id : 0L, this.requestCode);
                }
            }
        }
    }

    /**
     * Reloads the orders of page 1, the history page.
     */
    public void refreshOrderTab() {
        if (viewPager.getAdapter() != null) {
            ((OrderHistoryFragment) viewPager.getAdapter().instantiateItem(viewPager, 1)).reloadOrders();
        }
    }

    /**
     * Reloads the orders of page 0, the upcoming page.
     */
    public void refreshHistoryTab() {
        if (viewPager.getAdapter() != null) {
            ((MerchantOrderComingFragment) viewPager.getAdapter().instantiateItem(viewPager, 0)).reloadOrders();
        }
    }

    /**
     * Does nothing until limit info has arrived. A stored time of -1 always shows the dialog. A
     * limit of -1 with a stored time never shows it. Otherwise, with a 24-hour limit and stored
     * time t, the dialog shows only when the current time is after t + 86,400,000 ms.
     */
    public final void showLimitDialog() {
        if (orderLimitInfo != null) {
            BookingHistoryPresenter historyPresenter = (BookingHistoryPresenter) presenter;
            long lastShownTime = historyPresenter.preferences.getLastShownTime(bookingType);
            int timeLimit = orderLimitInfo.getLimitHours();
            // shown when no time is stored yet or the limit in hours has passed
            if (lastShownTime == -1L || (timeLimit != -1
                    && System.currentTimeMillis() > timeLimit * 3600000L + lastShownTime)) {
                if (limitDialog == null) {
                    Activity activity = getActivity();
                    ArrayList<OrderLimitItem> items = orderLimitInfo.getItems();
                    int none = OrderLimitDialog.NONE;
                    OrderLimitDialog dialog;
                    // With no activity or an empty item list the field stays null, so a later call
                    // tries again.
                    if (activity != null && AppUtils.isNotEmptyList(items)) {
                        dialog = new OrderLimitDialog(activity, items, this);
                        // A dialog built while the activity is finishing is kept unshown; the next
                        // call shows it, because the field then holds a dialog that is not
                        // showing.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    } else {
                        dialog = null;
                    }
                    limitDialog = dialog;
                } else if (!limitDialog.isShowing()) {
                    limitDialog.show();
                }
            }
        }
    }

    /**
     * Keeps its own reference to the bundle for onCreateView and showContent.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }

    /**
     * Passes the booking kind, the same key that getLastShownTime is read with.
     */
    @Override
    public void onLimitShown() {
        ((BookingHistoryPresenter) presenter).onLimitShown(bookingType);
    }
}
