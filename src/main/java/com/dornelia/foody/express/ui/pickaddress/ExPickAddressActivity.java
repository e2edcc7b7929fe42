package com.dornelia.foody.express.ui.pickaddress;


import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BaseActivity2;
import unnamed.DishInfoParcel;
import unnamed.GeoPoint;
import unnamed.PickAddressFragment;

public class ExPickAddressActivity extends BaseActivity2 {

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity_contain_fragment);
        Intent intent = getIntent();
        if (savedInstanceState == null) {
            Bundle extras = intent.getExtras();
            // With no extras, the screen closes at once instead of showing an empty container.
            if (extras != null) {
                Fragment fragment = new PickAddressFragment();
                fragment.setArguments(extras);
                replaceFragment(R.id.fragmentContainer, fragment);
            } else {
                finish();
            }
        }
    }

    /**
     * fragment must not be null, since getContext() is called on it. address and currentLocation may be
     * null, because Bundle accepts null parcelables.
     */
    public static void startPickAddress(Fragment fragment, int requestCode,
                                        DishInfoParcel address,
                                        boolean isPickAddress,
                                        GeoPoint currentLocation,
                                        int cityId,
                                        int bookingType
                                        ) {
        // The extras are never empty here, so onCreate always adds PickAddressFragment and passes
        // these keys through e9.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ADDRESS", address);
        bundle.putBoolean("IS_PICK_ADDRESS", isPickAddress);
        bundle.putParcelable("CURRENT_LOCATION", currentLocation);
        bundle.putInt("CITY_ID", cityId);
        bundle.putInt("BOOKING_TYPE", bookingType);
        Intent intent = new Intent(fragment.getContext(), ExPickAddressActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
