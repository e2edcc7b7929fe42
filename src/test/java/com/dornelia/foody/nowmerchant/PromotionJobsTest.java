package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The promotion tab's jobs (the restaurant's promotions and a promotion's detail), walked against the stub merchant server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionJobsTest {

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
    public void promotionTabListsTheRestaurantsRunningPromotions() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap Promotions");
        assertTrue(texts.contains("Lunch 20% off"));
        assertTrue(texts.contains("Min. order 100,000đ, max. discount 30,000đ"));
        assertTrue(texts.containsAll(List.of("Pending (1)", "Expired (1)")));
        assertFalse(texts.contains("Autumn special"));
        assertFalse(texts.contains("Banh mi combo"));
    }

    @Test
    public void aPromotionsDetailShowsItsFigures() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Promotions");
        List<String> texts = app.perform("tap Lunch 20% off");
        assertTrue(app.current() instanceof PromotionDetailActivity);
        assertTrue(texts.contains("Lunch 20% off"));
        String figures = String.join("\n", texts);
        assertTrue(figures.contains("Times used: 12"));
        assertTrue(figures.contains("Revenue: 1,450,000đ"));
    }

    @Test
    public void pendingTabShowsThePromotionAwaitingApproval() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Promotions");
        List<String> texts = app.perform("tap Pending (1)");
        assertTrue(texts.contains("New customers 15,000đ"));
        assertTrue(texts.contains(app.current().getString(R.string.fd_pending_for_approval)));
        assertFalse(texts.contains("Lunch 20% off"));
    }
}
