package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The restaurant's status, shop profile and staff jobs, walked from the home tabs against the stub servers as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public class StoreJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openHome() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        return app.perform("tap Got it");
    }

    @Test
    public void statusScreenShowsTheRestaurantsStatus() throws Exception {
        openHome();
        List<String> texts = app.perform("tap Open");
        assertTrue(texts.toString(), texts.containsAll(List.of("Shop status", "Pho Corner", "Open", "Change status")));
    }

    @Test
    public void staffListShowsTheRestaurantsStaff() throws Exception {
        openHome();
        List<String> texts = app.perform("tap Staff management");
        assertTrue(texts.toString(), texts.containsAll(List.of("Your information", "Lan Nguyen", "Minh Tran", "Phone: 0901000002", "Role: Employee")));
    }

    private List<String> setBusy() throws Exception {
        openHome();
        app.perform("tap Open");
        app.perform("tap Change status");
        app.perform("tap Busy");
        app.perform("tap Done");
        // The status task waits one second (DelayedPushSource's timer) before it sends set_status.
        return app.perform("wait 2000");
    }

    @Test
    public void settingTheShopBusyShowsTheServersAnswer() throws Exception {
        List<String> texts = setBusy();
        assertTrue(texts.toString(), texts.containsAll(List.of("toast: Shop status updated", "Busy", "Set shop available")));
    }

    @Test
    public void aBusyShopIsMadeAvailableAgainFromItsStatusRow() throws Exception {
        setBusy();
        app.perform("tap Set shop available");
        List<String> texts = app.perform("wait 2000");
        assertTrue(texts.toString(), texts.containsAll(List.of("toast: Your shop is available", "Open", "Change status")));
    }

    @Test
    public void shopProfileShowsTheAnnouncementAndPartnerStatusOfTheServer() throws Exception {
        openHome();
        List<String> texts = app.perform("tap Shop profile");
        assertTrue(texts.toString(), texts.containsAll(List.of("Closed on the first day of Tet", "Yes")));
    }

    @Test
    public void shopAddressShowsTheAddressPartsOfTheServer() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        app.perform("wait 500");
        List<String> texts = app.perform("tap tv_shop_address");
        assertTrue(texts.toString(), texts.containsAll(List.of("Ha Noi", "Hoan Kiem", "Hang Bai Ward", "Hang Bai Street")));
    }

    @Test
    public void partnerRowOpensThePartnerStatus() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        app.perform("wait 500");
        List<String> texts = app.perform("tap tv_partner_merchant");
        assertTrue(texts.toString(), texts.containsAll(List.of("Partner merchant", "Your shop is a partner merchant")));
    }

    @Test
    public void aCashierCannotOpenTheShopAddress() throws Exception {
        app.signIn("cashier", "cashier-pass", "Pho Corner");
        app.perform("tap Got it");
        app.perform("tap Shop profile");
        app.perform("wait 500");
        List<String> texts = app.perform("tap tv_shop_address");
        assertTrue(texts.toString(), texts.contains("toast: Only the shop manager can access this"));
    }
}
