/*
 * Screen for choosing a start or destination address. onCreateView reads the city, booking type,
 * preselected address, pick flag and current location from its arguments, sets the label, hint,
 * icon and adapter, and runs a first search through the presenter. Typing sets clearRequested and
 * searches again, and showAddresses then either replaces or appends rows. Choosing a row returns
 * it at once when its category already holds a GeoPoint, or first asks for place details.
 * onAddressResolved and the pin-map result in onActivityResult also end in finishWithResult, which
 * returns selectedAddress, the state shared by all these paths.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.express.ui.pinmap.ExPinMapActivity;
import com.dornelia.foody.express.ui.view.ExSearchView;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class PickAddressFragment extends BaseMvpFragment
        implements PickAddressView, View.OnClickListener, ItemAdapter.ItemClickCallback, ExSearchView.SearchCallback {

        public RecyclerView addressList;
        public View emptyView;
        public TextView chooseButton;
        public TextView chooseNowButton;
        public TextView label;
        public ExSearchView searchView;
        public ImageView addressTypeIcon;
        /**
         * True when choosing the start or pickup point, false for a destination; it picks the
         * label, hint and icon and is sent back in the result intent.
         */
        public boolean isPickAddress = false;
        /**
         * Set by onQueryChanged and reset at the end of showAddresses, so only the first batch
         * after a new query replaces the list while later batches append.
         */
        public boolean clearRequested = false;

        /**
         * Defaults to 1 when the argument is absent; value 3 hides the choose-now button, sets the
         * adapter's third constructor argument to true and lets an empty adapter show the empty
         * view.
         */
        public int bookingType;
        public int cityId;
        public GeoPoint currentLocation;
        public DishInfoParcel selectedAddress;
        /**
         * Written by onBookmarkClick and read by onBookmarkUpdated to find the row to refresh,
         * because the index passed to onBookmarkUpdated is stored as the item's position instead.
         */
        public int selectedIndex;

        public ItemAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
            View root = i.inflate(R.layout.ex_fragment_pick_address, c, false);

            searchView = (ExSearchView) root.findViewById(R.id.search_address);
            // With select-all on focus, a prefilled keyword is fully selected, so typing replaces
            // it instead of appending to it.
            searchView.editText.setSelectAllOnFocus(true);
            searchView.setCallback(this);
            addressList = (RecyclerView) root.findViewById(R.id.recycler_view);
            emptyView = root.findViewById(R.id.container_empty_search);
            root.findViewById(R.id.btn_back).setOnClickListener(this);
            chooseButton = (TextView) root.findViewById(R.id.btn_choose_address);
            chooseNowButton = (TextView) root.findViewById(R.id.btn_choose_address_now);
            label = (TextView) root.findViewById(R.id.tv_label);
            addressTypeIcon = (ImageView) root.findViewById(R.id.iv_address_type);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            addressList.setLayoutManager(layoutManager);

            chooseButton.setOnClickListener(this);
            chooseNowButton.setOnClickListener(this);
            label.setOnClickListener(this);

            // Everything below, including creating the adapter and starting the first search, runs
            // only when arguments were supplied.
            Bundle bundle = getArguments();
            if (bundle != null) {
                cityId = bundle.getInt("CITY_ID", 0);
                bookingType = bundle.getInt("BOOKING_TYPE", 1);
                selectedAddress = bundle.getParcelable("ADDRESS");

                isPickAddress = bundle.getBoolean("IS_PICK_ADDRESS", false);

                currentLocation = bundle.getParcelable("CURRENT_LOCATION");

                // For example, booking type 1 with isPickAddress true uses ex_label_where_pick,
                // while any other type with isPickAddress false uses ex_label_where_drop_package.
                int labelStringId = bookingType == 1
                        ? (isPickAddress ? R.string.ex_label_where_pick : R.string.ex_label_where_go)
                        : (isPickAddress ? R.string.ex_label_where_pick_package : R.string.ex_label_where_drop_package);
                label.setText(labelStringId);

                String hintText = getString(isPickAddress ?
                        R.string.ex_label_choose_start_address : R.string.ex_label_choose_destination_address);
                searchView.setHintText(hintText);

                // Pickup for type 1 shows the pick-location icon and pickup for other types shows
                // the ship-pickup icon; a destination shows the drop icon whatever the type.
                if (isPickAddress) {
                    if (bookingType == 1) {
                        addressTypeIcon.setImageResource(R.drawable.ex_ic_pick_location);
                    } else {
                        addressTypeIcon.setImageResource(R.drawable.ex_ic_ship_pickup);
                    }
                } else {
                    addressTypeIcon.setImageResource(R.drawable.ex_ic_drop_location);
                }
                chooseNowButton.setVisibility(bookingType == 3 ? View.GONE : View.VISIBLE);

                adapter = new ItemAdapter(getActivity(), this, bookingType == 3);
                addressList.setAdapter(adapter);

                // A preselected address is searched by its name, or by its code when the name is
                // empty, so the list opens around the current choice; otherwise the search starts
                // with an empty query.
                if (selectedAddress != null) {
                    String currentKeyword = TextUtils.isEmpty(selectedAddress.name)
                            ? selectedAddress.code : selectedAddress.name;
                    searchView.setTextInternal(currentKeyword, true);
                    ((AddressSearchPresenter) presenter).search(currentKeyword, bookingType, currentLocation, cityId);
                } else {
                    searchView.setText("");
                    ((AddressSearchPresenter) presenter).search("", bookingType, currentLocation, cityId);
                }
            }

            return root;
        }

        @Override
        public void onViewCreated(View v, Bundle s) {
            // Both getActivity() and its window may be null here. ADJUST_RESIZE shrinks the layout above
            // the soft keyboard.
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        @Override
        public BasePresenter2 createPresenter() {
            this.presenter = new AddressSearchPresenter(this);
            AppComponentImpl2 appComponent = AppGraph.getInstance().getComponent();
            AddressSearchPresenter searchPresenter = (AddressSearchPresenter) this.presenter;
            AppComponentImpl2 component = appComponent;

            AddressRepository addressRepository = component.addressRepositoryProvider.get();
            WorkScheduler threadExecutor = component.coreComponent.threadExecutor();
            // requireNonNull throws NullPointerException with this message if the component
            // returns null, so no use case is ever built with a null scheduler.
            Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            ResultScheduler postExecutionThread = component.coreComponent.postExecutionThread();
            Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            SearchAddressTask addressApi = new SearchAddressTask(addressRepository, threadExecutor, postExecutionThread);
            addressApi.preferences = component.preferencesProvider.get();
            addressApi.eventLogger = component.eventLoggerProvider.get();
            searchPresenter.addressApi = addressApi;

            AddressRepository bookmarkRepository = component.addressRepositoryProvider.get();
            WorkScheduler bookmarkExecutor = component.coreComponent.threadExecutor();
            Objects.requireNonNull(bookmarkExecutor, "Cannot return null from a non-@Nullable component method");
            ResultScheduler bookmarkThread = component.coreComponent.postExecutionThread();
            Objects.requireNonNull(bookmarkThread, "Cannot return null from a non-@Nullable component method");
            BookmarkAddressUseCase suggestionApi = new BookmarkAddressUseCase(bookmarkRepository, bookmarkExecutor, bookmarkThread);
            suggestionApi.preferences = component.preferencesProvider.get();
            suggestionApi.eventLogger = component.eventLoggerProvider.get();
            searchPresenter.suggestionApi = suggestionApi;

            PlaceRepository geocodeRepository = component.placeRepositoryProvider.get();
            WorkScheduler geocodeExecutor = component.coreComponent.threadExecutor();
            Objects.requireNonNull(geocodeExecutor, "Cannot return null from a non-@Nullable component method");
            ResultScheduler geocodeThread = component.coreComponent.postExecutionThread();
            Objects.requireNonNull(geocodeThread, "Cannot return null from a non-@Nullable component method");
            GeocodeUseCase geocodeApi = new GeocodeUseCase(geocodeRepository, geocodeExecutor, geocodeThread);
            geocodeApi.preferences = component.preferencesProvider.get();
            geocodeApi.eventLogger = component.eventLoggerProvider.get();
            searchPresenter.geocodeApi = geocodeApi;

            PlaceRepository placeRepository = component.placeRepositoryProvider.get();
            WorkScheduler placeExecutor = component.coreComponent.threadExecutor();
            Objects.requireNonNull(placeExecutor, "Cannot return null from a non-@Nullable component method");
            ResultScheduler placeThread = component.coreComponent.postExecutionThread();
            Objects.requireNonNull(placeThread, "Cannot return null from a non-@Nullable component method");
            PlaceDetailUseCase placeApi = new PlaceDetailUseCase(placeRepository, placeExecutor, placeThread);
            placeApi.preferences = component.preferencesProvider.get();
            placeApi.eventLogger = component.eventLoggerProvider.get();
            searchPresenter.placeApi = placeApi;

            searchPresenter.nearbyApi = component.provideNearbyDriversUseCase();
            return (AddressSearchPresenter) this.presenter;
        }

        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.btn_choose_address) {
                // The pin map is started with request code 4, which onActivityResult accepts;
                // extras are added only when an address is already selected.
                Intent intent = new Intent(getContext(), ExPinMapActivity.class);
                if (selectedAddress != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ADDRESS", selectedAddress);
                    bundle.putBoolean("IS_PICK_ADDRESS", isPickAddress);
                    bundle.putInt("BOOKING_TYPE", bookingType);
                    bundle.putInt("CITY_ID", cityId);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 4);
            } else if (i == R.id.tv_label) {
                // Tapping the label returns the current selection, if any, and closes the screen.
                finishWithResult();
            } else if (i == R.id.btn_choose_address_now) {
                AppGraph.getInstance();
            } else if (i == R.id.btn_back) {
                // Back finishes the activity without setting a result here.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }

        /**
         * RESULT_OK with the address and pick flag is set only when selectedAddress is non-null;
         * with no selection the activity still finishes, and with no activity nothing happens.
         */
        public final void finishWithResult() {
            if (getActivity() != null) {
                if (selectedAddress != null) {
                    Intent i = new Intent();
                    i.putExtra("ADDRESS", selectedAddress);
                    i.putExtra("IS_PICK_ADDRESS", isPickAddress);
                    getActivity().setResult(Activity.RESULT_OK, i);
                }
                getActivity().finish();
            }
        }

        @Override
        public void onBookmarkUpdated(int index, GeoPoint updatedMapCoordinate) {
            try {
                DishInfoParcel updatedAddress = adapter.getItem(this.selectedIndex);
                updatedAddress.enabled = !updatedAddress.enabled;
                updatedAddress.category = updatedMapCoordinate;
                updatedAddress.position = index;
                adapter.notifyItemChanged(this.selectedIndex);
            } catch (Exception e) {
                showError(R.string.ex_error_unknown);
            }
        }

        @Override
        public void onBookmarkClick(int index) {
            this.selectedIndex = index;
            DishInfoParcel current = adapter.getItem(index);
            if (current != null && current.priority == 3) {
                current = adapter.getParentItem(index);
            }
            if (current != null) {
                GeoPoint location = current.category;
                if (location == null && AppUtils.hasText(current.note)) {
                    AddressSearchPresenter searchPresenter = (AddressSearchPresenter) presenter;
                    String note = current.note;
                    String code = current.code;
                    String name = current.name;
                    boolean enabled = !current.enabled;
                    searchPresenter.view.showLoading();
                    // Any earlier place-detail call is cancelled before its params are replaced
                    // and the use case runs again with a new observer.
                    searchPresenter.placeApi.cancel();
                    PlaceUseCase placeApi = searchPresenter.placeApi;
                    placeApi.params = new PlaceDetailRequest(note, code, placeApi.preferences.getLanguage(), false);
                    searchPresenter.execute(searchPresenter.placeApi,
                            new BookmarkPlaceObserver(searchPresenter, enabled, code, name));
                } else {
                    ((AddressSearchPresenter) presenter).saveAddress(location, current.count,
                            current.status, current.position, !current.enabled, current.code, current.name, null);
                }
            }
        }

        /**
         * Rows that already carry coordinates finish at once with the display name. Rows with only
         * a note trigger a place-detail lookup (last argument true). Rows with neither do nothing.
         */
        @Override
        public void onAddressClick(int index) {
            UIUtils.hideKeyboard(searchView);
            DishInfoParcel item = adapter.getItem(index);
            if (item != null) {
                String displayName = item.name;
                // Sub-items show their parent's name in front of their own
                if (item.priority == 3) {
                    DishInfoParcel parent = adapter.getParentItem(index);
                    String parentName;
                    if (parent != null) {
                        parentName = parent.name;
                    } else {
                        parentName = "";
                    }
                    if (!TextUtils.isEmpty(parentName)) {
                        // Builds the shown name, e.g. parent "Mall" and item "Gate
                        // 2" give "Mall - Gate 2". A missing or empty parent name leaves the name
                        // unchanged.
                        displayName = new StringBuilder().append(parentName).append(" - ").append(item.name).toString();
                    }
                }
                if (item.category != null) {
                    // The item is changed in place, so the composed parent-and-item name becomes
                    // the name sent back in the result.
                    item.name = displayName;
                    selectedAddress = item;
                    searchView.setText(item.code);
                    finishWithResult();
                } else if (!TextUtils.isEmpty(item.note)) {
                    AddressSearchPresenter searchPresenter = (AddressSearchPresenter) presenter;
                    String note = item.note;
                    String code = item.code;
                    String name = displayName;
                    searchPresenter.view.showLoading();
                    searchPresenter.placeApi.cancel();
                    PlaceUseCase placeApi = searchPresenter.placeApi;
                    placeApi.params = new PlaceDetailRequest(note, code, placeApi.preferences.getLanguage(), true);
                    searchPresenter.execute(searchPresenter.placeApi,
                            new SelectPlaceObserver(searchPresenter, name, code));
                    // A fresh random session token is set after each detail lookup is queued.
                    searchPresenter.setSessionToken(UUID.randomUUID().toString());
                }
            }
        }

        @Override
        public void showGoogleResultFailed() {
            showError(R.string.ex_error_google_result_failed);
        }

        @Override
        public synchronized void showAddresses(ArrayList<DishInfoParcel> data, boolean b) {
            if (clearRequested) {
                adapter.replaceItems(data);
            } else {
                adapter.addItems(data);
            }

            if (AppUtils.isNotEmpty(data)) {
                updateVisibility(addressList, View.VISIBLE);
                updateVisibility(emptyView, View.GONE);
            }

            if ((b || bookingType == 3) && adapter.getItemCount() == 0) {
                updateVisibility(addressList, View.GONE);
                updateVisibility(emptyView, View.VISIBLE);
            }

            clearRequested = false;
        }

        @Override
        public void onAddressResolved(DishInfoParcel dishInfoParcel) {
            selectedAddress = dishInfoParcel;
            searchView.setText(dishInfoParcel.name);
            finishWithResult();
        }

        @Override
        public void onActivityResult(int requestCode, int result, Intent data) {
            // Only OK results for request code 4 or 6 whose address has coordinates in category
            // are taken; any other result leaves the screen open.
            if (result == Activity.RESULT_OK) {
                if ((requestCode == 4 || requestCode == 6) && data != null) {
                    DishInfoParcel returnedAddress = (DishInfoParcel) data.getParcelableExtra("ADDRESS");
                    if (returnedAddress != null && returnedAddress.category != null) {
                        selectedAddress = returnedAddress;
                        searchView.setText(returnedAddress.code);
                        finishWithResult();
                    }
                }
            }
        }

        /**
         * Writes only when the visibility actually changes; null views are skipped.
         */
        public final void updateVisibility(View view, int itemCount) {
            if (view != null && view.getVisibility() != itemCount) {
                view.setVisibility(itemCount);
            }
        }

        @Override
        public void onQueryChanged(String text) {
            clearRequested = true;
            ((AddressSearchPresenter) presenter).search(text, bookingType, currentLocation, cityId);
        }

        /**
         * Resolves the string resource and hands it to the String overload.
         */
        public void showError(int messageRes) {
            showError(getString(messageRes));
        }

        @Override
        public void onItemSelected(int position) {
            onAddressClick(position);
        }

        /**
         * A removal reported by the adapter is handled as a bookmark toggle through
         * onBookmarkClick.
         */
        @Override
        public void onItemRemoved(int position) {
            onBookmarkClick(position);
        }
}
