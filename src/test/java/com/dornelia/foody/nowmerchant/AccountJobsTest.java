package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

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

/** The settings jobs of the Me tab (change password, log out), walked against the stub merchant server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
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
}
