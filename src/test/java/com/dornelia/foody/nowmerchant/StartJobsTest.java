package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.ui.login.LoginActivity;
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity;
import com.dornelia.foody.nowmerchant.utils.PageType;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start path's jobs, walked from the launcher against the stub merchant server as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    @Test
    public void startShowsTheLoginScreen() throws Exception {
        app.launch();
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void loginWithAnAccountOfTheServerReachesTheHomeTabs() throws Exception {
        List<String> texts = app.signIn("owner", "owner-pass", "Pho Corner");
        assertTrue(app.current() instanceof NewHomeActivity);
        assertTrue(texts.containsAll(List.of("Order", "Home", "Me")));
    }

    @Test
    public void wrongPasswordShowsTheAppsError() throws Exception {
        app.launch();
        app.perform("tap btn_account_sign_in");
        app.perform("type et_user_name owner");
        app.perform("type et_password wrong");
        List<String> texts = app.perform("tap btn_account_sign_in");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_incorrect_u_or_p)));
    }

    @Test
    public void seeAllToolsShowsEveryTool() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap tools_expand");
        for (PageType page : PageType.values()) {
            if (page != PageType.NOTIFICATION) assertTrue(texts.toString(), texts.contains(app.current().getString(page.getTitleResId())));
        }
    }
}
