package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingActivity;
import com.dornelia.foody.nowmerchant.ui.login.LoginActivity;
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs (sign in by phone, forgotten password, change store) and the settings jobs of the Me tab
 * (change password, log out), walked against the stub merchant server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
        // A new app process knows no restaurant's migration yet.
        unnamed.AppState.INSTANCE.getTimeCache().clear();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** Signs in as a person would; the restaurant list comes after the sign-in call has answered. */
    private List<String> signIn(String user, String password) throws Exception {
        app.launch();
        app.perform("tap btn_account_sign_in");
        return typeAndSignIn(user, password);
    }

    private List<String> typeAndSignIn(String user, String password) throws Exception {
        app.perform("type et_user_name " + user);
        app.perform("type et_password " + password);
        List<String> texts = new ArrayList<>(app.perform("tap btn_account_sign_in"));
        texts.addAll(app.perform("wait 3000"));
        return texts;
    }

    private List<String> changePassword(String current, String next) throws Exception {
        app.perform("tap Me");
        app.perform("tap Change password");
        app.perform("type old_pass_input " + current);
        app.perform("type new_pass_input " + next);
        app.perform("type confirm_pass_input " + next);
        return app.perform("tap btn_confirm");
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        signIn("owner", "owner-pass");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        List<String> texts = changePassword("owner-pass", "NewPass123");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_update_pwd_successfully)));
        assertTrue(app.current() instanceof NewHomeActivity);

        app.perform("tap Me");
        app.perform("tap Log out");
        app.perform("tap Yes");
        assertTrue(app.current() instanceof LoginActivity);
        app.perform("tap btn_account_sign_in");
        texts = typeAndSignIn("owner", "owner-pass");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_incorrect_u_or_p)));
        typeAndSignIn("owner", "NewPass123");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        assertTrue(app.current() instanceof NewHomeActivity);
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        signIn("owner", "owner-pass");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        app.perform("tap Me");
        List<String> texts = app.perform("tap Log out");
        assertTrue(texts.contains(app.current().getString(R.string.fd_msg_logout_confirmation)));
        app.perform("tap Yes");
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void wrongCurrentPasswordIsRefusedByTheServer() throws Exception {
        signIn("owner", "owner-pass");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        List<String> texts = changePassword("not-my-pass", "NewPass123");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.change_password_wrong_old)));
        assertTrue(app.current() instanceof SettingActivity);
    }

    @Test
    public void weakNewPasswordIsRefusedBeforeAnyCall() throws Exception {
        signIn("owner", "owner-pass");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        List<String> texts = changePassword("owner-pass", "short");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_password_not_strong)));
        assertTrue(app.current() instanceof SettingActivity);
    }

    /** The sign-in page (a web page the app shows) hands the app the code it issued once the phone's SMS code checked out. */
    private List<String> phoneSignIn(String authCode) throws Exception {
        app.launch();
        app.perform("tap tv_phone_login");
        WebView page = webView(app.current().getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nowmerchant://?auth_code=" + authCode + "&state=login");
        return app.perform("wait 2000");
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void phoneSignInOpensTheStoresOfThePhonesAccount() throws Exception {
        List<String> texts = phoneSignIn("sms-0901000001-4821");
        assertTrue(texts.toString(), texts.contains("Pho Corner") && texts.contains("Banh Mi Bar"));
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        assertTrue(app.current() instanceof NewHomeActivity);
    }

    @Test
    public void phoneSignInWithTheCodeLastInTheLinkOpensTheStores() throws Exception {
        app.launch();
        app.perform("tap tv_phone_login");
        WebView page = webView(app.current().getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nowmerchant://?auth_code=sms-0901000001-4821");
        List<String> texts = app.perform("wait 2000");
        assertTrue(texts.toString(), texts.contains("Pho Corner") && texts.contains("Banh Mi Bar"));
    }

    @Test
    public void phoneSignInWithACodeTheServerDidNotIssueIsRefused() throws Exception {
        List<String> texts = phoneSignIn("sms-0901000001-0000");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_error_account_not_found)));
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void phoneSignInOfAnInactiveAccountIsRefused() throws Exception {
        List<String> texts = phoneSignIn("sms-0901000003-2468");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_inactive_account)));
        assertTrue(app.current() instanceof LoginActivity);
    }

    private List<String> forgotPassword(String email) throws Exception {
        app.launch();
        app.perform("tap btn_account_sign_in");
        app.perform("tap tv_forget_password");
        app.perform("type editTextEmail " + email);
        return app.perform("tap btnSubmit");
    }

    @Test
    public void forgottenPasswordMailGoesToTheAccountsEmail() throws Exception {
        List<String> texts = forgotPassword("owner@shop.example");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_success_check_mail)));
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_forgot_password)));
    }

    @Test
    public void forgottenPasswordForAnUnknownEmailIsRefused() throws Exception {
        List<String> texts = forgotPassword("nobody@shop.example");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_email_not_found)));
    }

    @Test
    public void forgottenPasswordNeedsAWellFormedEmail() throws Exception {
        List<String> texts = forgotPassword("owner-at-shop");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_input_invalid)));
    }

    @Test
    public void changingStoreShowsTheOtherStore() throws Exception {
        signIn("owner", "owner-pass");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        app.perform("tap Me");
        app.perform("tap Change store");
        app.perform("tap Banh Mi Bar");
        List<String> texts = app.perform("tap Yes");
        assertTrue(app.current() instanceof NewHomeActivity);
        assertTrue(texts.toString(), texts.contains("Banh Mi Bar") && !texts.contains("Pho Corner"));
    }

    /** Picks a row of the shown dialog's list (the walker's tap lands on the list, not on its row). */
    private List<String> pickInDialog(int row) throws Exception {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        return app.perform("wait 2000");
    }

    @Test
    public void choosingVietnameseRestartsTheAppInIt() throws Exception {
        signIn("owner", "owner-pass");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        app.perform("tap Me");
        List<String> texts = app.perform("tap Language");
        assertTrue(texts.toString(), texts.contains("Tiếng Việt") && texts.contains("English"));
        pickInDialog(0);
        assertTrue(FoodyApp.getInstance().currentLanguage(), "vi".equals(FoodyApp.getInstance().currentLanguage()));
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof NewHomeActivity);
    }

    @Test
    public void aManagerConfirmsTheMoveOnTheMigrationScreen() throws Exception {
        List<String> texts = app.signIn("mover", "mover-pass", "Pho Corner");
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmActivity);
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_shop_id) + ": 501"));
        app.perform("tap migration_check");
        texts = app.perform("tap migration_confirm");
        String thanks = app.current().getString(R.string.fd_migration_thanks_confirm);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(thanks)));
    }

    @Test
    public void aStaffMemberIsToldToAskTheShopsManagers() throws Exception {
        List<String> texts = app.signIn("helper", "helper-pass", "Pho Corner");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.migration_tell_manager)) && texts.contains("Quang Vo"));
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains(app.current().getString(R.string.fd_migration_bind_phone))));
        texts = app.perform("tap migration_close");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_migration_close_warning_staff_title)));
    }

    @Test
    public void aManagerWithNoPhoneLinksOneAndThenMovesTheShop() throws Exception {
        app.signIn("nophone", "nophone-pass", "Pho Corner");
        app.perform("tap migration_check");
        app.perform("tap " + app.current().getString(R.string.fd_migration_confirm_and_bind_phone));
        WebView page = webView(app.current().getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nowmerchant://?auth_code=sms-0901000006-6060&state=verify");
        app.perform("wait 2000");
        List<String> texts = app.perform("tap " + app.current().getString(R.string.fd_got_it));
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_migration_confirm)));
        texts = app.perform("tap migration_confirm");
        String thanks = app.current().getString(R.string.fd_migration_thanks_confirm);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(thanks)));
    }

    @Test
    public void aPhoneSignInOfAnUnlinkedAccountLinksItOnTheBindingPage() throws Exception {
        List<String> texts = phoneSignIn("sms-0901000008-2020");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_account_binding_button_text)));
        app.perform("tap web_view_action_button");
        android.app.Activity page = app.current();
        assertTrue(page.getClass().getSimpleName(), page instanceof com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingWebBridgeActivity);
        // The linking page hands back the one-time code of the account it signed in.
        page.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("status", 3).putExtra("auth_code", "bind-880002-7301"));
        page.finish();
        texts = app.perform("wait 2000");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.account_binding_success)));
    }

    @Test
    public void anAccountThatMustVerifyItsPhoneVerifiesItAndStaysHome() throws Exception {
        List<String> texts = app.signIn("newcomer", "newcomer-pass", "Pho Corner");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_verify_your_account)));
        app.perform("tap " + app.current().getString(R.string.fd_go_to_verity));
        WebView page = webView(app.current().getWindow().getDecorView());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nowmerchant://?auth_code=sms-0901000007-5150&state=verify");
        texts = app.perform("wait 2000");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.fd_verified_successfully)));
        app.perform("tap " + app.current().getString(R.string.fd_got_it));
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof NewHomeActivity);
    }

    @Test
    public void logOutFromTheVerifyDialogEndsTheServersSession() throws Exception {
        app.signIn("newcomer", "newcomer-pass", "Pho Corner");
        String token = new unnamed.DataCache(FoodyApp.getInstance()).getMerchantToken();
        app.perform("tap " + app.current().getString(R.string.verify_log_out));
        List<String> texts = app.perform("wait 1000");
        assertFalse(texts.contains(app.current().getString(R.string.fd_login_session_expired)));
        assertTrue(app.current() instanceof LoginActivity);
        // The login screen offers the account sign-in beside the phone number, as at the start.
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.login_with_account)));
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL("https://user-api.example/api/user/get_profile").openConnection();
        call.setRequestProperty("X-Foody-Access-Token", token);
        assertTrue(new String(call.getInputStream().readAllBytes()).contains("error_access_token"));
    }
}
