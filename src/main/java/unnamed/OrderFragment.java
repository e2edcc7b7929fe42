package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dornelia.foody.express.service.ExUploadImageService;
import com.dornelia.foody.express.ui.view.radiobtn.ExPresetRadioGroup;
import com.dornelia.foody.nowmerchant.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * The express order screen: the pickup point of the restaurant, the receiver's address and person, the
 * price of the trip, then the booking.
 */
public class OrderFragment extends ExOrderMapFragment implements CheckoutView, View.OnClickListener, OrderViewListener {

    public static final int REQUEST_DROP_ADDRESS = 2;
    /** The photo picker's request: the receiver form (PickerCallback) starts it from the activity, which hands its result here. */
    public static final int REQUEST_PHOTOS = 233;

    public DishInfoParcel pickAddress;
    public DishInfoParcel dropAddress;
    public int cityId;
    public int districtId;
    public int restaurantId;
    public OrderResponse quote;
    public ChooseOptionFragment chooseOptionFragment;
    /** The address chooser, shown when the screen opens with no drop address. */
    public SelectAddressFragment selectAddressFragment;
    public long referralId;
    public int bookingType;
    public int serviceTypeId = 1;
    public boolean asap = true;
    public BookingTime bookingTime;
    public String senderPhone;

    private TextView pickAddressText;
    private TextView dropAddressText;
    private TextView priceText;
    private TextView messageText;
    private TextView serviceText;
    private View submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ex_fragment_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle args = getArguments();
        if (args != null) {
            pickAddress = args.getParcelable("pick_address");
            dropAddress = args.getParcelable("drop_address");
            cityId = args.getInt("CITY_ID");
            districtId = args.getInt("DISTRICT_ID");
            restaurantId = args.getInt("restaurant_id");
            senderPhone = args.getString("sender_phone");
            referralId = args.getLong("REFERRAL_ID");
            bookingType = args.getInt("BOOKING_TYPE", 1);
        }
        pickAddressText = view.findViewById(R.id.tv_pick_address);
        dropAddressText = view.findViewById(R.id.tv_drop_address);
        priceText = view.findViewById(R.id.tv_price);
        messageText = view.findViewById(R.id.tv_order_message);
        serviceText = view.findViewById(R.id.tv_service);
        submitButton = view.findViewById(R.id.btn_submit_order);
        dropAddressText.setOnClickListener(this);
        view.findViewById(R.id.btn_get_price).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        initMap(view, R.id.map_view, bundle);
        Fragment child = getChildFragmentManager().findFragmentById(R.id.option_fragment);
        if (child instanceof ChooseOptionFragment) {
            chooseOptionFragment = (ChooseOptionFragment) child;
            chooseOptionFragment.orderFragment = this;
        } else if (dropAddress == null) {
            showSelectAddress(view);
            return;
        } else {
            chooseOptionFragment = new ChooseOptionFragment();
            chooseOptionFragment.orderFragment = this;
            chooseOptionFragment.senderName = pickAddress != null ? pickAddress.name : null;
            chooseOptionFragment.senderPhone = senderPhone;
            getChildFragmentManager().beginTransaction().replace(R.id.option_fragment, chooseOptionFragment).commitNow();
        }
        chooseOptionFragment.mapView = this;
        showAddresses();
        checkDropAddress();
    }

    /** The address chooser takes the place of the screen's own address rows. */
    private void showSelectAddress(View view) {
        view.findViewById(R.id.layout_addresses).setVisibility(View.GONE);
        Fragment found = getChildFragmentManager().findFragmentById(R.id.select_address_fragment);
        if (found instanceof SelectAddressFragment) {
            selectAddressFragment = (SelectAddressFragment) found;
        } else {
            selectAddressFragment = new SelectAddressFragment();
            Bundle args = new Bundle();
            args.putInt("BOOKING_TYPE", bookingType);
            args.putInt("CITY_ID", cityId);
            args.putInt("DISTRICT_ID", districtId);
            args.putParcelable("pick_address", pickAddress);
            selectAddressFragment.setArguments(args);
            getChildFragmentManager().beginTransaction().replace(R.id.select_address_fragment, selectAddressFragment).commitNow();
        }
        selectAddressFragment.mapCallback = this;
    }

    /** The option screen opened for the addresses, city and time chosen in the address chooser. */
    public void onAddressesChosen(DishInfoParcel pick, DishInfoParcel drop, int city, int district, boolean asap, long selectedTime) {
        pickAddress = pick;
        dropAddress = drop;
        cityId = city;
        districtId = district;
        this.asap = asap;
        bookingTime = new BookingTime(Calendar.getInstance());
        bookingTime.calendar.setTimeInMillis(selectedTime);
        bookingTime.asap = asap;
        chooseOptionFragment.mapView = this;
        chooseOptionFragment.senderName = pick != null ? pick.name : null;
        quote = null;
        priceText.setText("");
        showAddresses();
        checkDropAddress();
    }

    /** Addresses or a time chosen again in the chooser after the option screen opened replace the order's. */
    private void takeChosen() {
        SelectAddressFragment chosen = selectAddressFragment;
        if (chosen == null || chooseOptionFragment == null) {
            return;
        }
        if (chosen.pickAddress != pickAddress || chosen.dropAddress != dropAddress) {
            onAddressesChosen(chosen.pickAddress, chosen.dropAddress, chosen.cityId, chosen.districtId,
                    chosen.scheduleTime.asap, chosen.scheduleTime.getSelectedTime());
        } else {
            asap = chosen.scheduleTime.asap;
            bookingTime = chosen.scheduleTime;
        }
    }

    /** The service type chosen for the trip; a change drops the price asked before. */
    public void onServiceSelected(BookingInfo booking, boolean changed) {
        serviceTypeId = booking.getBookingServiceType();
        serviceText.setText(booking.getName());
        if (changed) {
            quote = null;
            priceText.setText("");
        }
    }

    @Override
    public void showServiceTypeDialog(ArrayList<BookingInfo2> serviceTypes, int selectedTypeId) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ex_dialog_service_type);
        ExPresetRadioGroup group = dialog.findViewById(R.id.rg_service_type);
        ArrayList<BookingInfo> options = new ArrayList<>();
        for (BookingInfo2 type : serviceTypes) {
            group.addView(new PresetRadioButton(requireContext(), options.size(), type.getLabel(), type.getId() == selectedTypeId));
            options.add(new BookingInfo(type.getType(), type.getServiceType(), type.getName()));
        }
        dialog.findViewById(R.id.btn_confirm_service).setOnClickListener(new RadioOptionClickListener(this, group, options, dialog));
        dialog.show();
    }

    @Override
    public void showPickupLocation(GeoPoint location, SuccessCallback callback) {
        if (location != null && googleMap != null) {
            CameraPosition position = new CameraPosition(new LatLng(location.latitude, location.longitude), 17.0F, 0.0F, 0.0F);
            animateCamera(CommonUtils.newCameraPosition(position), callback);
        }
    }

    /** Asks which service reaches the receiver's point. */
    private void checkDropAddress() {
        if (dropAddress != null && dropAddress.category != null) {
            ((CheckoutPresenter) presenter).loadLocationInfo(dropAddress.code, null, null,
                    dropAddress.category.latitude, dropAddress.category.longitude, dropAddress.id, 0, 0);
        }
    }

    /** The receiver form was confirmed. */
    public void onReceiverChanged() {
        messageText.setText("");
    }

    private static OrderPlace place(DishInfoParcel address) {
        return new OrderPlace(address.name, address.code, address.category);
    }

    @Override
    public BasePresenter2 createPresenter() {
        CheckoutPresenter presenter = new CheckoutPresenter(this);
        AppComponentImpl2 component = AppGraph.getInstance().getComponent();
        ExpressOrderRepository repository = component.repositoryProvider.get();
        WorkScheduler workScheduler = component.coreComponent.threadExecutor();
        Objects.requireNonNull(workScheduler, "Cannot return null from a non-@Nullable component method");
        ResultScheduler resultScheduler = component.coreComponent.postExecutionThread();
        Objects.requireNonNull(resultScheduler, "Cannot return null from a non-@Nullable component method");
        presenter.mGetAvailablePaymentsShippingFeeUseCase = new GetAvailablePaymentsShippingFeeUseCase(repository, workScheduler, resultScheduler);
        presenter.mSubmitOrderUseCase = new SubmitOrderUseCase(repository, workScheduler, resultScheduler);
        presenter.mGetLocationInfoUseCase = new GetLocationInfoUseCase(repository, workScheduler, resultScheduler);
        presenter.mGetLocationDetailUseCase = new GetLocationDetailUseCase(requireContext().getApplicationContext(), workScheduler, resultScheduler);
        return presenter;
    }

    @Override
    public void onClick(View v) {
        takeChosen();
        int id = v.getId();
        if (id == R.id.tv_drop_address) {
            Intent intent = new Intent().setClassName(requireContext(), "com.dornelia.foody.express.ui.pickaddress.ExPickAddressActivity");
            intent.putExtra("ADDRESS", dropAddress);
            intent.putExtra("IS_PICK_ADDRESS", false);
            intent.putExtra("CITY_ID", cityId);
            intent.putExtra("BOOKING_TYPE", 2);
            startActivityForResult(intent, REQUEST_DROP_ADDRESS);
        } else if (id == R.id.btn_get_price) {
            if (pickAddress == null || pickAddress.category == null || dropAddress == null || dropAddress.category == null) {
                showMessage(R.string.ex_order_choose_drop_address);
                return;
            }
            ((CheckoutPresenter) presenter).fetchShippingFee(cityId, districtId, restaurantId, 0, 0L, 0, 0, serviceTypeId, distanceKm(),
                    chooseOptionFragment.note, true, asap, bookingTime, 0.0);
        } else if (id == R.id.btn_submit_order) {
            if (quote == null) {
                showMessage(R.string.ex_order_get_price_first);
            } else if (!chooseOptionFragment.hasReceiver()) {
                showMessage(R.string.ex_order_input_receiver);
            } else {
                ((CheckoutPresenter) presenter).prepareAndSubmitOrder(submitModel());
            }
        }
    }

    /** The trip's length in km, as the crow flies from the pickup point to the receiver's. */
    public double distanceKm() {
        float[] meters = new float[1];
        Location.distanceBetween(pickAddress.category.latitude, pickAddress.category.longitude,
                dropAddress.category.latitude, dropAddress.category.longitude, meters);
        return Math.round(meters[0] / 100.0) / 10.0;
    }

    private SubmitModel submitModel() {
        SubmitModel model = new SubmitModel();
        model.setWidth(cityId);
        model.setHeight(districtId);
        model.setColumns(restaurantId);
        model.setLayoutType(point(pickAddress));
        model.setTheme(point(dropAddress));
        model.setSource(chooseOptionFragment.parcel());
        model.setTitle(chooseOptionFragment.note);
        model.setRatio(quote.getDistance());
        model.setQuality(serviceTypeId);
        model.setReferralId(referralId > 0 ? referralId : null);
        if (!asap) model.setMode(bookingTime);
        return model;
    }

    private OrderModel point(DishInfoParcel address) {
        OrderModel model = new OrderModel();
        model.setAddress(!TextUtils.isEmpty(address.code) ? address.code : address.name);
        model.setPosition(address.category);
        model.setCityId(cityId);
        model.setDistrictId(districtId);
        return model;
    }

    private void showAddresses() {
        if (chooseOptionFragment != null) {
            chooseOptionFragment.senderPlace = pickAddress != null ? place(pickAddress) : null;
            chooseOptionFragment.receiverPlace = dropAddress != null ? place(dropAddress) : null;
        }
        pickAddressText.setText(pickAddress != null ? (!TextUtils.isEmpty(pickAddress.code) ? pickAddress.code : pickAddress.name) : "");
        dropAddressText.setText(dropAddress != null ? (!TextUtils.isEmpty(dropAddress.code) ? dropAddress.code : dropAddress.name) : getString(R.string.ex_order_choose_drop_address));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DROP_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            dropAddress = data.getParcelableExtra("ADDRESS");
            quote = null;
            priceText.setText("");
            showAddresses();
            checkDropAddress();
        } else if (requestCode == REQUEST_PHOTOS && resultCode == Activity.RESULT_OK && data != null) {
            chooseOptionFragment.onPhotosPicked(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
        }
    }

    @Override
    public void onSupportedAddress(GeoPoint geoPoint) {
        if (dropAddress != null) {
            dropAddress.category = geoPoint;
            quote = null;
            priceText.setText("");
        }
    }

    @Override
    public void showAddressError() {
        showMessage(R.string.ex_not_support_address);
    }

    @Override
    public void showDefinedError(String title, String message) {
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(R.string.ex_order_ok, null).show();
    }

    @Override
    public void showBookingInfo(BookingInfo bookingInfo) {
        if (selectAddressFragment != null) {
            // The service type chosen in the address chooser stays shown.
            return;
        }
        serviceText.setText(bookingInfo.getName());
    }

    @Override
    public void showMessageDialog(boolean alert, boolean forceBack, String message, String note) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(TextUtils.isEmpty(message) ? getString(R.string.ex_order_min_distance) : message);
        if (forceBack && alert) {
            builder.setPositiveButton(R.string.ex_order_ok, new DismissAndFinishListener(this));
        } else {
            builder.setPositiveButton(R.string.ex_order_ok, null);
        }
        builder.show();
    }

    @Override
    public void showErrorDialog(boolean alert, boolean forceBack, String message, String note) {
        new AlertDialog.Builder(requireContext())
                .setMessage(TextUtils.isEmpty(message) ? getString(R.string.ex_order_price_failed) : message)
                .setPositiveButton(R.string.ex_order_ok, null).show();
    }

    @Override
    public void showOrderResult(OrderResponse orderResponse) {
        quote = orderResponse;
        PriceText total = orderResponse.getTotal() != null ? orderResponse.getTotal() : orderResponse.getShippingFee();
        priceText.setText(total != null ? total.getText() : "");
        submitButton.setEnabled(true);
    }

    @Override
    public void showMessage(int resId) {
        messageText.setText(resId);
    }

    @Override
    public void showMessage(String message) {
        messageText.setText(message);
    }

    @Override
    public void showOutOfServiceShipping() {
        showMessage(R.string.ex_order_out_of_service);
    }

    @Override
    public void showMinDistanceError(String message) {
        showMessageDialog(false, true, message, "");
    }

    @Override
    public void showDuplicateBooking(SubmitModel submitModel) {
        showMessage(R.string.ex_order_duplicated);
    }

    @Override
    public void showErrorMessage(int resId) {
        showMessage(resId);
    }

    @Override
    public void showSubmitResult(NameHolder nameHolder) {
        Intent result = new Intent();
        result.putExtra("BOOKING_CODE", nameHolder.getName());
        // What the booking host reads: the booking made, done, so its list refreshes and its processing opens
        result.putExtra("ORDER_ID", nameHolder.getName());
        result.putExtra("key_action_result_order", 1);
        result.putExtra("key_is_booking_order", true);
        // The parcel's photos are uploaded for the booking made.
        ArrayList<String> photos = new ArrayList<>();
        for (PhotoItem photo : chooseOptionFragment.images) photos.add(photo.path);
        if (!photos.isEmpty()) {
            requireContext().startService(new Intent(requireContext(), ExUploadImageService.class)
                    .putExtra("ORDER_ID", nameHolder.getName()).putStringArrayListExtra("LIST_URL_IMAGE", photos));
        }
        UiUtils.showShortToast(getContext(), R.string.ex_order_booked);
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }
}
