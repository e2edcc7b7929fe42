package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The support centre job, walked from the home tools against the stub (SupportRoutes). Picking a category and
 * submitting a ticket happen inside the help centre's web portal, which the test host does not run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportJobsTest {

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
    public void theSupportCentreOpensItsPortalSignedInWithTheServersToken() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Support center");
        // The portal opens in the home tab once the server's one-time token is back.
        app.perform("wait 300");
        List<WebView> views = new ArrayList<>();
        webViews(app.current().getWindow().getDecorView(), views);
        assertEquals(1, views.size());
        String url = shadowOf(views.get(0)).getLastLoadedUrl();
        assertTrue(url, url.matches("https://help\\.cs\\.[a-z.]*merchant\\.example/portal\\?source=103&entry=600001&csFillToken=[0-9a-f]{32}"));
    }

    private static void webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
