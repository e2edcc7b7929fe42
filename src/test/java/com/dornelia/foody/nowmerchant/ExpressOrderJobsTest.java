package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dornelia.foody.express.ui.order.merchantwallet.ExRegisterNowMerchantWalletActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The jobs of the express order flow, walked against the stub server after signing in; nothing in
 * the app's menus starts the express screens, so each is started by its intent as its callers would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressOrderJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openWalletRegistration(long referralId) throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        Activity home = app.current();
        home.startActivity(new Intent(home, ExRegisterNowMerchantWalletActivity.class).putExtra("REFERRAL_ID", referralId));
        return app.perform("wait 100");
    }

    private List<String> fillAndSend(String phone) throws Exception {
        app.perform("type name Lan Nguyen");
        app.perform("type phone " + phone);
        app.perform("type email lan@phocorner.example");
        app.perform("type address 12 Le Loi, District 1");
        return app.perform("tap send");
    }

    @Test
    public void registersTheRestaurantWalletInTheFirstCityServed() throws Exception {
        List<String> form = openWalletRegistration(501L);
        assertTrue(app.current() instanceof ExRegisterNowMerchantWalletActivity);
        assertTrue(form.toString(), form.contains("Ho Chi Minh"));

        List<String> after = fillAndSend("0901234567");
        assertTrue(after.toString(), after.contains("toast: " + app.current().getString(R.string.ex_label_register_merchant_wallet_success)));
        assertFalse(app.current() instanceof ExRegisterNowMerchantWalletActivity);
    }

    @Test
    public void anInvalidPhoneSendsNothing() throws Exception {
        openWalletRegistration(501L);
        fillAndSend("12ab");
        assertTrue(app.current() instanceof ExRegisterNowMerchantWalletActivity);
        assertEquals(app.current().getString(R.string.ex_error_field_phone_invalid),
                String.valueOf(((android.widget.EditText) app.current().findViewById(R.id.phone)).getError()));

        // Nothing was registered: the same referral registers once the phone is mended.
        List<String> after = fillAndSend("0901234567");
        assertTrue(after.toString(), after.contains("toast: " + app.current().getString(R.string.ex_label_register_merchant_wallet_success)));
    }

    @Test
    public void aReferralUnknownToTheServerStaysOnTheForm() throws Exception {
        openWalletRegistration(999L);
        List<String> after = fillAndSend("0901234567");
        assertTrue(app.current() instanceof ExRegisterNowMerchantWalletActivity);
        assertFalse(after.toString(), after.contains("toast: " + app.current().getString(R.string.ex_label_register_merchant_wallet_success)));
    }
}
