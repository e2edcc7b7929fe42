package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.ui.login.LoginActivity;
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity;
import com.dornelia.foody.nowmerchant.utils.PageType;

import android.text.Layout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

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
    public void theStartAfterThreeCrashesOpensSafeModeWhoseExitStartsAsUsualAndClearDataSignsOut() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        android.app.Activity before = app.current();
        android.content.Context context = FoodyApp.getInstance();
        // The tracker keeps the first application of this JVM; a device has only one.
        unnamed.AppContextHolder.INSTANCE.setContext(context);
        startAfterCrashes(context);
        // Exit starts the app as usual: the signed-in owner is at new home tabs, not in safe mode again.
        app.perform("tap btn_exit");
        app.perform("wait 1000");
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof NewHomeActivity && app.current() != before);
        startAfterCrashes(context);
        app.perform("tap btn_clear_data");
        app.perform("wait 1000");
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof LoginActivity);
    }

    /** Starts the app as after three crashes in the background, whose marker the start reads. */
    private void startAfterCrashes(android.content.Context context) throws Exception {
        new java.io.File(context.getFilesDir(), "safemode/exitNextTime").createNewFile();
        unnamed.SafeModeImpl.INSTANCE.init(context);
        app.launch();
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof com.dornelia.foody.nowmerchant.ui.safemode.SafeModeActivity);
    }

    @Test
    public void theSafeExitBroadcastFinishesTheOpenScreensBeforeTheExit() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        android.app.Activity home = app.current();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            new unnamed.SafeModeExitReceiver().onReceive(home, new android.content.Intent("notify_safely_exit_app"));
        } catch (SecurityException exit) {
            // The process exits after the screens are finished.
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void theToolsRowShowsEachToolsWordAndScrollsAndSeeAllToolsShowsEveryTool() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        // Each tool of the row is wide enough for its word; the row scrolls to the ones past its end.
        TabLayout row = app.current().findViewById(R.id.tools_tab);
        for (int i = 0; i < row.getTabCount(); i++) {
            TextView tool = (TextView) row.getTabAt(i).getCustomView();
            assertTrue(tool.getText() + " " + tool.getWidth(), Layout.getDesiredWidth(tool.getText(), tool.getPaint())
                    <= tool.getWidth() - tool.getTotalPaddingLeft() - tool.getTotalPaddingRight());
        }
        assertTrue(row.canScrollHorizontally(1));
        assertShowsAnImage(R.id.tools_expand);
        List<String> texts = app.perform("tap tools_expand");
        for (PageType page : PageType.values()) {
            if (page != PageType.NOTIFICATION) assertTrue(texts.toString(), texts.contains(app.current().getString(page.getTitleResId())));
        }
        assertShowsAnImage(R.id.tools_collapse);
        app.perform("tap tools_collapse");
        assertTrue(row.isShown());
    }

    private void assertShowsAnImage(int id) {
        ImageView view = app.current().findViewById(id);
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() > 0);
    }
}
