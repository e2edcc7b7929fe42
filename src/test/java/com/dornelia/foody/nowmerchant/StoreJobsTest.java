package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.ui.home.account.customer.CustomerManagementActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ShopPhotoFragment;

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
        assertTrue(texts.toString(), texts.containsAll(List.of("Shop status", "Pho Corner", "Open", "Opening hours: 08:00 - 22:00", "Change status")));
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
        // The status task waits one second (DelayedPushSource's timer) before it sends set_status; the step waits it out.
        return app.perform("tap Done");
    }

    @Test
    public void settingTheShopBusyShowsTheServersAnswer() throws Exception {
        List<String> texts = setBusy();
        assertTrue(texts.toString(), texts.containsAll(List.of("toast: Shop status updated", "Busy", "Set shop available")));
    }

    @Test
    public void aBusyShopIsMadeAvailableAgainFromItsStatusRow() throws Exception {
        setBusy();
        List<String> texts = app.perform("tap Set shop available");
        assertTrue(texts.toString(), texts.containsAll(List.of("toast: Your shop is available", "Open", "Change status")));
    }

    @Test
    public void shopProfileShowsTheAnnouncementAndPartnerStatusOfTheServer() throws Exception {
        openHome();
        List<String> texts = app.perform("tap Shop profile");
        // The bar names the screen and each row has its heading above its value.
        assertTrue(texts.toString(), texts.containsAll(List.of("Shop profile", "Announcement", "Closed on the first day of Tet",
                "Contact numbers", "Partner merchant", "Yes", "Shop address")));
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

    @Test
    public void theBusyDetailsShowTheServersTitleAboveItsText() throws Exception {
        setBusy();
        List<String> texts = app.perform("tap View details");
        assertTrue(texts.toString(), texts.indexOf("Your shop is busy") >= 0
                && texts.indexOf("Your shop is busy") < texts.indexOf(texts.stream().filter(t -> t.startsWith("Customers cannot order until")).findFirst().orElse("?")));
    }

    @Test
    public void busyAsksOnlyForTheEndTime() throws Exception {
        openHome();
        app.perform("tap Open");
        app.perform("tap Change status");
        List<String> texts = app.perform("tap Busy");
        assertTrue(texts.toString(), texts.contains("Busy until"));
        // The end shown is the chosen duration's, counted from now.
        long now = System.currentTimeMillis();
        texts = app.perform("tap 30 Minutes");
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd/MM/yyyy - HH:mm", java.util.Locale.ENGLISH);
        assertTrue(texts.toString(), texts.contains(format.format(now + 30 * 60000L)) || texts.contains(format.format(System.currentTimeMillis() + 30 * 60000L)));
    }

    /** What the main thread throws uncaught from now on (on a device, the app's crash). */
    private static List<Throwable> crashes() {
        List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        return crashes;
    }

    @Test
    public void anEditedAnnouncementIsSavedAndShownOnTheProfile() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        app.perform("tap tv_announcement");
        app.perform("type et_content New menu from Monday");
        List<Throwable> crashes = crashes();
        app.perform("tap btn_save");
        List<String> texts = app.perform("back");
        assertTrue(texts.toString(), texts.contains("New menu from Monday") && !texts.contains("Closed on the first day of Tet"));
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void aRemovedAnnouncementLeavesTheProfile() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        app.perform("tap tv_announcement");
        app.perform("tap btn_remove");
        List<Throwable> crashes = crashes();
        app.perform("tap Remove");
        List<String> texts = app.perform("back");
        assertTrue(texts.toString(), texts.contains("0241000501"));
        assertFalse(texts.toString(), texts.contains("Closed on the first day of Tet"));
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void anEditedContactNumberIsSavedAndShownOnTheProfile() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        List<String> texts = app.perform("tap tv_contact_number");
        assertTrue(texts.toString(), texts.contains("0241000501"));
        app.perform("type et_contact_number 0241999888");
        app.perform("tap btn_save");
        texts = app.perform("wait 300");
        assertTrue(texts.toString(), texts.contains("0241999888") && !texts.contains("0241000501"));
    }

    @Test
    public void aStaffMemberAddedByEmailJoinsTheList() throws Exception {
        openHome();
        app.perform("tap Staff management");
        app.perform("tap iv_add_staff");
        app.perform("type et_email former@shop.example");
        List<String> texts = app.perform("tap btn_positive");
        assertTrue(texts.toString(), texts.containsAll(List.of("Hoa Le", "Phone: 0901000003", "Minh Tran")));
    }

    @Test
    public void theAddStaffScreenHoldsOneFormAfterTheScreenTurns() throws Exception {
        openHome();
        app.perform("tap Staff management");
        app.perform("tap iv_add_staff");
        // Turning the phone makes Android build the screen again from its intent and saved state.
        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) org.robolectric.Robolectric
                .buildActivity(app.current().getClass(), app.current().getIntent()).setup().recreate().get();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == android.R.id.content).count() == 1);
    }

    @Test
    public void aRemovedStaffMemberLeavesTheList() throws Exception {
        openHome();
        app.perform("tap Staff management");
        app.perform("tap tv_edit");
        app.perform("tap btn_negative");
        List<String> texts = app.perform("tap Remove");
        assertTrue(texts.toString(), texts.contains("Lan Nguyen") && !texts.contains("Minh Tran"));
    }

    @Test
    public void theOtherShopsSwitchIsKeptWhereTheAppReadsIt() throws Exception {
        openHome();
        app.perform("tap Me");
        app.perform("tap Sound");
        app.perform("tap sc_toggle_noti_new_order_other_res");
        app.perform("back");
        app.perform("tap Sound");
        CompoundButton toggle = app.current().findViewById(R.id.sc_toggle_noti_new_order_other_res);
        assertTrue(toggle.isChecked());
    }

    @Test
    public void theRemindTimeIsKeptWhereTheAppReadsIt() throws Exception {
        openHome();
        app.perform("tap Me");
        app.perform("tap Sound");
        String picked = ((TextView) app.current().findViewById(R.id.tv_remind_order_status)).getText().toString();
        app.perform("slide sb_remind_time 0.5");
        String slid = ((TextView) app.current().findViewById(R.id.tv_remind_order_status)).getText().toString();
        app.perform("back");
        List<String> texts = app.perform("tap Sound");
        assertTrue(picked + " -> " + slid + ": " + texts, !slid.equals(picked) && texts.contains(slid));
    }

    @Test
    public void aCityPickedOnTheMapNarrowsTheSearch() throws Exception {
        openHome();
        app.perform("tap Me");
        app.perform("tap Change store");
        app.perform("tap btn_right_action");
        app.perform("type et_search Pho");
        app.perform("tap tv_city_label");
        app.perform("tap Ha Noi");
        List<String> texts = app.perform("wait 800");
        assertTrue(texts.toString(), texts.containsAll(List.of("Ha Noi", "Pho Thin")) && !texts.contains("Pho Hoa Pasteur"));
    }

    @Test
    public void aRestaurantFoundOnTheMapIsAskedFor() throws Exception {
        openHome();
        app.perform("tap Me");
        app.perform("tap Change store");
        app.perform("tap btn_right_action");
        app.perform("type et_search Pho");
        List<String> texts = app.perform("wait 800");
        assertTrue(texts.toString(), texts.containsAll(List.of("Pho Hoa Pasteur", "260C Pasteur")) && !texts.contains("Pho Thin"));
        app.perform("tap iv_add_restaurant");
        texts = app.perform("tap btn_submit");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_request_map_restaurant_success)));
    }

    @Test
    public void customerManagementCountsTheLastMonthsCustomers() throws Exception {
        openHome();
        app.current().startActivity(new Intent(app.current(), CustomerManagementActivity.class));
        List<String> texts = app.perform("wait 500");
        assertTrue(texts.toString(), texts.containsAll(List.of("Customers with one order: 2", "Returning customers: 1")));
    }

    @Test
    public void theCoverPhotoScreenOpensFromTheProfile() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        List<String> texts = app.perform("tap container_cover");
        assertTrue(texts.toString(), texts.contains("Cover photo"));
        // Given a photo, the screen previews it in the cover's 96:55 shape.
        Fragment cover = ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag(ShopPhotoFragment.class.getName());
        cover.requireArguments().putString("a", "https://merchant-api.example/photos/1.jpg");
        texts = app.perform("tap iv_photo");
        View photo = cover.getChildFragmentManager().findFragmentByTag("ShopPhotoPreviewFragment").requireView().findViewById(R.id.iv_photo);
        assertTrue(texts.toString(), photo.getWidth() > 0 && Math.abs(photo.getHeight() - photo.getWidth() * 55 / 96) <= 1);
    }

    @Test
    public void theShopPhotoIsDownloadedOnceStorageIsAllowed() throws Exception {
        openHome();
        app.perform("tap Shop profile");
        app.perform("tap container_avatar");
        // The stub's shop has no avatar: the screen is given the URL of one, as the profile passes it.
        ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag(ShopPhotoFragment.class.getName())
                .requireArguments().putString("a", "https://merchant-api.example/photos/1.jpg");
        app.perform("tap iv_photo");
        app.perform("tap btn_download");
        List<String> texts = app.perform("allow");
        assertTrue(texts.toString(), texts.contains("toast: Saved"));
        texts = app.perform("tap btn_change_photo");
        assertTrue(texts.toString(), texts.contains("Gallery"));
    }

    @Test
    public void aNewCoverPhotoFromTheDeviceIsUploadedAndWaitsForApproval() throws Exception {
        // A photo on the device, where its media store finds it.
        DeviceMedia.pictures().mkdirs();
        Bitmap photo = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(DeviceMedia.pictures(), "shop-front.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        openHome();
        app.perform("tap Shop profile");
        app.perform("tap container_cover");
        app.perform("tap iv_edit_photo");
        app.perform("allow");
        app.perform("tap iv_edit_photo");
        app.perform("tap iv_photo");
        app.perform("tap iv_right_action");
        app.perform("tap Crop");
        List<String> texts = app.perform("wait 500");
        String waiting = ((TextView) app.current().findViewById(R.id.tv_need_approved)).getText().toString();
        assertTrue(texts.toString(), app.current().getString(R.string.fd_upload_photo_success).equals(ShadowToast.getTextOfLatestToast()) && texts.contains(waiting));
        app.perform("back");
        app.perform("wait 500");
        texts = app.perform("tap container_cover");
        // The server's upload time, to the day: the app's clock runs apart from the stub's by seconds.
        String sinceTheDay = waiting.substring(0, waiting.lastIndexOf(' '));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(sinceTheDay)));
    }
}
