package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionActivity;
import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailActivity;
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity;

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

    @Test
    public void aDiscountForAllCustomersIsSubmittedAndAwaitsApproval() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        fillDiscount("Weekend 15% off", "15");
        ((NewNumberInputView) app.current().findViewById(R.id.ip_min_order)).editText.setText("100000");
        ((NewNumberInputView) app.current().findViewById(R.id.ip_max_discount)).editText.setText("30000");
        ((NewNumberInputView) app.current().findViewById(R.id.ip_limit_use)).editText.setText("20");
        // The uses are a count, the per-customer limit says what it counts: neither shows a price's đ.
        assertTrue(" ".contentEquals(((NewNumberInputView) app.current().findViewById(R.id.ip_limit_use)).suffixView.getText()));
        assertTrue(" times per customer".contentEquals(((NewNumberInputView) app.current().findViewById(R.id.ip_limit_per_user)).suffixView.getText()));
        app.perform("tap btn_next");
        List<String> summary = app.perform("tap btn_submit");
        assertTrue(summary.contains("\"Weekend 15% off\"?"));
        List<String> texts = app.perform("tap btn_yes");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_msg_submit_promotion_successfully)));
        // Back on the promotion tab, its pending list shows the new promotion beside the one already waiting.
        assertTrue(texts.contains("Pending (2)"));
        int row = texts.indexOf("Weekend 15% off");
        assertTrue(texts.toString(), row >= 0 && texts.subList(row, row + 4).contains("Min. order 100,000đ, max. discount 30,000đ"));
        assertTrue(texts.contains("New customers 15,000đ"));
    }

    @Test
    public void aDiscountOverTheAllowedRateIsRefusedByTheServer() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        fillDiscount("Grand opening", "60");
        app.perform("tap btn_next");
        app.perform("tap btn_submit");
        List<String> texts = app.perform("tap btn_yes");
        assertTrue(app.current() instanceof DiscountActivity);
        assertTrue(String.join("\n", texts).contains("A discount may be at most 50%"));
    }

    @Test
    public void aMaximumDiscountBelowTheRateOfTheMinimumOrderIsRefusedBeforeTheSummary() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        fillDiscount("Lunch deal", "20");
        // 20% of a 100,000đ minimum order is 20,000đ, more than the 10,000đ cap.
        ((NewNumberInputView) app.current().findViewById(R.id.ip_min_order)).editText.setText("100000");
        ((NewNumberInputView) app.current().findViewById(R.id.ip_max_discount)).editText.setText("10000");
        List<String> texts = app.perform("tap btn_next");
        assertTrue(texts.contains(app.current().getString(R.string.fd_max_discount_warning)));
        app.perform("tap " + app.current().getString(R.string.fd_ok));
        assertTrue(app.current() instanceof DiscountActivity);
        assertFalse(app.perform("wait 10").contains(app.current().getString(R.string.fd_submit)));
    }

    @Test
    public void collectionsTheShopIsInvitedToAreListedWithTheirJoinDeadline() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<String> texts = app.perform("tap Promotions");
        assertTrue(texts.containsAll(List.of("Noodle week", "20% off selected items", "Rainy day deals", "15,000đ off all items")));
        // The tab counts the days left to join as the full list does.
        assertTrue(texts.toString(), texts.contains("5 days left"));
        assertFalse(texts.contains("Bread lovers"));
        texts = app.perform("tap tv_view_more");
        assertTrue(app.current() instanceof JoinCollectionActivity);
        int noodles = texts.indexOf("Noodle week");
        assertTrue(noodles >= 0);
        assertTrue(texts.subList(noodles, noodles + 6).contains("5 days left"));
        assertTrue(texts.contains("Rainy day deals"));
        assertFalse(texts.contains("Bread lovers"));
    }

    @Test
    public void aRequestToJoinACollectionAwaitsApproval() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Promotions");
        app.perform("tap Join");
        app.perform("tap btn_action");
        assertTrue(app.perform("tap Select").contains("Beef pho"));
        app.perform("tap Beef pho");
        assertTrue(app.perform("tap Done").contains("7 Days"));
        assertTrue(app.perform("tap btn_right").contains(app.current().getString(R.string.fd_collection_submit_message)));
        List<String> texts = app.perform("tap btn_yes");
        // Back on the promotion tab, the request waits for approval beside the promotion already waiting.
        assertTrue(texts.contains("Pending (2)"));
        int row = texts.lastIndexOf("Noodle week");
        assertTrue(texts.toString(), row >= 0 && texts.subList(row, row + 6).contains(app.current().getString(R.string.fd_pending_for_approval)));
        // Opened again, the invitation offers the request made.
        assertTrue(app.perform("tap Join").contains(app.current().getString(R.string.fd_view_your_submission)));
    }

    /** From the promotion tab to a discount for all customers, named, running from now for six days, at the given rate. */
    private void fillDiscount(String name, String rate) throws Exception {
        app.perform("tap Promotions");
        app.perform("tap tv_create");
        app.perform("tap " + app.current().getString(R.string.fd_promotion_all_user));
        app.perform("tap btn_got_it");
        app.perform("type et_promotion_name " + name);
        for (String end : List.of("tv_start_time", "tv_end_time")) {
            app.perform("tap " + end);
            app.perform("tap tv_next");
            app.perform("tap tv_next");
        }
        // The rate box holds its own text field: the walker types into a field by its id, so it is typed here.
        ((NewNumberInputView) app.current().findViewById(R.id.et_total_discount)).editText.setText(rate);
        app.perform("wait 10");
    }
}
