package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The report tab's job (the restaurant's figures of the day), walked against the stub merchant server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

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
    public void reportTabShowsTodaysCompletedOrders() throws Exception {
        app.launch();
        app.perform("tap btn_account_sign_in");
        app.perform("type et_user_name owner");
        app.perform("type et_password owner-pass");
        app.perform("tap btn_account_sign_in");
        app.perform("wait 3000");
        app.perform("tap Pho Corner");
        app.perform("tap Yes");
        List<String> texts = app.perform("tap Report");
        // Today's three completed orders of Pho Corner; the cancelled one and yesterday's are not counted.
        assertTrue(texts.containsAll(List.of("355,000đ", "3")));
        assertTrue(texts.contains(app.current().getString(R.string.fd_sales_report)));
    }
}
