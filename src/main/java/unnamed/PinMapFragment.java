/*
 * A screen where the user picks an address, either by panning the map under a fixed center pin or
 * by tapping a suggestion. The PinMapPresenter looks up addresses and suggestions and reports back
 * through showAddress, showSuggestions, onUnsupportedAddress and onNoLocation. The chosen point is
 * kept in selectedLocation and the last lookup result in selectedAddress. Submitting or tapping a
 * suggestion sends a DishInfoParcel to the host activity under "ADDRESS" with RESULT_OK and
 * finishes the activity. Expanding or collapsing the suggestion bottom sheet changes the map's
 * bottom padding and the pin's offset, so the pin stays over the visible map center.
 */
package unnamed;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.maps.GoogleMap;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.subjects.PublishSubject;

public class PinMapFragment extends BaseMapFragment implements PinMapView, View.OnClickListener, SuggestionClickListener {
    /**
     * Used both as the zero padding for the map's other sides and as the default map delta.
     */
    public static final int DEFAULT_INDEX = 0;

    public TextView submitButton;
    public TextView addressText;
    public TextView suggestText;
    public ImageView locationPin;
    public RecyclerView suggestionList;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public SuggestionAdapter suggestionAdapter;

    /**
     * currentLocation is the last GPS fix; selectedLocation is the point that submit sends back.
     */
    public GeoPoint currentLocation, selectedLocation;
    public AddressResult selectedAddress;

    /**
     * Set when the arguments carry an address, so that onMapReady centers on that address instead
     * of on GPS.
     */
    public boolean hasInitialAddress = false;
    public int bookingType;
    public int cityId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without an activity the fragment returns no view, before anything is inflated.
        if (getActivity() == null) {
            return null;
        }
        View rootView = inflater.inflate(R.layout.ex_fragment_pin_map, container, false);

        initMap(rootView, R.id.map_view, savedInstanceState);

        submitButton = rootView.findViewById(R.id.btn_submit);
        addressText = rootView.findViewById(R.id.tv_address);
        suggestText = rootView.findViewById(R.id.tv_suggest);
        suggestionList = rootView.findViewById(R.id.recycler_view);
        locationPin = rootView.findViewById(R.id.iv_pin);
        submitButton.setOnClickListener(this);
        rootView.findViewById(R.id.btn_back).setOnClickListener(this);
        rootView.findViewById(R.id.iv_location).setOnClickListener(this);

        suggestionAdapter = new SuggestionAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        suggestionList.setLayoutManager(layoutManager);
        suggestionList.setAdapter(suggestionAdapter);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getActivity(), layoutManager.getOrientation());
        suggestionList.addItemDecoration(mDividerItemDecoration);

        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int state) {
                // For intermediate states such as dragging, mapDelta stays 0 and the map padding
                // is left as it was, but the pin margin is still recomputed from 0.
                int mapDelta = DEFAULT_INDEX;
                if (googleMap != null) {
                    if (state == BottomSheetBehavior.STATE_EXPANDED) {
                        mapDelta = bottomSheet.getHeight();
                        googleMap.setPadding(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, mapDelta);
                    } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                        mapDelta = suggestText.getHeight();
                        googleMap.setPadding(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, mapDelta);
                    }
                }
                if (locationPin != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) locationPin.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER;
                    // With center gravity, the bottom margin lifts the pin by half the padding
                    // plus half its own height, which puts its bottom edge at the padded map's
                    // center. For example, a 400 px sheet and a 60 px pin give 230 px.
                    layoutParams.bottomMargin = mapDelta / 2 + locationPin.getHeight() / 2;
                    locationPin.setLayoutParams(layoutParams);
                    if (googleMap != null && selectedLocation != null) {
                        // Re-center on the selected location, keeping the current value of the camera
                        LatLng target = new LatLng(selectedLocation.latitude, selectedLocation.longitude);
                        CommonUtils.checkNotNull(target, "location must not be null.");
                        CameraPosition current;
                        current = googleMap.getCameraPosition();
                        // The camera keeps its zoom but resets tilt and bearing to 0.
                        CameraPosition position = new CameraPosition(target, current.zoom, 0.0F, 0.0F);
                        googleMap.moveCamera(CommonUtils.newCameraPosition(position));
                    }
                }
            }
        });

        // The runnable is posted so that it runs on the UI thread after the current layout pass.
        suggestText.post(new PinMapPostRunnable(this));

        if (getActivity() != null && getActivity().getWindow() != null) {
            // This changes the host activity's window, so the keyboard stops resizing it even
            // after this fragment is gone.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        Bundle dataProvider = getArguments();
        if (dataProvider != null) {
            // BOOKING_TYPE defaults to 1 and CITY_ID defaults to 0 when they are absent.
            bookingType = dataProvider.getInt("BOOKING_TYPE", 1);
            cityId = dataProvider.getInt("CITY_ID");

            DishInfoParcel info = dataProvider.getParcelable("ADDRESS");
            // A supplied address fills in the text and the point, but selectedAddress stays null
            // until a lookup returns.
            if (info != null) {
                addressText.setText(info.code);
                selectedLocation = info.category;
                hasInitialAddress = true;
            }
        }

        return rootView;
    }

    @Override
    public BasePresenter2 createPresenter() {
        presenter = new PinMapPresenter(this);
        AppComponentImpl2 component = AppGraph.getInstance().getComponent();
        PinMapPresenter pinMapPresenter = (PinMapPresenter) presenter;
        AppComponentImpl2 componentImpl = component;
        pinMapPresenter.autocompleteUseCase = componentImpl.autocompleteUseCase();
        pinMapPresenter.session = componentImpl.sessionProvider.get();
        MapRepository repository = componentImpl.mapRepositoryProvider.get();
        WorkScheduler threadExecutor = componentImpl.appComponent.threadExecutor();
        // Each requireNonNull throws a NullPointerException with the given message if the
        // component returns null.
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = componentImpl.appComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        GeocodeUseCase geocodeUseCase = new GeocodeUseCase(repository, threadExecutor, postExecutionThread);
        geocodeUseCase.session = componentImpl.sessionProvider.get();
        geocodeUseCase.config = componentImpl.configProvider.get();
        pinMapPresenter.geocodeUseCase = geocodeUseCase;
        pinMapPresenter.placeDetailUseCase = componentImpl.placeDetailUseCase();
        return (PinMapPresenter) presenter;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        currentLocation = GpsObservable.getInstance().getLastLocation();
        if (hasInitialAddress && selectedLocation != null) {
            moveToLocation(selectedLocation, false);
        } else if (currentLocation != null) {
            moveToLocation(currentLocation, false);
            onLocationResolved(currentLocation);
        }
    }

    @Override
    public void B8() {
        currentLocation = GpsObservable.getInstance().getLastLocation();
        if (currentLocation != null) {
            moveToLocation(currentLocation, false);
            onLocationResolved(currentLocation);
        } else {
            onNoLocation();
        }
    }

    @Override
    public void showAddress(AddressResult addressResult, boolean afterMove) {
        this.selectedAddress = addressResult;
        if (addressResult.name != null && addressResult.region != null
                && !addressResult.name.equals(addressResult.region.getCountryLongName())) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.ex_bg_blue_primary);
            selectedLocation = new GeoPoint(selectedAddress.lat, selectedAddress.lng);
            addressText.setText(addressResult.name);
            if (afterMove) {
                PublishSubject<GeoPoint> locationSubject = ((PinMapPresenter) presenter).locationSubject;
                if (locationSubject != null) {
                    locationSubject.onNext(selectedLocation);
                }
            }
        } else {
            addressText.setText("Not Found!!!");
            hideSuggestions();
        }
    }

    @Override
    public void onUnsupportedAddress(GeoPoint location) {
        selectedLocation = location;
        addressText.setText("Not Found!!!");
        hideSuggestions();
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.color.ex_blue_dark);
    }

    @Override
    public void onLocationResolved(GeoPoint location) {
        ((PinMapPresenter) presenter).loadAddress(location.latitude, location.longitude, true);
    }

    @Override
    public void showSuggestions(List<PlacePrediction> list) {
        // A null or empty list collapses the sheet and clears old suggestions.
        if (!CollectionUtils.isNotEmpty(list)) {
            hideSuggestions();
        } else {
            ArrayList<DishInfoParcel> models = new ArrayList<>();
            for (PlacePrediction place : list) {
                String description = place.getAddress();
                // Places with no address text use their name as the description.
                if (TextUtils.isEmpty(description)) {
                    description = place.getName();
                }
                // Each suggestion becomes the same DishInfoParcel type that returnResult hands
                // back, carrying the place's geometry location.
                models.add(new DishInfoParcel(place.getName(), description,
                        new GeoPoint(place.getGeometry().getLocation().lat, place.getGeometry().getLocation().lng)));
            }
            suggestionAdapter.setItems(models);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onNoLocation() {
        onUnsupportedAddress(null);
    }

    /* View Event */

    public final void hideSuggestions() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        suggestionAdapter.clearItems();
    }

    /**
     * A null model, or one whose code is "Not Found!!!", finishes the activity without setting a
     * result.
     */
    public final void returnResult(DishInfoParcel model) {
        if (getActivity() != null) {
            if (model != null && !"Not Found!!!".equals(model.code)) {
                Intent intent = new Intent();
                intent.putExtra("ADDRESS", model);
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The ids are tested separately rather than with else-if. Each view matches at most one
        // branch.
        int id = view.getId();
        if (id == R.id.btn_back) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
        if (id == R.id.iv_location) {
            moveToLocation(currentLocation, false);
        }
        if (id == R.id.btn_submit) {
            String checkAddress = addressText.getText().toString();
            String placeId = null;
            // A place id is attached only while the shown text still equals the last lookup's
            // name. In that case the location is also reset to the lookup's coordinates. Otherwise
            // the id is null, and the current text and point are returned.
            if (selectedAddress != null && checkAddress.equals(selectedAddress.name)) {
                placeId = selectedAddress.placeId;
                selectedLocation = new GeoPoint(selectedAddress.lat, selectedAddress.lng);
            }
            returnResult(new DishInfoParcel(placeId, checkAddress, selectedLocation));
        }
    }

    @Override
    public void onSuggestionClicked(int position) {
        // A tapped suggestion is returned directly, without a lookup.
        returnResult((DishInfoParcel) suggestionAdapter.getItem(position));
    }
}
