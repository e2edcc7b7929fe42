package com.dornelia.foody.express.ui.order.payment.listpaymentoptions;


import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.dornelia.foody.nowmerchant.R;

import unnamed.AppLogger;
import unnamed.BaseActivity2;
import unnamed.IntentValidationUtils;
import unnamed.ListPaymentOnCreateException;
import unnamed.ListPaymentOnNewIntentException;
import unnamed.ListPaymentOptionsFragment;

public class ExListPaymentOptionsActivity extends BaseActivity2 {

    public static final int NONE = 0x00;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The invalid path still calls super.onCreate because Android requires it. A Throwable
        // from it is logged so finish() still runs, and no layout or fragment is created.
        if (!IntentValidationUtils.isIntentValid(getIntent())) {
            // Invalid intent: still run the lifecycle call, then close the screen
            try {
                super.onCreate(savedInstanceState);
            } catch (Throwable e) {
                AppLogger.logInfo("ExListPaymentOptionsActivity", new ListPaymentOnCreateException(e));
            }
            finish();
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ex_activity_contain_fragment);
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                Fragment fragment = new ListPaymentOptionsFragment();
                fragment.setArguments(extras);
                replaceFragment(R.id.fragmentContainer, fragment);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Same pattern as onCreate: super is always called, any Throwable is logged, then the
        // screen closes.
        if(!IntentValidationUtils.isIntentValid(intent)) {
            try {
                super.onNewIntent(intent);
            } catch (Throwable e) {
                AppLogger.logInfo("ExListPaymentOptionsActivity", new ListPaymentOnNewIntentException(e));
            }
            finish();
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // overridePendingTransition must directly follow startActivity to replace the default
        // transition. Every start that goes through this method fades.
        super.startActivity(intent);
        overridePendingTransition(R.anim.ex_dn_fade_in, R.anim.ex_dn_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is null when fragmentContainer holds no fragment, and then s8 is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
