/*
 * Base map screen that owns a MapView and its GoogleMap, forwarding fragment lifecycle events to
 * the view and setting the map up once it arrives. A subclass calls initMap while building its
 * view, so mapView exists before onStart, and onMapReady later delivers the map, applies the raw
 * style and registers this fragment for camera and marker events. Location runs from the
 * permission request through an optional settings resolution into enableMyLocation, whose outcomes
 * reach subclasses through empty hook methods. Gesture moves are reverse-geocoded when the camera
 * settles, and route ETAs are rounded before they are reported.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.View;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dornelia.foody.express.ui.base.MapViewWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class BaseMapFragment extends BaseMvpFragment<BasePresenter2> implements OnMapReadyCallback, RouteEtaListener, ResultCallback<LocationSettingsResult>, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveCanceledListener, MapViewWrapper.OnMapMoveListener
{
    /**
     * Null until onMapReady delivers it; most methods skip their work while it is null, but
     * addMarker uses it directly and fails.
     */
    public GoogleMap googleMap;
    /**
     * Set true in onMapReady and never reset here, so it stays true even after onPause clears the
     * map.
     */
    public boolean mapReady;
    public Marker marker;
    public Marker centerMarker;
    /**
     * Assigned in initMap; every lifecycle forward below dereferences it, so initMap must run
     * before onStart.
     */
    public MapView mapView;
    /**
     * Holds only padding that was applied; setBottomPadding leaves it unchanged while the map is
     * not ready.
     */
    public int bottomPadding;
    /**
     * Armed by a gesture in onCameraMoveStarted and cleared at the end of onCameraIdle, so each
     * gesture-driven move leads to one geocode when the camera settles.
     */
    public boolean pendingAddressLookup;
    /**
     * Pixel size from the big marker dimension; showRoute multiplies it by 8 for the padding
     * around a route.
     */
    public int markerSize;
    
    public BaseMapFragment() {
        this.markerSize = UiUtils.getDimensionPixelSize(com.dornelia.foody.nowmerchant.R.dimen.size_width_marker_big);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        this.mapView.onStart();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        this.mapView.onStop();
    }
    
    @Override
    public void onDestroyView() {
        // The MapView is destroyed before super tears down the fragment view that contains it.
        this.mapView.onDestroy();
        super.onDestroyView();
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
        // stopAnimation interrupts any animateCamera in flight, whose onCancel turns gestures back
        // on; clear then removes every marker and shape, so subclasses must add them again after
        // resuming.
        if (this.googleMap != null) {
            final GoogleMap googleMap = this.googleMap;
            Objects.requireNonNull(googleMap);
            googleMap.stopAnimation();
            final GoogleMap googleMap2 = this.googleMap;
            Objects.requireNonNull(googleMap2);
            googleMap2.clear();
        }
    }
    
    /**
     * Animates for 1250 ms with all gestures off, and gestures come back on finish or cancel. The
     * callback runs only on a normal finish, and only if the map still exists then. Nothing
     * happens at all while the map is not ready.
     */
    public final void animateCamera(final CameraUpdate update, final SuccessCallback callback) {
        if (this.googleMap != null) {
            this.googleMap.getUiSettings().setAllGesturesEnabled(false);
            this.googleMap.animateCamera(update, 1250, new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {
                    if (BaseMapFragment.this.googleMap != null) {
                        BaseMapFragment.this.googleMap.getUiSettings().setAllGesturesEnabled(true);
                    }
                }
                
                @Override
                public void onFinish() {
                    if (BaseMapFragment.this.googleMap != null) {
                        BaseMapFragment.this.googleMap.getUiSettings().setAllGesturesEnabled(true);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
            });
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        if (!AppUtils.hasLocationPermission(this.getContext())) {
            this.requestPermissions(new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" }, 3);
        }
    }
    
    /**
     * Needs a context and a category location on both parcels, otherwise it does nothing. Each
     * point gets its own NavigationLauncher bound to this fragment, and the camera is then fitted
     * to both points.
     */
    public void showRoute(final DishInfoParcel dishInfoParcel, final String url, final DishInfoParcel dishInfoParcel2, final String url2) {
        if (this.getContext() != null && dishInfoParcel.category != null && dishInfoParcel2.category != null) {
            String text;
            // A parcel's extra text goes to its launcher only when the extra value is above zero;
            // a missing extra or a value of 0.0 passes null.
            if (dishInfoParcel.extra != null && dishInfoParcel.extra.getValue() > 0.0) {
                text = dishInfoParcel.extra.getText();
            }
            else {
                text = null;
            }
            if (dishInfoParcel2.extra != null && dishInfoParcel2.extra.getValue() > 0.0) {
                dishInfoParcel2.extra.getText();
            }
            String text2 = null;
            if (dishInfoParcel2.extra != null && dishInfoParcel2.extra.getValue() > 0.0) {
                text2 = dishInfoParcel2.extra.getText();
            }
            new NavigationLauncher(this.getContext(), url, text).into(this, dishInfoParcel.category);
            new NavigationLauncher(this.getContext(), url2, text2).into(this, dishInfoParcel2.category);
            if (this.googleMap != null) {
                final LatLngBounds bounds = LatLngBounds.builder()
                        .include(new LatLng(dishInfoParcel.category.latitude, dishInfoParcel.category.longitude))
                        .include(new LatLng(dishInfoParcel2.category.latitude, dishInfoParcel2.category.longitude)).build();
                // Padding is markerSize * 8 pixels on each side, e.g. 320 px for a 40 px marker,
                // so both markers stay fully inside the view.
                this.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, this.markerSize * 8), null);
            }
        }
    }
    
    /**
     * Subclasses return false to make enableMyLocation do nothing at all.
     */
    public boolean isLocationAllowed() {
        return true;
    }
    
    /**
     * With location services on, turns on the my-location layer and fetches the last known
     * location. With them off, either asks the user to turn them on (askToEnable) or reports that
     * location is unavailable.
     */
    public final void enableMyLocation(final boolean askToEnable) {
        if (this.isLocationAllowed()) {
            // A null activity skips the services check, but then only the map layer is enabled and
            // no last location is fetched.
            if (this.getActivity() == null || OrderStatusTextMapper.isLocationEnabled(this.getActivity())) {
                if (this.googleMap != null) {
                    this.googleMap.setMyLocationEnabled(true);
                }
                if (this.getActivity() != null) {
                    // A found location is stored in GpsObservable before the hook receives it; a
                    // null location and a failed task both end in onNoLocation.
                    LocationServices.getFusedLocationProviderClient(this.getActivity()).getLastLocation()
                            .addOnSuccessListener(location -> {
                                if (location != null) {
                                    GpsObservable.getInstance().setLastLocation(new GeoPoint(location.getLatitude(), location.getLongitude()));
                                    this.onLocationResolved(GpsObservable.getInstance().getLastLocation());
                                } else {
                                    this.onNoLocation();
                                }
                            })
                            .addOnFailureListener(error -> this.onNoLocation());
                }
                return;
            }
            if (askToEnable) {
                // The settings request reports back to this fragment through onResult.
                OrderStatusTextMapper.requestLocationSettings(this.getActivity(), this);
            }
            else {
                this.onLocationUnavailable();
            }
        }
    }
    
    public void onLocationUnavailable() {
    }

    /**
     * The device's last known location, once my-location is enabled.
     */
    public void onLocationResolved(final GeoPoint geoPoint) {
    }

    /**
     * My-location is enabled but the device knows no location yet.
     */
    public void onNoLocation() {
    }

    public boolean isMapReady() {
        return this.mapReady;
    }
    
    /**
     * Subclasses return false so that gesture moves no longer arm the address check.
     */
    public boolean isCameraTrackingEnabled() {
        return true;
    }
    
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Code 3 matches the permission request in onViewCreated. If permission is still denied,
        // the settings dialog is opened with code 2, which onActivityResult checks again on
        // return.
        if (requestCode == 3) {
            if (!AppUtils.hasLocationPermission(this.getContext())) {
                AppUtils.showPermissionSettingsDialog(this, 2, com.dornelia.foody.nowmerchant.R.string.ex_ask_location_permission);
                this.onLocationUnavailable();
            }
            else {
                this.enableMyLocation(true);
            }
        }
    }
    
    /**
     * The type is used as the z-index, so markers of a higher type draw above lower ones. The map
     * must already be ready, because googleMap is used without a null check.
     */
    public final Marker addMarker(final LatLng latLng, final BitmapDescriptor icon, final int type) {
        final MarkerOptions spec = new MarkerOptions();
        spec.position(latLng);
        spec.icon(icon);
        spec.zIndex(type);
        return this.googleMap.addMarker(spec);
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Code 1 returns from the settings resolution started in onResult; passing false makes
            // a second refusal end in onLocationUnavailable instead of asking again.
            case 1: {
                this.enableMyLocation(false);
                break;
            }
            case 2: {
                // Code 2 returns from the permission settings dialog, and location is retried only
                // if permission was granted there.
                if (AppUtils.hasLocationPermission(this.getActivity())) {
                    this.enableMyLocation(true);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public void onMapReady(final GoogleMap map) {
        // The map is stored first, so enableMyLocation can switch on the my-location layer right
        // away when permission is already held.
        this.mapReady = true;
        this.googleMap = map;
        if (AppUtils.hasLocationPermission(this.getContext())) {
            this.enableMyLocation(true);
        }
        // Styling needs an activity for its resources; without one the map keeps its default
        // style.
        if (this.getActivity() != null) {
            final GoogleMap styledMap = this.googleMap;
            final Context context = this.getActivity();
            final Parcelable.Creator<MapStyleOptions> creator = MapStyleOptions.CREATOR;
            // Read the map style JSON from the raw resource
            final InputStream stream = context.getResources().openRawResource(com.dornelia.foody.nowmerchant.R.raw.map_style);
            MapStyleOptions style;
            try {
                // Copies the stream in 1024-byte chunks until read returns -1, then decodes the
                // whole buffer as UTF-8 text for MapStyleOptions.
                final ByteArrayOutputStream output = new ByteArrayOutputStream();
                final byte[] buffer = new byte[1024];
                try {
                    while (true) {
                        final int read = stream.read(buffer, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                }
                catch (Throwable t) {
                    if (stream != null) {
                        try {
                            stream.close();
                        }
                        catch (IOException ignored) {}
                    }
                    try {
                        output.close();
                    }
                    catch (IOException ignored) {}
                    throw t;
                }
                try {
                    stream.close();
                }
                catch (IOException ignored) {}
                try {
                    output.close();
                }
                catch (IOException ignored) {}
                final byte[] bytes = output.toByteArray();
                final String json = new String(bytes, "UTF-8");
                style = new MapStyleOptions(json);
            }
            catch (IOException e) {
                final String reason = e.toString();
                final int capacity = reason.length() + 37;
                final String message = new StringBuilder(capacity).append("Failed to read resource ")
                        .append(com.dornelia.foody.nowmerchant.R.raw.map_style).append(": ").append(reason).toString();
                throw new Resources.NotFoundException(message);
            }
            Objects.requireNonNull(styledMap);
            styledMap.setMapStyle(style);
        }
        // The toolbar, the my-location button and 3D buildings are turned off, and this fragment
        // receives camera idle, move start, move, move cancel and marker click events.
        final GoogleMap googleMap = this.googleMap;
        Objects.requireNonNull(googleMap);
        googleMap.setOnCameraIdleListener(this);
        final UiSettings uiSettings = this.googleMap.getUiSettings();
        Objects.requireNonNull(uiSettings);
        uiSettings.setMyLocationButtonEnabled(false);
        final UiSettings uiSettings2 = this.googleMap.getUiSettings();
        Objects.requireNonNull(uiSettings2);
        uiSettings2.setMapToolbarEnabled(false);
        final GoogleMap googleMap2 = this.googleMap;
        Objects.requireNonNull(googleMap2);
        googleMap2.setBuildingsEnabled(false);
        final GoogleMap googleMap3 = this.googleMap;
        Objects.requireNonNull(googleMap3);
        googleMap3.setOnCameraMoveStartedListener(this);
        final GoogleMap googleMap4 = this.googleMap;
        Objects.requireNonNull(googleMap4);
        googleMap4.setOnCameraMoveListener(this);
        final GoogleMap googleMap5 = this.googleMap;
        Objects.requireNonNull(googleMap5);
        googleMap5.setOnCameraMoveCanceledListener(this);
        this.googleMap.setOnMarkerClickListener(this);
    }
    
    /**
     * Only the first result's first leg is used, and its duration is rounded to the nearest 100
     * seconds with halves rounded up: 1249 gives 1200, and 1250 gives 1300. An empty list or
     * missing legs produces no callback.
     */
    @Override
    public void onEtaReceived(final List<EtaResult> list) {
        if (!list.isEmpty()) {
            final List<RouteResponse.Leg> legs = list.get(0).legs;
            if (legs != null && !legs.isEmpty()) {
                final int seconds = legs.get(0).duration.value;
                final int remainder = seconds % 100;
                final int rounded = seconds - remainder;
                this.onEtaChanged(remainder >= 50 ? rounded + 100 : rounded);
            }
        }
    }
    
    public void onEtaChanged(final int etaSeconds) {
    }
    
    /**
     * Binds the MapView found by id, starts it, initialises Maps and asks for the map
     * asynchronously. It must run on the main thread with an attached activity, since getActivity
     * is dereferenced.
     */
    public void initMap(final View view, final int mapViewId, Bundle bundle) {
        final MapView found = (MapView)view.findViewById(mapViewId);
        this.mapView = found;
        // Saved-state mode 2 throws the bundle away, so the MapView starts fresh.
        if (AppUtils.getSavedStateMode() == 2) {
            bundle = null;
        }
        Objects.requireNonNull(found);
        // StrictMode checks are lifted only around MapView.onCreate and are restored in finally,
        // even if it throws.
        final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            found.onCreate(bundle);
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        try {
            final Context applicationContext = this.getActivity().getApplicationContext();
            // MapsInitializer is called under a lock on its class, and any failure is printed and
            // ignored, so the map is still requested afterwards.
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(applicationContext, null, null);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        final MapView mapView2 = this.mapView;
        Objects.requireNonNull(mapView2);
        CommonUtils.checkMainThread("getMapAsync() must be called on the main thread");
        CommonUtils.checkNotNull(this, "callback must not be null.");
        // onMapReady arrives later through this fragment.
        mapView2.getMapAsync(this);
        final MapView wrapped = this.mapView;
        // Only a MapViewWrapper reports raw map moves back to this fragment.
        if (wrapped instanceof MapViewWrapper) {
            ((MapViewWrapper)wrapped).setOnMapMoveListener(this);
        }
    }
    
    @Override
    public void onCameraMoveCanceled() {
    }
    
    @Override
    public boolean onMarkerClick(final Marker mapMarker) {
        return false;
    }
    
    @Override
    public void onCameraMoveStarted(final int reason) {
        // Only gesture moves, and only while tracking is enabled, arm the country check that runs
        // on the next idle.
        if (reason == REASON_GESTURE && this.isCameraTrackingEnabled()) {
            this.pendingAddressLookup = true;
        }
    }
    
    @Override
    public void onCameraMove() {
    }
    
    /**
     * Runs only after a gesture armed the check. It reverse-geocodes the camera target and sends
     * it to onSupportedAddress or onUnsupportedAddress.
     */
    @Override
    public void onCameraIdle() {
        if (this.pendingAddressLookup) {
            final GoogleMap googleMap = this.googleMap;
            Objects.requireNonNull(googleMap);
            CameraPosition position;
            position = googleMap.getCameraPosition();
            final LatLng target = position.target;
            final GeoPoint geoPoint = new GeoPoint(target.latitude, target.longitude);
            final Context activity = this.getActivity();
            AddressRegion region = null;
            // A missing activity, an empty geocoder result or any exception leaves the block early
            // with region still null.
            lookup: {
                if (activity != null) {
                    Address address;
                    AddressRegion found;
                    try {
                        // Asks for at most one address at the camera target.
                        final List<Address> fromLocation = new Geocoder(activity, Locale.getDefault()).getFromLocation(geoPoint.latitude, geoPoint.longitude, 1);
                        if (!AppUtils.isNotEmpty(fromLocation)) {
                            break lookup;
                        }
                        address = fromLocation.get(0);
                        found = new AddressRegion(address.getCountryName(), address.getCountryCode(), address.getAdminArea(), address.getAdminArea(), address.getSubAdminArea(), address.getSubAdminArea());
                        address.getAddressLine(0);
                    }
                    catch (Exception ex) {
                        break lookup;
                    }
                    try {
                        final StringBuilder sb = new StringBuilder();
                        if (AppUtils.isNotBlank(address.getSubThoroughfare())) {
                            sb.append(address.getSubThoroughfare());
                        }
                        if (AppUtils.isNotBlank(address.getThoroughfare())) {
                            if (sb.length() > 0) {
                                sb.append(" ");
                            }
                            sb.append(address.getThoroughfare());
                        }
                        if (sb.length() > 0) {
                            sb.toString();
                        }
                    }
                    catch (Exception ex2) {}
                    region = found;
                }
            }
            // A null region counts as supported. Otherwise only a country short name equal to
            // "VN", ignoring case, is supported, so "vn" passes, while "TH" shows a toast and goes
            // to onUnsupportedAddress.
            if (region != null) {
                final boolean equalsIgnoreCase = "VN".equalsIgnoreCase(region.getCountryShortName());
                if (!equalsIgnoreCase) {
                    UiUtils.showShortToast(this.getContext(), com.dornelia.foody.nowmerchant.R.string.ex_not_support_address);
                }
                if (!equalsIgnoreCase) {
                    this.onUnsupportedAddress(geoPoint);
                }
                else {
                    this.onSupportedAddress(geoPoint);
                }
            }
            else {
                this.onSupportedAddress(geoPoint);
            }
            // Cleared only after the handlers run, so a later idle with no new gesture does not
            // geocode again.
            this.pendingAddressLookup = false;
        }
    }
    
    public void onUnsupportedAddress(final GeoPoint geoPoint) {
    }
    
    public void onSupportedAddress(final GeoPoint geoPoint) {
    }
    
    /**
     * A null point is ignored, and nothing happens before the map is ready. Animated moves zoom to
     * 18 and instant moves to 17, both with zero tilt and bearing.
     */
    public void moveToLocation(final GeoPoint geoPoint, final boolean animate) {
        if (geoPoint != null) {
            final LatLng latLng = new LatLng(geoPoint.latitude, geoPoint.longitude);
            CommonUtils.checkNotNull(latLng, "location must not be null.");
            final float zoom = animate ? 18.0f : 17.0f;
            final CameraPosition cameraPosition = new CameraPosition(latLng, zoom, 0.0f, 0.0f);
            if (this.googleMap != null) {
                if (animate) {
                    this.animateCamera(CommonUtils.newCameraPosition(cameraPosition), null);
                }
                else {
                    this.googleMap.moveCamera(CommonUtils.newCameraPosition(cameraPosition));
                }
            }
        }
    }
    
    /**
     * Pads only the bottom edge. While the map is null the call is dropped and the value is not
     * stored.
     */
    public void setBottomPadding(final int padding) {
        if (this.googleMap != null) {
            this.bottomPadding = padding;
            this.googleMap.setPadding(0, 0, 0, padding);
        }
    }
    
    /**
     * Only RESOLUTION_REQUIRED starts the system dialog, with request code 1 that onActivityResult
     * handles. Errors from starting it are swallowed, and other status codes are ignored.
     */
    @Override
    public void onResult(final LocationSettingsResult result) {
        final Status status = result.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(this.getActivity(), 1);
            }
            catch (Throwable t) {}
        }
    }
    
    /**
     * Run by animateCamera when an animation finishes, not when it is cancelled.
     */
    public interface SuccessCallback
    {
        void onSuccess();
    }

    /**
     * Set once the merchant moved the camera by hand.
     */
    public boolean isMovedByGesture;

    /**
     * Called once the map's tiles are drawn, for screens that register for it.
     */
    public void onMapLoaded() {
    }

    /**
     * Called when the screen's map is created, before it is ready.
     */
    public void onCreateMap() {
    }
}
