/*
 * Screen for choosing an express booking's pickup and drop addresses, service type and schedule
 * time, driven by SelectAddressPresenter and reporting to a parent OrderFragment held in
 * mapCallback. The address fields open a picker activity with request code 5, whose result updates
 * the addresses. setPickAddress asks the presenter for pickup info, which returns through
 * onPickupInfoLoaded to fill service types, city, district and COD policy. The schedule icon
 * fetches schedule times, and a confirmed time replaces scheduleTime and refreshes the submit
 * label. Once both addresses have address text, onActivityResult adds a ChooseOptionFragment to
 * the parent with the collected booking data.
 */
package unnamed;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dornelia.foody.express.ui.pickaddress.ExPickAddressActivity;
import com.dornelia.foody.express.ui.webview.ExWebViewActivity;
import com.dornelia.foody.nowmerchant.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class SelectAddressFragment extends BaseMvpFragment implements SelectAddressView, View.OnClickListener {
    /**
     * Read from arguments with default 1; values 2 and 3 switch to the ship icons and label, and
     * only 1 selects the moto guide page.
     */
    public int bookingType;
    /**
     * 0 means the city is unknown, which makes setPickAddress resolve the location before
     * requesting pickup info.
     */
    public int cityId;
    public int districtId;
    public AlertDialog errorDialog;
    public ValueText mCodPolicy;
    /**
     * Cast to OrderFragment wherever it is used, so it must be an OrderFragment when set.
     */
    public OrderViewListener mapCallback;
    public AlertDialog outOfServiceDialog;
    public ImageView pickIcon;
    public TextView submitButton;
    public BookingTime scheduleTime;
    public int serviceTypeId;
    public EditText dropAddressEdit;
    public ImageView shipperIcon;
    public TextView bikeTypeText;
    public BookingSummaryDialog bottomSheet;
    public ImageView userGuideIcon;
    public DishInfoParcel dropAddress;
    public EditText pickAddressEdit;
    public ImageView scheduleTimeIcon;
    public DishInfoParcel pickAddress;
    /**
     * Holds only service types whose booking type equals bookingType; the first one kept becomes
     * serviceTypeId.
     */
    public ArrayList<BookingInfo2> serviceTypes = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.ex_fragment_select_address_merchant, viewGroup, false);
        this.pickIcon = (ImageView) inflate.findViewById(R.id.ic_pick);
        this.pickAddressEdit = (EditText) inflate.findViewById(R.id.tv_pick_address);
        this.dropAddressEdit = (EditText) inflate.findViewById(R.id.tv_drop_address);
        this.shipperIcon = (ImageView) inflate.findViewById(R.id.ic_shipper);
        this.bikeTypeText = (TextView) inflate.findViewById(R.id.tv_bike_type);
        this.userGuideIcon = (ImageView) inflate.findViewById(R.id.ic_tooltip_user_guide);
        this.submitButton = (TextView) inflate.findViewById(R.id.btn_submit);
        this.scheduleTimeIcon = (ImageView) inflate.findViewById(R.id.iv_schedule_time);
        inflate.findViewById(R.id.iv_schedule_time_bg).setOnClickListener(this);
        this.bikeTypeText.setOnClickListener(this);
        this.pickAddressEdit.setOnClickListener(this);
        this.dropAddressEdit.setOnClickListener(this);
        // With no key listener the address fields take no typing and act as buttons that open the
        // picker.
        this.pickAddressEdit.setKeyListener(null);
        this.dropAddressEdit.setKeyListener(null);
        this.userGuideIcon.setOnClickListener(this);
        // A pick address passed in arguments starts a pickup lookup at once, which needs
        // this.presenter to be built already.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.bookingType = bundle2.getInt("BOOKING_TYPE", 1);
            this.cityId = bundle2.getInt("CITY_ID", 0);
            this.districtId = bundle2.getInt("DISTRICT_ID", 0);
            DishInfoParcel dishInfoParcel = (DishInfoParcel) bundle2.getParcelable("pick_address");
            if (dishInfoParcel != null) {
                setPickAddress(dishInfoParcel, true, false);
            }
        }
        this.bikeTypeText.setText(R.string.ex_now_moto);
        if (this.bookingType == 2 || this.bookingType == 3) {
            this.shipperIcon.setImageResource(R.drawable.ex_ic_ship_now);
            this.pickIcon.setImageResource(R.drawable.ex_ic_ship_pickup);
            this.bikeTypeText.setText(R.string.ex_now_ship);
        }
        // Scheduling starts as ASAP from the current time, so the submit label shows no date or
        // time.
        this.scheduleTime = new BookingTime(Calendar.getInstance());
        this.scheduleTime.asap = true;
        updateScheduleText();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs still showing are dismissed so none outlives the fragment's view.
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            this.errorDialog.dismiss();
        }
        if (this.outOfServiceDialog != null && this.outOfServiceDialog.isShowing()) {
            this.outOfServiceDialog.dismiss();
        }
        if (this.bottomSheet != null && this.bottomSheet.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    @Override
    public void onNoInternet() {
    }

    @Override
    public void onPickupInfoLoaded(DocumentBundle documentBundle, boolean updateMarkerPickup) {
        ArrayList<BookingInfo> rows = documentBundle.serviceTypes;
        // The list is cleared even when the result has no rows; the label then keeps its earlier
        // text and no dialog appears.
        this.serviceTypes.clear();
        if (AppUtils.hasItems(rows)) {
            this.serviceTypes.clear();
            for (BookingInfo serviceTypeSetting : rows) {
                // With bookingType 2 and rows of types 1, 2 and 2, both type 2 rows are kept and
                // the first becomes selected; null rows are skipped.
                if (serviceTypeSetting != null && serviceTypeSetting.getBookingType() == this.bookingType) {
                    this.serviceTypes.add(new BookingInfo2(serviceTypeSetting.getBookingType(), serviceTypeSetting.getTypeId(), serviceTypeSetting.getTypeName()));
                }
            }
            if (!AppUtils.hasItems(this.serviceTypes)) {
                showServiceTypeInvalid();
            } else {
                BookingInfo2 bookingInfo = this.serviceTypes.get(0);
                this.bikeTypeText.setText(bookingInfo.getLabel());
                this.serviceTypeId = bookingInfo.getId();
            }
        }
        // City, district and COD policy are always overwritten by the loaded values, even when no
        // service type matched.
        this.cityId = documentBundle.cityId;
        this.districtId = documentBundle.districtId;
        this.mCodPolicy = documentBundle.maxCod;
        AddressInfo2 selectedCell = documentBundle.pickupInfo;
        // pickAddress must already be set here, since its fields are written directly; id,
        // position and name are copied whenever pickup info is present.
        if (selectedCell != null) {
            this.pickAddress.id = selectedCell.getUserAddressId();
            this.pickAddress.position = selectedCell.getDeliveryAddressId();
            this.pickAddress.name = selectedCell.getCustomAddress();
            // Only when asked to update the marker are the address text and location replaced, the
            // camera moved to zoom 18 with no tilt or bearing if the map is ready, and the field
            // refreshed through setPickAddress, which requests pickup info again.
            if (updateMarkerPickup) {
                this.pickAddress.code = selectedCell.getAddress();
                this.pickAddress.category = new GeoPoint(selectedCell.getLatitude(), selectedCell.getLongitude());
                OrderViewListener orderViewListener = this.mapCallback;
                if (orderViewListener != null) {
                    double latitude = selectedCell.getLatitude();
                    double longitude = selectedCell.getLongitude();
                    BaseMapFragment mapFragment = (OrderFragment) orderViewListener;
                    LatLng latLng = new LatLng(latitude, longitude);
                    CommonUtils.checkNotNull(latLng, "location must not be null.");
                    CameraPosition position = new CameraPosition(latLng, 18.0F, 0.0F, 0.0F);
                    if (mapFragment.googleMap != null) {
                        mapFragment.animateCamera(CommonUtils.newCameraPosition(position), null);
                    }
                }
                setPickAddress(this.pickAddress, true, false);
            }
        }
    }

    @Override
    public void onServiceTypesLoaded(List<Object> list) {
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // The dialog is built once, so later calls reuse the first title and message.
        if (this.outOfServiceDialog == null) {
            this.outOfServiceDialog = new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(R.string.ex_action_ok, new ErrorDialogClickListener(this)).setCancelable(false).create();
        }
        // Shown only while the activity exists and is not finishing, and not again while already
        // showing.
        if (getActivity() != null && !getActivity().isFinishing() && !this.outOfServiceDialog.isShowing()) {
            this.outOfServiceDialog.show();
        }
    }

    @Override
    public void setPickAddressName(String name, boolean updateText) {
        DishInfoParcel dishInfoParcel = this.pickAddress;
        if (dishInfoParcel != null) {
            // The name is stored in pickAddress.code even when updateText leaves the field text unchanged.
            dishInfoParcel.code = name;
        }
        if (updateText) {
            this.pickAddressEdit.setText(name);
        }
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Builds the presenter and fills its use cases and data sources from the app component;
        // the component must be an AppComponentImpl2, and a null scheduler makes requireNonNull
        // throw with the given message.
        this.presenter = new SelectAddressPresenter(this);
        AppComponent2 component = AppGraph.getInstance().getComponent();
        SelectAddressPresenter selectAddressPresenter = (SelectAddressPresenter) this.presenter;
        AppComponentImpl2 componentImpl = (AppComponentImpl2) component;
        selectAddressPresenter.configUseCase = componentImpl.configUseCase();
        ExpressRepository repository = componentImpl.repositoryProvider.get();
        WorkScheduler workScheduler = componentImpl.coreComponent.workScheduler();
        Objects.requireNonNull(workScheduler, "Cannot return null from a non-@Nullable component method");
        ResultScheduler resultScheduler = componentImpl.coreComponent.resultScheduler();
        Objects.requireNonNull(resultScheduler, "Cannot return null from a non-@Nullable component method");
        SelectAddressDependencies dependencies = new SelectAddressDependencies(repository, workScheduler, resultScheduler);
        dependencies.localSource = componentImpl.localSourceProvider.get();
        dependencies.remoteSource = componentImpl.remoteSourceProvider.get();
        selectAddressPresenter.dependencies = dependencies;
        selectAddressPresenter.pickupInfoUseCase = componentImpl.pickupInfoUseCase();
        selectAddressPresenter.scheduleTimeUseCase = componentImpl.scheduleTimeUseCase();
        return (SelectAddressPresenter) this.presenter;
    }

    @Override
    public void showServiceTypeInvalid() {
        // Clearing the list means the service type picker opens with no choices until new pickup
        // info loads.
        this.serviceTypes.clear();
        this.bikeTypeText.setText(R.string.ex_service_type_invalid);
        if (this.errorDialog == null) {
            // The OK button has no listener, so it only closes the dialog, which is built once and
            // reused.
            this.errorDialog = new AlertDialog.Builder(requireContext()).setMessage(R.string.ex_error_out_of_service_message).setPositiveButton(R.string.ex_action_ok, null).setCancelable(false).create();
        }
        if (getActivity() != null && !getActivity().isFinishing() && !this.errorDialog.isShowing()) {
            this.errorDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both address fields start the picker with request code 5, which onActivityResult
        // matches; the current pickup location is passed as a reference even when the drop field
        // was tapped.
        if (id == R.id.tv_pick_address || id == R.id.tv_drop_address) {
            DishInfoParcel dishInfoParcel = this.pickAddress;
            DishInfoParcel selectedAddress;
            boolean isPickAddress;
            if (id == R.id.tv_drop_address) {
                selectedAddress = this.dropAddress;
                isPickAddress = false;
            } else {
                selectedAddress = dishInfoParcel;
                isPickAddress = true;
            }
            ExPickAddressActivity.startPickAddress(this, 5, selectedAddress, isPickAddress, dishInfoParcel != null ? dishInfoParcel.category : null, this.cityId, this.bookingType);
        } else if (id == R.id.ic_tooltip_user_guide) {
            // Booking type 1 opens the moto guide page; every other type opens the ship guide
            // page.
            String str = this.bookingType == 1 ? "https://resource.merchant.example/express/guideline-moto.html" : "https://resource.merchant.example/express/guideline-ship.html";
            ExWebViewActivity.start(getActivity(), str, getString(R.string.ex_label_user_guide), false);
        } else if (id == R.id.tv_bike_type) {
            // The parent shows the current service type list together with the selected type id;
            // after showServiceTypeInvalid that list is empty.
            OrderViewListener orderViewListener = this.mapCallback;
            ArrayList<BookingInfo2> list = this.serviceTypes;
            int selectedTypeId = this.serviceTypeId;
            ((OrderFragment) orderViewListener).showServiceTypeDialog(list, selectedTypeId);
        } else if (id == R.id.iv_schedule_time_bg) {
            // The loading indicator is shown before the schedule-time use case runs for the
            // current city; ScheduleTimeCallback receives its result.
            SelectAddressPresenter selectAddressPresenter = (SelectAddressPresenter) this.presenter;
            int city = this.cityId;
            selectAddressPresenter.view.showLoading();
            selectAddressPresenter.scheduleTimeUseCase.cityId = city;
            selectAddressPresenter.execute(selectAddressPresenter.scheduleTimeUseCase, new ScheduleTimeCallback(selectAddressPresenter));
        }
    }

    @Override
    public void showConfirmDialog(DayItemsHolder dayItems) {
        // getActivity must be non-null here; the dialog is kept in bottomSheet even when not
        // shown, so onDestroyView can dismiss it.
        Activity activity = getActivity();
        BookingTime scheduleTime = this.scheduleTime;
        BookingSummaryDialog dialog = new BookingSummaryDialog(activity, dayItems, scheduleTime, new ConfirmDialogListener(this));
        if (!activity.isFinishing()) {
            dialog.show();
        }
        this.bottomSheet = dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 is the address picker and -1 is Activity.RESULT_OK; data must be non-null
        // and carry ADDRESS.
        if (requestCode == 5 && resultCode == -1) {
            // A pick result also replaces city and district from the parcel's count and status and
            // starts a pickup lookup; a drop result only replaces dropAddress.
            if (data.getBooleanExtra("IS_PICK_ADDRESS", false)) {
                DishInfoParcel parcelableExtra = (DishInfoParcel) data.getParcelableExtra("ADDRESS");
                this.pickAddress = parcelableExtra;
                this.cityId = parcelableExtra.count;
                this.districtId = parcelableExtra.status;
                setPickAddress(parcelableExtra, true, false);
            } else {
                this.dropAddress = (DishInfoParcel) data.getParcelableExtra("ADDRESS");
            }
            // The drop field is refreshed after either kind of result, showing the name or, when
            // that is empty, the address text.
            DishInfoParcel drop = this.dropAddress;
            if (drop != null) {
                this.dropAddressEdit.setText(!TextUtils.isEmpty(drop.name) ? this.dropAddress.name : this.dropAddress.code);
            }
            if (this.mapCallback != null) {
                OrderFragment orderFragment = (OrderFragment) this.mapCallback;
                SelectAddressFragment fragment = orderFragment.selectAddressFragment;
                if (fragment != null) {
                    DishInfoParcel dishInfoParcel = fragment.pickAddress;
                    DishInfoParcel parcelableExtra2 = fragment.dropAddress;
                    // Until both addresses exist with address text the map only shows the pickup
                    // location; after that a ChooseOptionFragment is added once, because an
                    // existing one skips this branch.
                    if (dishInfoParcel == null || parcelableExtra2 == null || !AppUtils.hasText(dishInfoParcel.code) || !AppUtils.hasText(parcelableExtra2.code)) {
                        if (dishInfoParcel != null) {
                            orderFragment.showPickupLocation(dishInfoParcel.category, null);
                        }
                    } else if (orderFragment.chooseOptionFragment == null) {
                        SelectAddressFragment selected = orderFragment.selectAddressFragment;
                        Bundle bundle = new Bundle();
                        // Referral id and booking type come from the parent; every other value
                        // comes from the parent's SelectAddressFragment.
                        bundle.putLong("REFERRAL_ID", orderFragment.referralId);
                        bundle.putParcelableArrayList("SERVICE_TYPES", selected.serviceTypes);
                        bundle.putInt("BOOKING_TYPE", orderFragment.bookingType);
                        bundle.putInt("BOOKING_SERVICE_TYPE", selected.serviceTypeId);
                        bundle.putInt("CITY_ID", selected.cityId);
                        bundle.putInt("DISTRICT_ID", selected.districtId);
                        bundle.putParcelable("MAX_COD", new ValueTextParcel(selected.mCodPolicy));
                        bundle.putParcelable("pick_address", selected.pickAddress);
                        bundle.putParcelable("destination_address", selected.dropAddress);
                        bundle.putLong("select_time", selected.scheduleTime.getSelectedTime());
                        bundle.putBoolean("asap", selected.scheduleTime.asap);
                        ChooseOptionFragment chooseOptionFragment = new ChooseOptionFragment();
                        chooseOptionFragment.setArguments(bundle);
                        orderFragment.chooseOptionFragment = chooseOptionFragment;
                        chooseOptionFragment.orderFragment = orderFragment;
                        FragmentManager childFragmentManager = orderFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.add(R.id.option_fragment, orderFragment.chooseOptionFragment, "ExChooseOptionFragment");
                        transaction.commit();
                    }
                }
            }
        }
    }

    public void setPickAddress(DishInfoParcel dishInfoParcel, boolean updateText, boolean extraFlag) {
        // Calls without a parcel or without a location are ignored, leaving pickAddress unchanged.
        if (dishInfoParcel != null && dishInfoParcel.category != null) {
            this.pickAddress = dishInfoParcel;
            if (updateText) {
                this.pickAddressEdit.setText(TextUtils.isEmpty(dishInfoParcel.name) ? dishInfoParcel.code : dishInfoParcel.name);
            }
            SelectAddressPresenter selectAddressPresenter = (SelectAddressPresenter) this.presenter;
            boolean updateTextLater = !updateText;
            int type = this.bookingType;
            int city = this.cityId;
            int district = this.districtId;
            Objects.requireNonNull(selectAddressPresenter);
            GeoPoint geoPoint = dishInfoParcel.category;
            if (geoPoint != null) {
                String address = dishInfoParcel.code;
                String name = dishInfoParcel.name;
                double latitude = geoPoint.latitude;
                double longitude = geoPoint.longitude;
                // Without a known city or address text the location is resolved first.
                if (city == 0 || !AppUtils.hasText(address)) {
                    // With no CITY_ID argument cityId is 0, so the first call from onCreateView
                    // takes this path; the use case is reset before the new coordinates are set.
                    selectAddressPresenter.pickupInfoUseCase.reset();
                    selectAddressPresenter.pickupInfoUseCase.setLocation(latitude, longitude);
                    selectAddressPresenter.execute(selectAddressPresenter.pickupInfoUseCase, new PickupInfoCallback(selectAddressPresenter, extraFlag, address, updateTextLater, name, latitude, longitude, type, city, district));
                    return;
                }
                // A known city with address text goes straight to the pickup info request, with
                // extraFlag passed as 1 or 0.
                selectAddressPresenter.requestPickupInfo(address, name, latitude, longitude, null, extraFlag ? 1 : 0, type, city, district);
            }
        }
    }

    public final void updateScheduleText() {
        BookingTime bookingTime = this.scheduleTime;
        boolean asap = bookingTime.asap;
        String dateText = "";
        String timeText;
        // ASAP puts no date or time on the label; otherwise the time is formatted from the
        // selected milliseconds.
        if (asap) {
            timeText = "ASAP";
        } else {
            long selectedTime = bookingTime.getSelectedTime();
            SimpleDateFormat defaultFormat = DateFormats2.DEFAULT_FORMAT;
            timeText = "";
            // A formatting failure leaves an empty time text rather than stopping the update.
            try {
                timeText = DateFormats2.TIME_FORMAT.format(Long.valueOf(selectedTime));
            } catch (Exception e) {
            }
        }
        long selectedTime = this.scheduleTime.getSelectedTime();
        SimpleDateFormat defaultFormat = DateFormats2.DEFAULT_FORMAT;
        try {
            // The date is formatted even for ASAP but is used only when a time was chosen.
            dateText = DateFormats2.DATE_FORMAT.format(Long.valueOf(selectedTime));
        } catch (Exception e) {
        }
        String format = String.format("%s %s", dateText, timeText);
        String string = getString(R.string.ex_label_order_ship);
        if (!this.scheduleTime.asap) {
            // A chosen time gives the label, " - ", the date text, a space and the time text.
            string = CommonUtils2.concat3(string, " - ", format);
        }
        this.submitButton.setText(string);
        // The submit button is left disabled after every label update.
        this.submitButton.setEnabled(false);
    }

    /** The delivery time confirmed in the time dialog becomes the order's schedule. */
    static final class ConfirmDialogListener implements BookingSummaryDialog.TimeListener {
        private final SelectAddressFragment owner;

        ConfirmDialogListener(SelectAddressFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onTimeConfirmed(boolean asap, Calendar time) {
            // asap is set before the refresh because updateScheduleText reads it to choose between
            // the plain label and the one with date and time.
            owner.scheduleTime = new BookingTime(time);
            owner.scheduleTime.asap = asap;
            owner.updateScheduleText();
        }
    }
}
